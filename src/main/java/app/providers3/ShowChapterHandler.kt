/*
 * Handles QuitFromArticle by reporting the close to the article middleware. It passes the active
 * chapter state, the event's article id, and the event's current page number as the page index.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowChapterHandler<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val quitAction = action as ReadingEvent.QuitFromArticle
        val appState = state as GlobalState
        // If CBT content or the active chapter is not Loaded, the quit is ignored here.
        when (val cbtState = appState.cbtState) {
            is CbtState.Loaded -> {
                when (val chapterState = cbtState.activeChapterState) {
                    is ReadingState.Loaded -> {
                        owner.articleMiddleware.articleCloseClicked(
                            state = chapterState,
                            articleId = quitAction.articleId,
                            pageIndex = quitAction.currentPageNumber
                        )
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
