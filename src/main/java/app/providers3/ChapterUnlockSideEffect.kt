/*
 * Tells the article middleware that the chapter-completed screen was viewed, passing the active
 * chapter. It acts only when the CBT state and the active chapter are both Loaded.
 */
package app.providers3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ChapterUnlockSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as CongratsAction.CongratsViewed
        state as GlobalState
        val chapterState = state.cbtState
        if (chapterState is CbtState.Loaded) {
            // Other reading states ignore the event.
            when (val newChapterState = chapterState.activeChapterState) {
                is ReadingState.Loaded -> owner.articleMiddleware.chapterCompletedViewed(newChapterState)
                else -> Unit
            }
        }
    }
}
