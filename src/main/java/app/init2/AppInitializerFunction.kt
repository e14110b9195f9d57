package app.init2

import analytics.AnalyticsModule
import analytics.AnalyticsModuleProvider
import androidx.compose.runtime.MutableState
import api.ApiModule
import assets.AssetDataSource
import bracelet.BraceletInitializer
import com.jalvivo.obvibex.base.ObviBexApp
import coremodules.IpcModule
import coremodules.SingletonModule
import di.AppComponent
import dispatcher.ActionDispatcher
import events.EventsModule
import helpers.HelperModule
import app.consent.DatabaseDeleterInitializer
import initializers.DayNightModeInitializer
import initializers.EmojiInitializer
import app.consent.IntercomInitializer
import initializers.LeakCanaryInitializer
import initializers.LifecycleObservers
import initializers.LifecycleObserversInitializer
import initializers.OneSignalInitializer
import initializers.OneTrustReceiverInitializer
import app.consent.PreferenceInitializer
import initializers.TimberConfig
import app.consent.TimberInitializer
import logging.TimberLogger
import sources.SourceHolder
import app.init.AppInitializers
import tracking.TrackEventsRepository

/**
 * One function object serves three roles, chosen by clz. The type of factory must match the
 * branch, or the cast throws ClassCastException.
 */
class AppInitializerFunction(
    private val clz: Int,
    private val factory: Any,
) : () -> Any? {
    /**
     * Any clz other than 0 or 1 reads the current value from a SourceHolder.
     */
    override fun invoke(): Any? = when (clz) {
        // Builds the application component and the startup initializers.
        0 -> {
            val application = factory as ObviBexApp
            val analyticsModule: AnalyticsModule
            // The module instance is kept so the same one passed into the component also feeds
            // both provideAnalytics calls below.
            val appComponent = AppComponent(
                SingletonModule(),
                HelperModule(),
                ApiModule(),
                AnalyticsModule().also { analyticsModule = it },
                IpcModule(),
                EventsModule(),
                application,
                application,
            )
            // The injector is assigned before the initializer list is built from the same
            // component.
            application.injector = appComponent.injector()
            // Each provider get() call here is separate. Whether instances are shared depends on
            // the providers.
            application.appInitializers = AppInitializers(
                TimberInitializer(
                    TimberConfig(),
                    TimberLogger(appComponent.loggerProvider.get()),
                ),
                LifecycleObserversInitializer(
                    LifecycleObservers(
                        appComponent.trackEventsRepositoryProvider.get() as TrackEventsRepository,
                        AnalyticsModuleProvider.provideAnalytics(analyticsModule),
                    )
                ),
                appComponent.workManagerInitializerProvider.get(),
                DatabaseDeleterInitializer(),
                LeakCanaryInitializer(),
                EmojiInitializer(),
                DayNightModeInitializer(),
                BraceletInitializer(),
                IntercomInitializer(appComponent.intercomProvider.get()),
                PreferenceInitializer(
                    appComponent.assetDataSourceProvider.get() as AssetDataSource,
                    appComponent.appInfoProvider.get(),
                ),
                OneSignalInitializer(
                    appComponent.assetDataSourceProvider.get() as AssetDataSource,
                    appComponent.actionDispatcherProvider.get() as ActionDispatcher,
                ),
                OneTrustReceiverInitializer(
                    AnalyticsModuleProvider.provideAnalytics(analyticsModule),
                    appComponent.actionDispatcherProvider.get() as ActionDispatcher,
                ),
                appComponent.trainingsCacheCleanupInitializerProvider.get(),
            )
            application.applicationService = appComponent.applicationServiceProvider.get()
            // This branch yields Unit, so invoke still returns a value for its Any? result.
            Unit
        }
        1 -> {
            // The cast is unchecked. At runtime only MutableState itself is verified, not its
            // Boolean argument.
            @Suppress("UNCHECKED_CAST")
            (factory as MutableState<Boolean>).value = false
            Unit
        }
        else -> (factory as SourceHolder).source().value()
    }
}
