/*
 * Opens feedback through the article middleware when the rate-us action arrives. The feedback
 * opens only while both the CBT state and its active chapter are Loaded.
 */
package app.providers3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ChapterLoadedSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as CongratsAction.ShowRateUs
        state as GlobalState
        val chapterState = state.cbtState
        if (chapterState is CbtState.Loaded) {
            // The loaded chapter state is only a guard here, since openFeedback takes no
            // arguments.
            when (val newChapterState = chapterState.activeChapterState) {
                is ReadingState.Loaded -> owner.articleMiddleware.openFeedback()
                else -> Unit
            }
        }
    }
}
