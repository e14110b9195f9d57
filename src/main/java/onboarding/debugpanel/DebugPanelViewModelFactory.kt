/*
 * Creates a new DebugPanelViewModel on each get() call from the store's state flow and the mapper,
 * reading both providers at that moment.
 */
package onboarding.debugpanel

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalState
import onboarding.debugpanel.OnboardingRepositoryFactory as DebugPanelMapperFactory

class DebugPanelViewModelFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    val mapperProvider: DebugPanelMapperFactory,
) : Factory<DebugPanelViewModel> {
    /**
     * The DelegateFactory is called only from get(), never during construction.
     */
    val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): DebugPanelViewModel {
        return DebugPanelViewModel(
            stateFlowFactory = storeProvider.get().state,
            mapperFactory = mapperProvider.get() as (GlobalState) -> OnboardingDebugPanelViewState,
        )
    }
}
