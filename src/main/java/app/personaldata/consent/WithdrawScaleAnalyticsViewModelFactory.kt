/*
 * Dagger factory. On each get it takes the global store and the mapper from their providers and
 * builds a new view model that reads the store's state through the mapper.
 */
package app.personaldata.consent

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class WithdrawScaleAnalyticsViewModelFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<WithdrawScaleAnalyticsConsentViewStateMapper>,
) : Factory<WithdrawScaleAnalyticsViewModel> {
    override fun get(): WithdrawScaleAnalyticsViewModel {
        val globalStore = globalStoreProvider.get()
        val mapper = mapperProvider.get()
        return WithdrawScaleAnalyticsViewModel(globalStore.state, ViewStateMapperFunction(mapper))
    }
}
