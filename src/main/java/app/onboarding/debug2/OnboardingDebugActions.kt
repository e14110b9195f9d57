package app.onboarding.debug2

import app.onboarding.model.SkipFlow
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

/** Debug actions for onboarding. */
interface OnboardingDebugActions {
    /**
     * The middleware calls this when FullAutoSkipClicked is dispatched.
     */
    suspend fun resetAll()

    fun clearOnboarding()

    /**
     * Sets the onboarding phase.
     */
    suspend fun setOnboardingPhase(phase: OnboardingPhase, params: ParametersContainer)

    /**
     * Receives the debug action from the in-progress onboarding state when the userParamsUpdated
     * state is entered.
     */
    suspend fun applyProfile(oldProfile: SkipFlow)

    suspend fun updateSettings(container: ParametersContainer)

    /**
     * Sets the measurement system for the container.
     */
    suspend fun setMeasurementSystem(
        measurementSystem: MeasurementSystem,
        container: ParametersContainer
    )

    /**
     * Clears user data.
     */
    fun clearUserData()

    suspend fun saveParams()

    /**
     * Called only for an UpdateSkipFlow whose flow is not Idle.
     */
    suspend fun loadParams()
}
