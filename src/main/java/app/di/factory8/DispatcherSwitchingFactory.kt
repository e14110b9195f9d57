package app.di.factory8

import app.consent5.WithdrawIntercomConsentViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import di.SwitchingProvider

/**
 * Builds a new object over the dispatcher on every get(); kind 2 is the withdraw Intercom consent's
 * view-state mapper (WithdrawIntercomConsentFragmentInjectorFactory), the only kind its callers ask for.
 */
class DispatcherSwitchingFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<Any>, SwitchingProvider<Any> {

    override fun get(): Any = when (kind) {
        2 -> WithdrawIntercomConsentViewStateMapper(actionDispatcherProvider.get())
        else -> throw AssertionError(kind)
    }
}
