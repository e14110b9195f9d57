package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

@Suppress("UNCHECKED_CAST")
internal class RemoveVideoBookmarkHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: Any,
        state: Any,
        invoker: OnActionSideEffectInvoker
    ) {
        // The cast throws ClassCastException for any action but WelcomeStoriesCloseClickedAction.
        action as CourseAction.WelcomeStoriesAction.WelcomeStoriesCloseClickedAction
        state as GlobalState
        // action.source is forwarded as currentId.
        deps.storiesMiddleware.e(
            currentId = action.source,
            storiesState = state.storiesState,
            invoker = invoker
        )
    }
}
