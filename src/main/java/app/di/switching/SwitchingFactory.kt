package app.di.switching

import app.di.factory8.SwitchingProvider
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new object over the dispatcher on every get(); kind 1 is the withdraw band analytics
 * consent's view-state mapper (WithdrawBandAnalyticsConsentFragmentSubcomponentFactory), the only kind
 * its callers ask for.
 */
class SwitchingFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<Any>, SwitchingProvider {

    override fun get(): Any = when (kind) {
        1 -> WithdrawBandAnalyticsConsentViewStateMapper(actionDispatcherProvider.get())
        else -> throw AssertionError(kind)
    }
}
