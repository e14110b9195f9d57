package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

@Suppress("UNCHECKED_CAST")
class VideoPlayerActionHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: Any,
        state: Any,
        invoker: OnActionSideEffectInvoker
    ) {
        // The cast throws ClassCastException for any action other than
        // WelcomeStoriesBackClickedAction.
        action as CourseAction.WelcomeStoriesAction.WelcomeStoriesBackClickedAction
        state as GlobalState
        // Field mapping: source goes to minId and interaction to currentId.
        deps.storiesMiddleware.b(
            minId = action.source,
            currentId = action.interaction,
            storiesState = state.storiesState,
            invoker = invoker
        )
    }
}
