package app.consent.withdraw3

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The withdraw scale consent's view-model factory (WithdrawScaleConsentFragmentSubcomponentFactory): a
 * new view model on every get(), mapping the global state's consents with the mapper the
 * WithdrawFactory gives.
 */
class WithdrawScaleConsentViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<*>,
) : Factory<WithdrawScaleConsentViewModel> {

    override fun get(): WithdrawScaleConsentViewModel {
        val mapper = mapperProvider.get() as WithdrawScaleConsentMapper
        return WithdrawScaleConsentViewModel(storeProvider.get().state) { state -> mapper.map(state.consentsState) }
    }
}
