/*
 * Handles a back move by passing the article id and current page number to the article middleware
 * with the active chapter. This happens only when the CBT state and the active chapter are Loaded.
 */
package app.providers3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ChapterProgressSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as ReadingEvent.MoveToPreviousPage
        state as GlobalState
        val chapterState = state.cbtState
        if (chapterState is CbtState.Loaded) {
            // Any other reading state drops the event, and so do Initial, Error and NotAvailable.
            when (val newChapterState = chapterState.activeChapterState) {
                is ReadingState.Loaded -> owner.articleMiddleware.articleBackClicked(newChapterState, action.articleId, action.currentPageNumber)
                else -> Unit
            }
        }
    }
}
