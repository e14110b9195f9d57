package syladex

import actions.ActionFlow
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import app.chat.factory.GlobalStateMachine
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider
import javax.inject.Inject

/**
 * Each handler dispatches its consent action through [handlers]' dispatcher.
 */
class WithdrawConsentViewStateMapper @Inject constructor(
    private val handlers: WithdrawSylaDexViewStateMapper,
) {
    operator fun invoke(consentsState: ConsentsState): WithdrawSylaDexViewState {
        return WithdrawSylaDexViewState(
            viewed = ActionFlow(null, WithdrawCycleDataLambda1(handlers)),
            backClick = ActionFlow(null, WithdrawAcknowledgeLambda2(handlers)),
            withdrawButtonClick = ActionFlow(null, WithdrawCycleDataLambda3(handlers)),
            cancelWithdrawButtonClick = ActionFlow(null, WithdrawCycleDataLambda4(handlers)),
            showLoader = consentsState.changingConsents.contains(ConsentType.CYCLE_DATA)
        )
    }
}

/**
 * The withdraw cycle-data consent's view-model factory, as WithdrawSylaDexSubcomponentFactory2 builds
 * it: a new view model on every get(), over the global store and the mapper the statement factory gives.
 */
class WithdrawSylaDexViewModel_Factory(
    private val storeProvider: DelegateFactory<GlobalStateMachine>,
    private val statementFactory: Factory<*>,
) : Factory<WithdrawSylaDexViewModel> {

    override fun get(): WithdrawSylaDexViewModel = WithdrawSylaDexViewModel(
        storeProvider.get(),
        WithdrawConsentViewStateMapper(statementFactory.get() as WithdrawSylaDexViewStateMapper),
    )
}
