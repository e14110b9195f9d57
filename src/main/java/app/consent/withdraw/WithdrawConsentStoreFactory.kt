package app.consent.withdraw

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new object over the dispatcher on every get(); kind 0 is the withdraw period-tracker
 * analytics consent's mapper (WithdrawSylaDexSubcomponentFactory), the only kind its callers ask for.
 */
class WithdrawConsentStoreFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        0 -> WithdrawAnalyticsConsentMapper(actionDispatcherProvider.get())
        else -> throw AssertionError(kind)
    }
}
