/*
 * Holds a function object that runs one of three tasks, chosen by the integer clz. Tag 0 builds
 * the AppComponent from fresh modules and the ObviBexApp, then stores the injector, a list of
 * startup initializers and the start time monitor on that application. Tag 1 sets a Boolean
 * Compose state to false. Any other tag returns the value read from a SourceHolder's source. Each
 * branch casts factory to the type its tag expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.init2

import analytics.AnalyticsModule
import analytics.AnalyticsModuleProvider
import androidx.compose.runtime.MutableState
import api.ApiModule
import app.dalnolor.prefs.DalnoLorPrefs
import wristband.init.WristbandInitializer
import com.jalvivo.obvibex.base.ObviBexApp
import coremodules.IpcModule
import coremodules.SingletonModule
import app.injection.AppComponent
import app.redux.ActionDispatcher
import events.EventsModule
import helpers.HelperModule
import app.consent.DatabaseDeleterInitializer
import app.consent.ObserverResetInitializer
import app.consent.ImageLoaderInitializer
import app.consent.IntercomInitializer
import app.consent.EmptyInitializer
import app.consent.MibeRioInitializer
import app.consent.MibeRioAppInitializer
import app.consent.OneSignalInitializer
import app.consent.ReceiverInitializer
import app.consent.PreferenceInitializer
import app.consent.TimberDebugTree
import app.consent.TimberInitializer
import app.logging5.CrashlyticsLogTree
import sources.SourceHolder
import app.init.AppInitializers
import app.chat.factory.GlobalStateMachine

class AppInitializerFunction(
    private val clz: Int,
    private val factory: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (clz) {
        // Builds the application component and the startup initializers.
        0 -> {
            // Tag 0 requires factory to be the ObviBexApp being set up; every later assignment
            // writes into that same object.
            val application = factory as ObviBexApp
            // Assigned inside also below, so the one module instance given to AppComponent is also
            // the one passed to both provideAnalytics calls.
            val analyticsModule: AnalyticsModule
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
            application.dispatchingAndroidInjector = appComponent.injector()
            // The store, prefs and dispatcher providers are cast on read, so a provider yielding
            // another type fails here, before any initializer is built.
            application.appInitializers = AppInitializers(
                TimberInitializer(
                    TimberDebugTree(),
                    CrashlyticsLogTree(appComponent.loggerProvider.get()),
                ),
                MibeRioAppInitializer(
                    MibeRioInitializer(
                        appComponent.storeProvider.get() as GlobalStateMachine,
                        AnalyticsModuleProvider.provideAnalytics(analyticsModule),
                    )
                ),
                appComponent.workManagerInitializerProvider.get(),
                DatabaseDeleterInitializer(),
                EmptyInitializer(),
                ImageLoaderInitializer(),
                ObserverResetInitializer(),
                WristbandInitializer(),
                IntercomInitializer(appComponent.intercomProvider.get()),
                PreferenceInitializer(
                    appComponent.dalnoLorPrefsProvider.get() as DalnoLorPrefs,
                    appComponent.appInfoProvider.get(),
                ),
                OneSignalInitializer(
                    appComponent.dalnoLorPrefsProvider.get() as DalnoLorPrefs,
                    appComponent.actionDispatcherProvider.get() as ActionDispatcher,
                ),
                ReceiverInitializer(
                    AnalyticsModuleProvider.provideAnalytics(analyticsModule),
                    appComponent.actionDispatcherProvider.get() as ActionDispatcher,
                ),
                appComponent.trainingsCacheCleanupInitializerProvider.get(),
            )
            application.startTimeMonitor = appComponent.batchedEventLoggerProvider.get()
            Unit
        }
        1 -> {
            // The cast is unchecked because of erasure: a MutableState of another type passes it
            // and only fails later, when a reader takes the stored false as its own type.
            @Suppress("UNCHECKED_CAST")
            (factory as MutableState<Boolean>).value = false
            Unit
        }
        else -> (factory as SourceHolder).source().value()
    }
}
