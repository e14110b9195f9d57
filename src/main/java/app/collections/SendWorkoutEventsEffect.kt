/*
 * On a toggle-embedded-sounds action, asks the workout sounds middleware to pause audio.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendWorkoutEventsEffect<InputState, S, A : SoundSettingsAction.ToggleEmbeddedSounds>(
    private val effects: WorkoutSideEffects
) : ReduceHandler<A, GlobalState, WorkoutEffectResult> {

    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        // Here the active workout state is passed as the third argument, where the sibling sound
        // effects pass the challenges state.
        workoutSoundsMiddleware.pauseAudio(state.trainingsState, state.norteTixState.versionedContentState, state.activeWorkoutState)
    }

}
