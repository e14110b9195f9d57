package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Handles ViewedResourceAction by loading the action's resource against the course state. The
 * state must be a GlobalState, or the cast throws ClassCastException.
 */
internal class LoadPageEffect2<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<DownloadAction.ViewedResourceAction, InputState> {
    // Passes a suspension through; any other result completes the effect with Unit.
    override fun reduce(action: DownloadAction.ViewedResourceAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<DownloadAction.ViewedResourceAction>): Any =
        services.resourceMiddleware.loadResource((action).resourceInfo, state.let { it as GlobalState }.courseState, scope)
            .let { if (it === COROUTINE_SUSPENDED) it else Unit }
}
