/*
 * Dispatches a move-to-previous-page event built from the reading state's article id and current
 * page position.
 */
package app.article.page2

import app.providers3.ArticleOpenState.OpenState
import app.providers3.ReadingEvent

internal suspend fun previousAction(item: OpenState, mapper: ArticlePageDependencies) {
    // Throws ClassCastException unless the state is Reading.
    val reading = item as OpenState.Reading
    mapper.actionDispatcher.dispatch(
        ReadingEvent.MoveToPreviousPage(
            articleId = reading.articleId,
            currentPageNumber = reading.currentPagePosition
        )
    )
}
