package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SetVolumeEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<PlayerAction.DragProgressAction, InputState> {
    // Passes a suspension through; any other result completes the effect with Unit.
    override fun reduce(action: PlayerAction.DragProgressAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<PlayerAction.DragProgressAction>): Any {
        // The value is discarded, but the cast still runs, so a state that is not a GlobalState
        // throws before setVolume is called.
        state.let { it as GlobalState }.courseState
        // Only the drag progress reaches setVolume.
        return services.videoMiddleware.setVolume((action).progress, scope)
            .let { if (it === COROUTINE_SUSPENDED) it else Unit }
    }
}
