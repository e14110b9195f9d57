/*
 * Passes a chosen scale and its new score to the article middleware with the active chapter. It
 * does nothing unless both the CBT state and the active chapter are Loaded.
 */
package app.providers3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ArticleSaveSideEffect<InputState, S, A>(
    private val owner: ChapterHost,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as ReadingEvent.ScaleSelected
        state as GlobalState
        val chapterState = state.cbtState
        if (chapterState is CbtState.Loaded) {
            // Any other reading state makes the event a no-op, as do the Initial, Error and
            // NotAvailable CBT states.
            when (val newChapterState = chapterState.activeChapterState) {
                is ReadingState.Loaded -> owner.articleMiddleware.scaleSelected(newChapterState, action.scale, action.newScore)
                else -> Unit
            }
        }
    }
}
