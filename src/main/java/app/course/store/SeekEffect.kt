package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler

/**
 * The Long tick is ignored. Only the course state reaches loadPlayerState, and the state must be
 * a GlobalState.
 */
internal class SeekEffect<T, InputState>(
    private val services: CourseReducer3
) : EffectHandler<Long, InputState> {
    override suspend fun handle(prev: Long, current: InputState) {
        services.videoMiddleware.loadPlayerState(current.let { it as GlobalState }.courseState)
    }
}
