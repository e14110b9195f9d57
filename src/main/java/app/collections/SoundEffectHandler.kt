package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SoundEffectHandler<InputState, S, A>(
    private val dependencies: WorkoutSideEffects
) : ReduceHandler<TrainingsScreenOpened, GlobalState, WorkoutEffectResult> {
    override suspend fun reduce(
        inputState: TrainingsScreenOpened,
        state: GlobalState
    ) {
        // Only the current user from global state reaches the middleware; the event's own fields
        // are not read.
        dependencies.trainingsCoreMiddleware.onScreenOpened(state.userState.user)
    }
}
