package app.synobex

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new prenatal analytics withdraw mapper over the dispatcher on each get(); kind is the
 * variant its injector passes (0).
 */
internal class WithdrawPrenatalMapperProvider(
    private val dispatcher: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<WithdrawPrenatalAnalyticsConsentViewStateMapper> {
    override fun get(): WithdrawPrenatalAnalyticsConsentViewStateMapper =
        WithdrawPrenatalAnalyticsConsentViewStateMapper(dispatcher.get())
}
