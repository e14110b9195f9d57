/*
 * Builds a new consent view model on each get() call: it pulls the global state machine and the
 * screen's mapper from their providers, then wires the machine's state flow and a
 * ConsentsStateMapper around that mapper into the view model.
 */
package app.personaldata.withdrawbandanalytics

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.di.factory8.SwitchingProvider
import app.logging4.StateStore
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

internal class WithdrawBandAnalyticsConsentViewModelFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SwitchingProvider,
) : Factory<WithdrawBandAnalyticsConsentViewModel> {

    /**
     * Held as a plain Provider, so get() below reads the delegate like any other provider.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): WithdrawBandAnalyticsConsentViewModel {
        val globalStore: StateStore<GlobalState, *> = storeProvider.get()
        val mapper = mapperProvider.get() as WithdrawBandAnalyticsConsentViewStateMapper
        return WithdrawBandAnalyticsConsentViewModel(
            messageListScreenState = globalStore.state,
            actionsMapper = ConsentsStateMapper(mapper),
        )
    }
}
