package app.consent.withdraw2

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class WithdrawPostnatalConsentViewModel_Factory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<WithdrawPostnatalConsentViewStateMapper>,
) : Factory<WithdrawPostnatalConsentViewModel> {

    /**
     * Each get() pulls dependencies from the providers and builds a new ViewModel.
     */
    override fun get(): WithdrawPostnatalConsentViewModel = newInstance(
        globalStore = globalStoreProvider.get(),
        mapper = mapperProvider.get(),
    )

    /**
     * The unchecked cast holds because id 0 takes a GlobalState and returns the mapper's view
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    fun newInstance(
        globalStore: GlobalStateMachine,
        mapper: WithdrawPostnatalConsentViewStateMapper,
    ) = WithdrawPostnatalConsentViewModel(
        globalStore.state,
        WithdrawConsentStateMapperLambda(0, mapper) as (GlobalState) -> WithdrawPostnatalConsentViewState,
    )
}
