package app.collections

import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState

/**
 * Holds while a workout is ongoing, when the music's audio focus is followed.
 */
class MusicAudioFocusSelector() : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.activeWorkoutState is WorkoutState.Ongoing
}
