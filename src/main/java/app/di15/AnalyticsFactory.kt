/*
 * Builds the central AnalyticsTracker from the analytics and crash SDK managers, the consent
 * source, an event logger, a time provider and a set of event listeners. Every dependency arrives
 * as a provider and is resolved only inside get(). Two generated factories are received under
 * their concrete types and cast to the Provider types that get() needs.
 */
package app.di15

import android.app.Application
import analytics5.EventLogger
import analytics5.DravaViaFactory
import app.analytics8.AnalyticsTracker
import app.domain.model.TimeProvider
import app.system.NoOpCallbacks
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import consents.ConsentStateSource
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.SetFactory
import onesignal.OneSignalManager
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import time.TimeProviderFactory

class AnalyticsFactory(
    val applicationProvider: InstanceFactory<Application>,
    val firebaseAnalyticsManagerProvider: Provider<AnalyticsManager>,
    val firebaseCrashlyticsManagerProvider: Provider<CrashlyticsManager>,
    val appsFlyerLibProvider: Provider<AppsFlyerLib>,
    val amplitudeClientProvider: Provider<AmplitudeClient>,
    val oneSignalManagerProvider: Provider<OneSignalManager>,
    val consentsAccessorProvider: Provider<ConsentStateSource>,
    dravaViaFactory: DravaViaFactory,
    timeProviderFactory: TimeProviderFactory,
    val analyticsEventListenersProvider: SetFactory<*>
) : Factory<AnalyticsTracker> {
    /**
     * The cast fails at construction if the factory is not a Provider at all, but the EventLogger
     * type argument is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    val dravaViaProvider: Provider<EventLogger> = dravaViaFactory as Provider<EventLogger>

    /**
     * The same kind of cast as above, here for the TimeProvider.
     */
    @Suppress("UNCHECKED_CAST")
    val timeProviderProvider: Provider<TimeProvider> = timeProviderFactory as Provider<TimeProvider>

    /**
     * Each call builds a new tracker with a fresh NoOpCallbacks. The consent source goes in as a
     * DoubleCheck Lazy, so it is fetched only when the tracker first reads it and is cached after
     * that. The listener set is collected from the SetFactory on each call.
     */
    override fun get(): AnalyticsTracker {
        return AnalyticsTracker(
            applicationProvider.get(),
            firebaseAnalyticsManagerProvider.get(),
            firebaseCrashlyticsManagerProvider.get(),
            appsFlyerLibProvider.get(),
            amplitudeClientProvider.get(),
            NoOpCallbacks(),
            oneSignalManagerProvider.get(),
            DoubleCheck.lazy(consentsAccessorProvider),
            dravaViaProvider.get(),
            timeProviderProvider.get(),
            analyticsEventListenersProvider.get()
        )
    }
}
