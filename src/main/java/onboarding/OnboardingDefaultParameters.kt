package onboarding

import app.userprofile.model.TargetWeight
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

/**
 * Entries default to metric units with limitation consents accepted.
 */
data class OnboardingDefaultParameters(
    val key: String,
    val container: ParametersContainer,
    val measurementSystem: MeasurementSystem = MeasurementSystem.METRIC,
    val acceptLimitationsConsents: Boolean = true
) {

    companion object {

        /**
         * The first call builds the list; later calls reuse it.
         */
        fun source(): List<OnboardingDefaultParameters> {
            return defaultsList.value
        }

        // DefaultsProvider(0), run inline: the presets, the gender defaults, then the two further lists.
        val defaultsList = lazy { measurementSystems.value + genderDefaults.value + lazyHelper.value + lazyFallback.value }

        // GenderGoalPresetsProvider(0), run inline: one preset per gender and main goal, grouped by
        // gender; the target weight depends only on the goal.
        val measurementSystems = lazy {
            Gender.entries.flatMap { gender ->
                MainGoal.entries.map { goal ->
                    val weight = when (goal) {
                        MainGoal.GAIN_WEIGHT -> 85.0
                        MainGoal.LOSE_WEIGHT -> 60.0
                        else -> 75.0
                    }
                    val withGoal = ParametersContainer.Builder.of(
                        *OnboardingProfiles.createAdultProfile(gender).parameters.plus(goal).toTypedArray()
                    )
                    OnboardingDefaultParameters(
                        "${gender.name} with ${goal.name}",
                        ParametersContainer.Builder.of(*withGoal.parameters.plus(TargetWeight(weight)).toTypedArray()),
                    )
                }
            }
        }

        /**
         * Built once on first access, so its birth dates stay fixed at that day.
         */
        val genderDefaults = lazy(DefaultParametersProvider())

        // Their providers stand only under minified library names (y6_2, z6_2); no file gives
        // their entries, so both lists are empty.
        val lazyHelper = lazy { emptyList<OnboardingDefaultParameters>() }
        val lazyFallback = lazy { emptyList<OnboardingDefaultParameters>() }
    }
}
