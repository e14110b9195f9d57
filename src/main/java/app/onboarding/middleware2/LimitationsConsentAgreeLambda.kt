/*
 * Withdraws the listed consent types, then moves onboarding to the given phase. The phase change
 * waits for the withdraw action's success callback, and a failure shows an error instead. An empty
 * list skips the withdraw and moves on at once.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class LimitationsConsentAgreeLambda(
    private val consentTypes: List<ConsentType>,
    private val middleware: OnboardingMiddlewareImpl,
    private val phase: OnboardingPhase,
    private val isLastStep: Boolean,
) {
    suspend operator fun invoke() {

        if (consentTypes.isNotEmpty()) {
            middleware.actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(consentTypes, {
                    middleware.dispatchPhase(phase)

                    // Only the last step clears and finishes the analytics cache, and only after a
                    // successful withdraw.
                    if (isLastStep) {
                        middleware.analytics.cache.clearCache()
                        middleware.analytics.cache.finishCaching()
                    }
                }, { _, t ->
                    middleware.showSendFailedError(t)
                })
            )
        } else {
            middleware.dispatchPhase(phase)

            // Step completion is tracked only on the empty-list path, and only when this is not
            // the last step.
            if (isLastStep.not()) {
                middleware.analytics.trackStepCompleted()
            }
        }
    }
}
