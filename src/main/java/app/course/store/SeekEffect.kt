package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.HandleContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The Long action is ignored. Only the course state and the continuation reach loadPlayerState,
 * and the state must be a GlobalState.
 */
internal class SeekEffect<T, InputState>(
    private val services: CourseReducer3
) : EffectHandler<Long, InputState> {
    // Passes a suspension through; any other result completes the effect with Unit.
    override fun handle(action: Long,
                        state: InputState,
                        receiver: HandleContinuation): Any =
        services.videoMiddleware.loadPlayerState(state.let { it as GlobalState }.courseState, receiver)
            .let { if (it === COROUTINE_SUSPENDED) it else Unit }
}
