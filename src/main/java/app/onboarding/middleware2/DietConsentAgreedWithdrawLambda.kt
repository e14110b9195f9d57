/*
 * Makes sure one consent type is granted before continuing. A missing or ungranted consent is
 * accepted through a dispatched action, and `onSuccess` runs only after that succeeds.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

internal class DietConsentAgreedWithdrawLambda(
    private val state: ConsentsState,
    private val consentType: ConsentType,
    private val middleware: OnboardingMiddlewareImpl,
    private val onSuccess: BillingResultContinuation,
) {
    suspend operator fun invoke() {
        val consentState = state.consents[consentType]

        // A missing entry counts as not consented, so both null and false take the accept path.
        if (consentState?.consented != true) {
            middleware.actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(setOf(consentType), {
                    onSuccess()

                    middleware.analytics.cache.clearCache()
                    // The analytics cache is cleared and finished only after a fresh acceptance,
                    // not when consent already existed.
                    middleware.analytics.cache.finishCaching()
                }, { _, t ->
                    middleware.showConnectionError(t)
                })
            )
        } else {
            // Already granted, so continue at once.
            onSuccess()
        }
    }
}
