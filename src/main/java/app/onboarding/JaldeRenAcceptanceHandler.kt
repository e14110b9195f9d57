package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

/**
 * Accepts the enqueued health data consent and then reports that the acceptance was performed.
 */
class JaldeRenAcceptanceHandler(private val store: OnboardingReduxMiddleware) :
    StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        // Accept is dispatched before the performed marker; swapping them would report the
        // acceptance before it is requested.
        store.actionDispatcher.dispatch(ConsentsAction.AcceptConsent(ConsentType.HEALTH_DATA_PROCESSING))
        store.actionDispatcher.dispatch(OnboardingAction.EnqueuedJaldeRenAcceptancePerformed)
    }
}
