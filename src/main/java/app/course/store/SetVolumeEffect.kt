/*
 * Handles a DragProgressAction by passing its progress value to setVolume.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SetVolumeEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.PlayerAction.DragProgressAction
        // This cast throws on a state that is not a GlobalState, before setVolume runs.
        state.let { it as GlobalState }.courseState
        services.videoMiddleware.setVolume((action).progress)
    }
}
