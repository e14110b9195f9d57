/*
 * Decides whether the consent flow continues at once or first withdraws one consent. When
 * withdrawal is requested, it dispatches a withdraw action whose callbacks either track the
 * withdrawal and then run the shared success handler, or pass the error to the middleware.
 * Otherwise it runs the success handler directly.
 */
package mealplan.middleware

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

internal class WithdrawAnalyticsConsentHandler(
    private val shouldWithdraw: Boolean,
    private val middleware: DietConsentMiddlewareImpl,
    private val consentType: ConsentType,
    private val onSuccess: ConsentNextSuccessHandler,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        if (shouldWithdraw) {
            val action = ConsentsAction.WithdrawConsentNew(
                consents = listOf(consentType),
                onSuccess = WithdrawConsentSuccessHandler(middleware, onSuccess),
                onError = WithdrawConsentErrorHandler(middleware),
            )

            // The success handler is not called here, and it runs later only if the action's
            // onSuccess callback fires.
            middleware.actionDispatcher.dispatch(action)
        } else {
            onSuccess()
        }
    }

    class WithdrawConsentSuccessHandler(
        private val middleware: DietConsentMiddlewareImpl,
        private val onSuccess: ConsentNextSuccessHandler,
    ) : suspend () -> Unit {

        override suspend operator fun invoke() {
            middleware.analytics.consents.trackAnalyticsConsentWithdrawn()
            onSuccess()
        }

    }

    class WithdrawConsentErrorHandler(
        private val middleware: DietConsentMiddlewareImpl,
    ) : suspend (ConsentType, Throwable) -> Unit {

        override suspend operator fun invoke(consentType: ConsentType, error: Throwable) {
            middleware.handleError(error)
        }

    }

}
