/*
 * Dispatches the congratulations screen's done-clicked action through the mapper's action
 * dispatcher.
 */
package app.article.page2

import app.providers3.CongratsAction

internal suspend fun congratsDoneAction(propsMapper: ArticlePropsMapper) {
    propsMapper.actionDispatcher.dispatch(CongratsAction.DoneClicked)
}
