/*
 * Reports a click on Next to the article middleware along with the active chapter. Nothing happens
 * unless both the CBT state and its active chapter are Loaded.
 */
package app.providers3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ChapterSelectSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as ReadingEvent.NextClicked
        state as GlobalState
        val chapterState = state.cbtState
        if (chapterState is CbtState.Loaded) {
            // Other reading states make the click a no-op.
            when (val newChapterState = chapterState.activeChapterState) {
                is ReadingState.Loaded -> owner.articleMiddleware.nextPageClicked(newChapterState)
                else -> Unit
            }
        }
    }
}
