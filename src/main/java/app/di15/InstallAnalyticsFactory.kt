/*
 * Builds an AnalyticsInitializer from the tracker and an install-data logger. The
 * InstallDataLoggerFactory is cast once to Provider<RequestInfo>, and each get() pulls both values
 * fresh.
 */
package app.di15

import app.analytics8.AnalyticsInitializer
import app.analytics8.AnalyticsTracker
import app.analytics8.InstallDataLoggerFactory
import dagger.internal.Factory
import dagger.internal.Provider
import net.rentarex.RequestInfo

class InstallAnalyticsFactory(
    val analyticsProvider: Provider<AnalyticsTracker>,
    installDataLoggerFactory: InstallDataLoggerFactory
) : Factory<AnalyticsInitializer> {
    @Suppress("UNCHECKED_CAST")
    val installDataLoggerProvider: Provider<RequestInfo> = installDataLoggerFactory as Provider<RequestInfo>

    override fun get(): AnalyticsInitializer {
        return AnalyticsInitializer(
            analyticsProvider.get(),
            installDataLoggerProvider.get()
        )
    }
}
