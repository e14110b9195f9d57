/*
 * Conditional effect that reports a workout place to onWorkoutPlaceChanged once both the user
 * profile and program settings are Loaded.
 */
package braratix

import app.chat.factory.GlobalState as ProgramScreenState
import app.miberio.dsl.ConditionalEffectHandler
import profilesync.LoadState

internal class WorkoutPlaceEffect(
    private val owner: NorteTixStoreConfig,
) : ConditionalEffectHandler<Pair<*, *>, ProgramScreenState> {

    /**
     * The Pair input may be null and is never read.
     */
    override suspend fun handle(input: Pair<*, *>?, state: ProgramScreenState) {
        val profile = state.userState.userPropertiesState as? LoadState.Loaded ?: return
        val norteTix = state.norteTixState

        val settings =
            norteTix.settingsState as? ProgramSettingsState.Loaded ?: return

        // The place from the program settings wins over the one from the profile
        val workoutPlace = settings.workoutPlace ?: profile.user.workoutPlace

        // Example: settings with no workout place and a profile with one sends the profile's
        // place.
        owner.norteTixMiscMiddleware.onWorkoutPlaceChanged(workoutPlace)
    }
}
