/*
 * Declares the onboarding operations that OnboardingSideEffects invokes from its action handlers.
 * Most take the current OnboardingState; the rest take a phase, a source, both onboarding and
 * remote config state, or nothing.
 */
package app.onboarding.middleware

import app.onboarding.OnboardingState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource

interface OnboardingMiddleware {

    suspend fun onStart(state: OnboardingState)

    suspend fun handleEvent(event: OnboardingState)

    suspend fun updatePhase(newPhase: SyroNorPhase)

    suspend fun processPayload(
        currentState: OnboardingState,
        remoteConfigState: RemoteConfigState
    )

    suspend fun loadState(onboardingState: OnboardingState)
    suspend fun onComplete(onboardingState: OnboardingState)
    suspend fun trackSource(source: SyroNorSource)
    suspend fun onSkip(onboardingState: OnboardingState)
    suspend fun reset()
    /**
     * The only non-suspend member; it is called from the StartOnboardingAction handler.
     */
    fun saveSource(source: SyroNorSource)
}
