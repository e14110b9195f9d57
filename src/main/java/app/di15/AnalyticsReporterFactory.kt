/*
 * Builds an AnalyticsProxy from the tracker, a ScreenItem and an AnalyticsDataProvider. The
 * DeviceManagerFactory is cast to Provider<ScreenItem> once, when this factory is built, and get()
 * pulls all three values on every call.
 */
package app.di15

import app.analytics8.AnalyticsDataProvider
import app.analytics8.AnalyticsProxy
import app.analytics8.AnalyticsTracker
import app.system.DeviceManagerFactory
import dagger.internal.Factory
import dagger.internal.Provider
import app.ui.model.ScreenItem

class AnalyticsReporterFactory(
    val analyticsProvider: Provider<AnalyticsTracker>,
    val analyticsDataProviderProvider: Provider<AnalyticsDataProvider>,
    deviceManagerFactory: DeviceManagerFactory
) : Factory<AnalyticsProxy> {
    @Suppress("UNCHECKED_CAST")
    val deviceManagerProvider: Provider<ScreenItem> = deviceManagerFactory as Provider<ScreenItem>

    /**
     * The ScreenItem is passed second, between the tracker and the data provider, to match the
     * AnalyticsProxy constructor's parameter order.
     */
    override fun get(): AnalyticsProxy {
        return AnalyticsProxy(
            analyticsProvider.get(),
            deviceManagerProvider.get(),
            analyticsDataProviderProvider.get()
        )
    }
}
