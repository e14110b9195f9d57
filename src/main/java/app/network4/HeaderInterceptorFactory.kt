/*
 * Builds the UserAgentInterceptor from time, screen item and locale providers, plus a new
 * NoOpCallbacks as its environment provider, which is never taken from injection.
 */
package app.network4

import app.calorie.factory.UserAgentInterceptor
import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import app.locale.formatting.LocaleInfo
import app.system.DeviceManagerModule
import app.system.NoOpCallbacks
import app.ui.model.ScreenItem
import dagger.internal.Factory
import dagger.internal.Provider

class HeaderInterceptorFactory(
    val timeProvider: Provider<TimeProvider>,
    val deviceManager: Provider<ScreenItem>,
    val localeProvider: Provider<LocaleInfo>,
) : Factory<UserAgentInterceptor> {

    override fun get(): UserAgentInterceptor {
        return UserAgentInterceptor(
            timeProvider = timeProvider.get(),
            deviceManager = deviceManager.get(),
            localeProvider = localeProvider.get(),
            environmentProvider = NoOpCallbacks(),
        )
    }

    companion object {
        /**
         * The arguments come in a different order from the constructor's; the named arguments
         * below keep each one matched to its field.
         */
        fun create(
            localeProvider: Provider<LocaleInfo>,
            timeProvider: StateHolderFactory,
            deviceManager: DeviceManagerModule,
        ): HeaderInterceptorFactory {
            return HeaderInterceptorFactory(
                timeProvider = timeProvider as Provider<TimeProvider>,
                deviceManager = deviceManager,
                localeProvider = localeProvider,
            )
        }
    }
}
