/*
 * Builds an AnalyticsDataProvider from five dependencies, each taken from its own provider at the
 * moment get() runs. The Application comes from an InstanceFactory, which hands back a fixed
 * instance. The others may be scoped or created anew, depending on how they are bound.
 */
package app.di15

import android.app.Application
import app.analytics8.AnalyticsDataProvider
import com.amplitude.api.AmplitudeClient
import com.appsflyer.AppsFlyerLib
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import app.firebase.FirebaseInstallationsManager
import onesignal.OneSignalManager

class AnalyticsDataProviderFactory(
    val applicationProvider: InstanceFactory<Application>,
    val appsFlyerLibProvider: Provider<AppsFlyerLib>,
    val amplitudeClientProvider: Provider<AmplitudeClient>,
    val firebaseInstallationsManagerProvider: Provider<FirebaseInstallationsManager>,
    val oneSignalManagerProvider: Provider<OneSignalManager>
) : Factory<AnalyticsDataProvider> {
    /**
     * Arguments are positional, so their order must match the AnalyticsDataProvider constructor:
     * application, AppsFlyer, Amplitude, Firebase installations, OneSignal.
     */
    override fun get(): AnalyticsDataProvider {
        return AnalyticsDataProvider(
            applicationProvider.get(),
            appsFlyerLibProvider.get(),
            amplitudeClientProvider.get(),
            firebaseInstallationsManagerProvider.get(),
            oneSignalManagerProvider.get()
        )
    }
}
