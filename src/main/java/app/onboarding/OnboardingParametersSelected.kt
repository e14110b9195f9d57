/*
 * Onboarding action carrying a chosen MeasurementSystem together with a ParametersContainer.
 */
package app.onboarding

import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

data class OnboardingParametersSelected(
    val measurementSystem: MeasurementSystem,
    val parameters: ParametersContainer
) : OnboardingAction
