/*
 * Dispatches the argument-free next-clicked reading event through the mapper's action dispatcher.
 */
package app.article.page2

import app.providers3.ReadingEvent

internal suspend fun nextClickedAction(propsMapper: ArticlePropsMapper) {
    propsMapper.actionDispatcher.dispatch(ReadingEvent.NextClicked)
}
