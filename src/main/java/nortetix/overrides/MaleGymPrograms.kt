/*
 * Overrides the single male gym web tag with an overridden key picked by workout place, and maps
 * those keys back to a place. It follows the same order as FemaleGymPrograms, except that only one
 * web tag is matched by program key.
 */
package nortetix.overrides

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import profilesync.LoadState
import program.override.WebTagOverride
import program.override.WorkoutPlaceProvider

object MaleGymPrograms : WebTagOverride, WorkoutPlaceProvider {

    override fun getPridaTro(): Set<WebTag.Main> = setOf(
        PridaTro.gymWorkoutMaleMain,
    )

    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixOverriddenKey.GYM_MALE.value,
        NorteTixOverriddenKey.HOME_GYM_MALE.value,
    )

    override fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState.Resolved,
        userPropertiesState: LoadState.Loaded,
        arePersonalPlansEnabledLocally: Boolean?,
        workoutPlaceOverride: WorkoutPlace?,
    ): String {
        // A non-null workoutPlaceOverride takes precedence over the loaded user's stored place.
        val workoutPlace = workoutPlaceOverride ?: userPropertiesState.user.workoutPlace
        // Places are checked first, so HOME turns a gymWorkoutMaleMain programKey into
        // HOME_GYM_MALE; programKey decides only when the place is neither HOME nor COMMERCIAL.
        return if (workoutPlace == WorkoutPlace.HOME) {
            NorteTixOverriddenKey.HOME_GYM_MALE.value
        } else if (workoutPlace == WorkoutPlace.COMMERCIAL) {
            NorteTixOverriddenKey.GYM_MALE.value
        } else if (programKey == PridaTro.gymWorkoutMaleMain.value) {
            NorteTixOverriddenKey.GYM_MALE.value
        } else {
            // Keys other than the male gym tag pass through unchanged when the place is neither
            // HOME nor COMMERCIAL.
            programKey
        }
    }

    override fun resolveWorkoutPlace(overriddenKey: String): WorkoutPlace? {
        return when (overriddenKey) {
            NorteTixOverriddenKey.HOME_GYM_MALE.value -> WorkoutPlace.HOME
            NorteTixOverriddenKey.GYM_MALE.value -> WorkoutPlace.COMMERCIAL
            else -> null
        }
    }
}
