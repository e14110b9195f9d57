package onboarding

import androidx.compose.material3.y6_2
import androidx.compose.material3.z6_2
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

        val defaultsList = lazy(DefaultsProvider(0))

        val measurementSystems = lazy(GenderGoalPresetsProvider(0))

        /**
         * Built once on first access, so its birth dates stay fixed at that day.
         */
        val genderDefaults = lazy(DefaultParametersProvider())

        val lazyHelper = lazy(y6_2(2))
        val lazyFallback = lazy(z6_2(1))
    }
}
