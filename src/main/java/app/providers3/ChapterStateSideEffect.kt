/*
 * Loads the chapter named by the action's id through the chapter middleware. It passes a feature
 * access state built from the current global state.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ChapterStateSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ReadingAction.LoadChapter
        state as GlobalState
        // Unlike most handlers here, this one checks no CBT state first, so it runs even before
        // content is loaded.
        owner.chapterMiddleware.loadChapter(
            chapterId = action.id,
            featureAccessState = FeatureAccessStateFactory.create(state)
        )
    }
}
