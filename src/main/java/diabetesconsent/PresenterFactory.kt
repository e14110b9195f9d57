/*
 * Builds, on each invocation, a store whose mapping turns the global state into the
 * withdraw-consent view state for the diabetes personalization consent. The presenter is taken
 * from its provider only for its action dispatcher, which every click lambda captures. The global
 * state machine's state is read once per invocation and handed to the store together with the
 * mapping.
 */
package diabetesconsent

import actions.ActionFlow
import app.chat.factory.GlobalStateMachine
import app.diabetes.consent.ConsentPresenter
import app.diabetes.consent.ConsentViewStateStore
import app.diabetes.consent.WithdrawConsentViewState
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import dagger.internal.Provider

/**
 * Builds the withdraw-diabetes-personalization screen's store: the global state mapped as the
 * analytical withdraw screen maps its own, for DIABETES_PERSONALIZATION. [variant] is the provider
 * variant it was registered under.
 */
class PresenterFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val presenterProvider: Provider<*>,
    private val variant: Int,
) : () -> ConsentViewStateStore {
    /**
     * A new store is built on every call, and nothing is cached between invocations.
     */
    override fun invoke(): ConsentViewStateStore {
        // The provider must yield a ConsentPresenter, or this cast throws ClassCastException.
        val dispatcher = (presenterProvider.get() as ConsentPresenter).actionDispatcher
        val type = ConsentType.DIABETES_PERSONALIZATION
        // areConsentsChanging is true only while DIABETES_PERSONALIZATION is among the consents
        // being changed. Each click dispatches an action that carries the same type.
        return ConsentViewStateStore(globalStoreProvider.get().state) { state ->
            WithdrawConsentViewState(
                areConsentsChanging = state.consentsState.changingConsents.contains(type),
                backClick = ActionFlow(null) { dispatcher.dispatch(RemovePersonalDataState.BackSelected) },
                withdrawButtonClick = ActionFlow(null) { dispatcher.dispatch(ConsentAction.WithdrawConsentClicked(type)) },
                cancelWithdrawButtonClick = ActionFlow(null) { dispatcher.dispatch(ConsentAction.KeepConsentClicked(type)) },
                screenView = ActionFlow(null) { dispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(type)) },
            )
        }
    }
}
