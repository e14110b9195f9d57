/*
 * Reacts to a signals-pack selection by resuming the workout sound session from the current global
 * state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectSignalsEffect<InputState, S, A>(
    private val dependencies: WorkoutSideEffects
) : ReduceHandler<SoundSettingsAction.SelectSignals, GlobalState, WorkoutEffectResult> {
    override suspend fun reduce(
        action: SoundSettingsAction.SelectSignals,
        state: GlobalState
    ) {
        // The middleware gets four state slices, read from the global state at the moment this
        // action is reduced.
        dependencies.workoutSoundsMiddleware.resumeSession(
            currentTrainingsState = state.trainingsState,
            currentNorteTixState = state.norteTixState.versionedContentState,
            currentPridaTroState = state.pridaTroState,
            currentRemoteConfigState = state.remoteConfigState
        )
    }
}
