/*
 * Forwards a list-item selection to the article middleware along with the active chapter. It acts
 * only when both the CBT state and its active chapter are Loaded.
 */
package app.providers3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ArticleLoadSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // ChapterHost registers this handler only for SelectListItem, so the cast holds; with any
        // other action it would throw ClassCastException.
        action as ReadingEvent.SelectListItem
        state as GlobalState
        val chapterState = state.cbtState
        if (chapterState is CbtState.Loaded) {
            when (val newChapterState = chapterState.activeChapterState) {
                is ReadingState.Loaded -> owner.articleMiddleware.optionSelected(action.selectedItem, action.listId, newChapterState)
                else -> Unit
            }
        }
    }
}
