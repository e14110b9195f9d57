/*
 * Maps the two female gym web tags to an overridden program key chosen by workout place, and maps
 * those keys back to a place. A place passed as an override wins over the user's stored place, and
 * a known place wins over the incoming program key. For the two overridden keys,
 * resolveWorkoutPlace undoes the place branches of resolveProgramKey.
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

object FemaleGymPrograms : WebTagOverride, WorkoutPlaceProvider {

    override fun getPridaTro(): Set<WebTag.Main> = setOf(
        PridaTro.gymWorkoutFemaleMain,
        PridaTro.homeGymFemale,
    )

    override fun getProgramKeys(): Set<String> = setOf(
        "",
        NorteTixOverriddenKey.GYM_FEMALE.value,
        NorteTixOverriddenKey.HOME_GYM_FEMALE.value,
    )

    override fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState.Resolved,
        userPropertiesState: LoadState.Loaded,
        arePersonalPlansEnabledLocally: Boolean?,
        workoutPlaceOverride: WorkoutPlace?,
    ): String {
        // The explicit override is used first; the loaded user's place applies only when the
        // override is null.
        val workoutPlace = workoutPlaceOverride ?: userPropertiesState.user.workoutPlace
        // Place is tested before programKey: with HOME and a programKey equal to
        // gymWorkoutFemaleMain, the result is HOME_GYM_FEMALE, not GYM_FEMALE.
        return if (workoutPlace == WorkoutPlace.HOME) {
            NorteTixOverriddenKey.HOME_GYM_FEMALE.value
        } else if (workoutPlace == WorkoutPlace.COMMERCIAL) {
            NorteTixOverriddenKey.GYM_FEMALE.value
        } else if (programKey == PridaTro.homeGymFemale.value) {
            NorteTixOverriddenKey.HOME_GYM_FEMALE.value
        } else if (programKey == PridaTro.gymWorkoutFemaleMain.value) {
            NorteTixOverriddenKey.GYM_FEMALE.value
        } else {
            // Any other key passes through unchanged when the place is neither HOME nor
            // COMMERCIAL.
            programKey
        }
    }

    override fun resolveWorkoutPlace(overriddenKey: String): WorkoutPlace? {
        return when (overriddenKey) {
            NorteTixOverriddenKey.HOME_GYM_FEMALE.value -> WorkoutPlace.HOME
            NorteTixOverriddenKey.GYM_FEMALE.value -> WorkoutPlace.COMMERCIAL
            else -> null
        }
    }
}
