/*
 * Dispatches one consent-withdrawal action covering all the given consent types, and attaches the
 * success and error handlers as the action's callbacks.
 */
package app.dalnolor.continuations

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

internal class StoriesNextClickedWithdrawConsents(
    val middleware: DalnoLorMiddlewareImpl,
    val consents: Set<ConsentType>,
    val onSuccess: StoriesNextClickedSuccessHandler,
    val onError: StoriesNextClickedErrorHandler,
) : suspend () -> Unit {
    override suspend fun invoke() {
        middleware.actionDispatcher.dispatch(
            ConsentsAction.WithdrawConsentNew(
                types = consents.toList(),
                successAction = onSuccess,
                failureAction = onError,
            ),
        )
    }
}
