package app.injection

import analytics.AnalyticsModule
import analytics4.IntercomManager
import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import api.ApiModule
import app.analytics2.BatchedEventLogger
import app.chat.factory.GlobalStateMachine
import app.dalnolor.prefs.DalnoLorPrefs
import app.database.migrations.AppMigration
import app.di.source.StateHolderFactory
import app.di11.StoreOrPrefsFactory
import app.domain.model.TimeProvider
import app.domain.model.TimeSource
import app.init.providers.FirebaseCrashlyticsManager
import debugpanel3.NullableTimestamp
import app.locale.formatting.LocaleInfo
import app.preferences.PreferenceWriterFactory
import app.provider.DataProviderFactory
import app.provider.WorkManagerInitializer
import app.providers.MapBackedFactory
import app.redux.ActionDispatcher
import app.system.LocaleManager
import app.trainings.di.TrainingsDatabaseFactory
import app.consent.TrainingsCacheCleanupInitializer
import app.factory9.TrainingsLocalStore
import app.factory9.TrainingsRemoteSource
import app.factory9.TrainingsRepositoryFactory
import app.screens2.TrainingsCacheCleaner
import app.worker3.WorkerProvider
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import coremodules.IpcModule
import coremodules.SingletonModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import dagger.internal.Provider
import events.EventsModule
import helpers.HelperModule
import sdk.management.firebase.CrashlyticsManager
import sdk.management.firebase.CrashlyticsManagerImpl

/**
 * The application's injection root: built once in AppInitializerFunction from its modules and the
 * application, it creates the factories the files hold and hands them on. Providers wrapped in
 * DoubleCheck are created once for the process. A DelegateFactory below is a binding whose part
 * has not come in yet: it is set with DelegateFactory.setDelegate as that part joins, and until
 * then its get() throws IllegalStateException.
 */
class AppComponent(
    @JvmField val singletonModule: SingletonModule,
    @JvmField val helperModule: HelperModule,
    @JvmField val apiModule: ApiModule,
    @JvmField val analyticsModule: AnalyticsModule,
    @JvmField val ipcModule: IpcModule,
    @JvmField val eventsModule: EventsModule,
    @JvmField val application: ObviBexApp,
    @JvmField val context: Context,
) {
    @JvmField val contextProvider = InstanceFactory.create(context)

    // Bindings still to be set as their parts come in.
    /** The global store's side effects (app.chat.factory.AppSideEffects): s6-effects binds it. */
    @JvmField val globalSideEffectsProvider = DelegateFactory<redux.Middleware>()

    @JvmField val reduxModule = app.dispatch3.ReduxModule()

    /**
     * The global store, made once. Providers declared further down are read through a lambda, as
     * they are not set yet while this line runs.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val storeProvider: Provider<GlobalStateMachine> = DoubleCheck.provider(
        app.dispatch3.StoreFactory.create(
            reduxModule,
            globalSideEffectsProvider,
            store.ReducerFactory.create(),
            Provider { actionDispatcherProvider.get() },
            Provider { store.SideEffectConstraints() },
            app.dispatch3.ReduxCoroutineScopeFactory.create(reduxModule),
            Provider { app.chat.factory.NonNetworkErrorClassifier() },
            app.di.providers2.EnvironmentProviderFactory.create() as Provider<app.logging4.StoreLogger>,
            app.chat.factory.ChatDependencyFactory(
                app.device3.FeatureFactory(
                    Provider { localeInfoProvider.get() as app.locale.formatting.LocalizedStrings },
                    app.connectivity.ContextBindingFactory2(contextProvider as InstanceFactory<Context>),
                ),
                Provider { device.BluetoothHelper(context) },
                Provider {
                    device.SensorStatusProvider(context.getSystemService(android.hardware.SensorManager::class.java)!!)
                },
                StateHolderFactory.create(Provider { timeSourceProvider.get() }),
                providers.MultiProviderFactory.create(contextProvider as InstanceFactory<Context>),
                app.connectivity.ContextBindingFactory2(contextProvider as InstanceFactory<Context>),
            ),
            Provider { store.StoreEventsProcessor() },
        )
    )

    /** analytics4.IntercomSdkFactory's IntercomManager2, over IntercomPushClientFactory's proxy (the Intercom SDK's stand-in), made once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val intercomProvider = DelegateFactory<IntercomManager>().also {
        DelegateFactory.setDelegate(it, DoubleCheck.provider(
            analytics4.IntercomSdkFactory(
                Provider { dalnoLorPrefsProvider.get() },
                analyticsdi.AnalyticsEventFactoryProvider(
                    Provider { localeInfoProvider.get() }, Provider { app.purchase.tags.WebTagMatcher() }, Provider { appModule3.get() as TimeProvider }
                ),
                analytics4.IntercomPushClientFactory(
                    InstanceFactory.create(application) as InstanceFactory<Any>, Provider { io.intercom.android.sdk.push.IntercomPushClient() }
                ),
                InstanceFactory.create(application) as InstanceFactory<Any>,
                Provider { sdkTrackerProvider.get() },
                Provider { sdkTrackerProvider.get() },
            ) as Provider<IntercomManager>
        ))
    }
    /** The SDKs' consent tracker and listener (one tracking.SdkTrackerImpl), made once. */
    @JvmField internal val sdkTrackerProvider: Provider<tracking.SdkTrackerImpl> = DoubleCheck.provider(Provider { tracking.SdkTrackerImpl() })

    /** BatchedEventLogger over the telemetry EventSink (app.telemetry2.TelemetryLogger) and the clock. */
    @JvmField val batchedEventLoggerProvider = DelegateFactory<BatchedEventLogger>().also { DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider { BatchedEventLogger(appEventsLoggerProvider.get(), appModule3.get() as TimeProvider) })) }

    /** app.trainings.di.MigrationsFactory(StateHolderFactory.create(timeSourceProvider), 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val migrationsProvider = DelegateFactory<Array<AppMigration>>().also { DelegateFactory.setDelegate(it, app.trainings.di.MigrationsFactory(StateHolderFactory.create(Provider { timeSourceProvider.get() }), 0) as Provider<Array<AppMigration>>) }

    /** Crash reports, dropped until the consent flow enables the manager. */
    @JvmField val loggerProvider: Provider<CrashlyticsManager> =
        DoubleCheck.provider(Provider { CrashlyticsManagerImpl(FirebaseCrashlyticsManager()) })

    /** The one dispatcher the store collects and every screen sends to. */
    @JvmField val actionDispatcherProvider: Provider<ActionDispatcher> = DoubleCheck.provider(Provider { ActionDispatcher() })

    /**
     * The app's locale and localized strings, made once. app.di4.ProviderFactory.of(contextProvider)
     * builds the same LocaleManager; its other branch has not come in yet.
     */
    @JvmField val localeInfoProvider: Provider<LocaleInfo> = DoubleCheck.provider(Provider { LocaleManager(context) })

    /**
     * Workers by class, each made by its factory's provider. A worker's entry is put here as its
     * part comes in; until then WorkManager gets null for it and uses its default factory.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val workerFactoryProvider: Provider<WorkerFactory> = DoubleCheck.provider(
        MapBackedFactory(MapProviderFactory.builder<Class<out ListenableWorker>, WorkerProvider>(0).build())
    ) as Provider<WorkerFactory>

    /** The time override; unset, the clock reads system time. */
    @JvmField val timeSourceProvider: Provider<TimeSource> = DoubleCheck.provider(Provider { NullableTimestamp() })

    /** The app's own preferences file, opened once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val appInfoProvider: Provider<SharedPreferences> =
        DoubleCheck.provider(StoreOrPrefsFactory(contextProvider as Provider<Any>, 1)) as Provider<SharedPreferences>

    @Suppress("UNCHECKED_CAST")
    @JvmField val dalnoLorPrefsProvider: Provider<DalnoLorPrefs> =
        DoubleCheck.provider(PreferenceWriterFactory(appInfoProvider, localeInfoProvider)) as Provider<DalnoLorPrefs>

    @Suppress("UNCHECKED_CAST")
    @JvmField val workManagerInitializerProvider: Provider<WorkManagerInitializer> =
        DataProviderFactory(workerFactoryProvider, dalnoLorPrefsProvider) as Provider<WorkManagerInitializer>

    @Suppress("UNCHECKED_CAST")
    @JvmField val trainingsDatabaseProvider: Provider<TrainingsDatabase> =
        DoubleCheck.provider(TrainingsDatabaseFactory(contextProvider as InstanceFactory<Context>, migrationsProvider))

    /**
     * The trainings cache cleaner over the activity-history store, the offline index and the clock,
     * a new one on each get: what app.screens2.ScreenFactory makes once its first argument,
     * ThreeWayProviderFactory (its other kinds wait on the health and consents parts), comes in.
     */
    @JvmField val trainingsCacheCleanerProvider: Provider<TrainingsCacheCleaner> = Provider {
        TrainingsCacheCleaner(
            TrainingsLocalStore(trainingsDatabaseProvider.get()),
            TrainingsRepositoryFactory(trainingsDatabaseProvider).get() as TrainingsRemoteSource,
            StateHolderFactory.create(timeSourceProvider).get() as TimeProvider,
        )
    }

    @JvmField val trainingsCacheCleanupInitializerProvider: Provider<TrainingsCacheCleanupInitializer> =
        Provider { TrainingsCacheCleanupInitializer(trainingsCacheCleanerProvider.get()) }

    /**
     * A new injector over the same factory providers on each call; a class with no entry here
     * gets no injection from it.
     */
    fun injector(): DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>(
        ),
        emptyMap(),
    )

    /** The global store, as HomeViewModelFactory2 takes it. */
    @JvmField val reusableScope: DelegateFactory<GlobalStateMachine> =
        DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, storeProvider) }

    /** The clock: StateHolderFactory gives a ClockImpl over the current time source on each get. */
    @JvmField val appModule3: StateHolderFactory = StateHolderFactory.create(timeSourceProvider)

    /** The bracelets slice of the global state, a new accessor over the store on each get. */
    @JvmField val braceletsStateAccessorFactory: bracelet.injection.BraceletsStateAccessorFactory =
        bracelet.injection.BraceletsStateAccessorFactory.create(reusableScope)

    /** The one-shot UI effects the screens send to the activity, made once. */
    @JvmField val uiEffectDispatcherProvider: Provider<app.factories3.UiEffectDispatcher> = DoubleCheck.provider(Provider { app.factories3.UiEffectDispatcher() })

    /** The dispatched actions that are UI effects, shared in the app scope. */
    @JvmField val uiEffectsProvider = DelegateFactory<redux.UiEffectsProvider>()

    /** The push SDK's manager (over the OneSignal stand-in), made once. */
    @JvmField val oneSignalManagerProvider: Provider<onesignal.OneSignalManager> = DoubleCheck.provider(Provider {
        onesignal.OneSignalManagerImpl(
            app.push.onesignal.OneSignalProxy(
                app.context.ContextWrapper(context),
                app.system.NoOpCallbacks(),
                onesignal.OneSignalNotificationClickListener(actionDispatcherProvider.get()),
                com.jalvivo.obvibex.sdk.management.onesignal.OneSignalPushSubscriptionObserver(),
                actionDispatcherProvider.get(),
                kotlinx.coroutines.CoroutineScope(
                    kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default + app.coroutines.AppCoroutineContext.element
                ),
            ),
            app.system.NoOpCallbacks(),
        )
    })

    /**
     * The app's analytics tracker, made once: Firebase Analytics and Crashlytics, the push SDK, the
     * Facebook event logger and the clock.
     */
    @JvmField val analyticsTrackerProvider = DelegateFactory<app.analytics8.AnalyticsTracker>().also {
        DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider {
            app.analytics8.AnalyticsTracker(
                sdk.management.firebase.AnalyticsManagerImpl(app.init.providers.FirebaseAnalyticsManager()),
                loggerProvider.get(),
                oneSignalManagerProvider.get(),
                analytics5.FacebookEventLogger(com.facebook.appevents.AppEventsLogger.newLogger(context)),
                appModule3.get() as TimeProvider,
                emptySet(),
            )
        }))
    }
    @JvmField val coordinatorFactory: app.attribution.CoordinatorFactory = app.attribution.CoordinatorFactory(analyticsTrackerProvider)

    /** Navigation requests from deep links, made once. */
    @JvmField val deepLinkNavigatorProvider: Provider<app.navigation9.DeepLinkNavigator> =
        DoubleCheck.provider(Provider { app.navigation9.DeepLinkNavigator() })

    /** Navigation requests from outside the screens (support pushes), made once. */
    @JvmField val navigationEventDispatcherProvider: Provider<viewmodel.factory.NavigationEventDispatcher> =
        DoubleCheck.provider(Provider { viewmodel.factory.NavigationEventDispatcher() })

    /** The consent SDK, made once from the application context. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val consentSdkProvider: Provider<com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK> =
        DoubleCheck.provider(app.di.providers2.OtPublishersHeadlessSdkFactory(contextProvider as InstanceFactory<Context>))

    /** The OneTrust slice of the global state, for OneTrustManager: ScopedStateFactory over
     *  StateAccessorWrapperFactory(storeProvider) and the app scope, once BraceletsStateAccessor comes in. */
    @JvmField val bandServiceProvider = DelegateFactory<onetrust.state.OneTrustStateAccessor>()

    /** LocaleManager, made once in localeInfoProvider, under the three roles the subcomponent reads. */
    @JvmField val connectivityProvider2: Provider<app.locale.formatting.LocalizedStrings> = Provider { localeInfoProvider.get() as app.locale.formatting.LocalizedStrings }
    @JvmField val userSessionProvider: Provider<LocaleInfo> = localeInfoProvider
    @JvmField internal val purchasesRepository: Provider<ui.training.labels.StringProvider> = Provider { localeInfoProvider.get() as ui.training.labels.StringProvider }

    /** Crash reports, for RemoteLoggingObserver. */
    @JvmField val databaseProvider: Provider<CrashlyticsManager> = loggerProvider

    /** HomeTrackingObserver's tracking state. */
    @JvmField val bluetoothServiceProvider = DelegateFactory<app.di.provider2.TrackingSystemStateAccessor>()

    /** The remote configuration HomeActivity reads. */
    @JvmField val deepLinkProvider2 = DelegateFactory<sdk.management.firebase.RemoteConfigManager2>()

    /** The support chat's manager. */
    @JvmField val zendeskManagerProvider = DelegateFactory<support.ZendeskManager>()

    /** The module HomeActivity's debug-panel scope is made from (DispatcherFactory.provideDispatcher). */
    @JvmField val appContext: app.dispatch3.DispatchModule = app.dispatch3.DispatchModule()

    /** The module the in-app update client is provided from (ConsentClientFactory). */
    @JvmField val analyticsModule3: app.di.providers2.BillingResultContinuation = app.di.providers2.BillingResultContinuation()

    /** The REST API's base URL: the debug endpoint setting, else this machine. */
    @JvmField val apiEndpointProvider: Provider<app.endpoint.ApiEndpoint> =
        DoubleCheck.provider(Provider { app.endpoint.ApiEndpointImpl(app.preferences.DebugEndpointsPreferences(context)) })

    /** The device facts the REST client's user agent and the analytics read (DeviceInfoProvider). */
    @JvmField val deviceManagerModule = app.system.DeviceManagerModule(
        context,
        sdk.management.firebase.MessagingManagerImpl(app.init.providers.FirebaseMessagingManager()),
        app.advertising.DefaultAdvertisingIdController(advertising.AdvertisingIdProvider(context)),
    )

    /** The WAF token loader (over the AWS WAF SDK's stand-in), made once. */
    @JvmField val wafTokenManagerProvider: Provider<data.source.DataLoader> = DoubleCheck.provider(Provider {
        app.waf.WafTokenManagerImpl(context, app.waf.InMemoryWafTokenStorage(), appModule3.get() as TimeProvider).also {
            it.environmentProvider = app.system.NoOpCallbacks()
            it.globalStore = app.di.provider3.Provider { storeProvider.get() }
        }
    })

    /** The stored access and refresh tokens (encrypted preferences), made once. */
    @JvmField val tokenStorageProvider = DoubleCheck.provider(app.network4.ContextStoreFactory(contextProvider))

    /** The main REST client with the app's interceptors and token refresh, made once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val okHttpProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider {
        val userAgent = app.network4.HeaderInterceptorFactory.create(localeInfoProvider, appModule3, deviceManagerModule)
        val waf = app.calorie.factory.CalorieTrackerFactory(wafTokenManagerProvider, appEventsLoggerProvider, appModule3 as Provider<TimeProvider>)
            as Provider<app.calorie.factory.AwsWafTokenInterceptor>
        val tokenApi = app.network4.RetrofitApiFactory(userAgent, moshiProvider, apiEndpointProvider, waf)
        app.network4.OkHttpClientFactory(
            app.network4.ResponseCacheFactory(contextProvider, 0) as Provider<okhttp3.Cache>,
            app.network4.ChuckerInterceptorFactory(contextProvider),
            app.network4.LoggingInterceptorFactory.InstanceHolder.instance as Provider<okhttp3.logging.HttpLoggingInterceptor>,
            userAgent,
            Provider { app.calorie.factory.StorageTokenInterceptor(tokenStorageProvider.get()) },
            app.network4.CustomHeaderInterceptorFactory(dalnoLorPrefsProvider),
            Provider { app.network.mock.MockErrorInterceptor(app.network.mock.PreferencesNetworkBehavior(dalnoLorPrefsProvider.get())) },
            Provider { app.network8.ErrorLoggingInterceptor(appEventsLoggerProvider.get(), appModule3.get() as TimeProvider, moshiProvider.get()) },
            app.network4.AuthRepositoryFactory(tokenApi, tokenStorageProvider, logout.LogoutDelegateProvider(actionDispatcherProvider)),
            waf,
        ).get()
    })

    /** The JSON reader of the REST APIs, made once. */
    @JvmField val moshiProvider: Provider<com.squareup.moshi.Moshi> = DoubleCheck.provider(app.network4.MoshiFactory)

    /** The connection state, followed from the first get for the life of the process. */
    @JvmField val workoutSyncClient: Provider<app.network.NetworkStatusProvider> =
        DoubleCheck.provider(Provider { app.network8.NetworkStatusMonitor(context) })

    /** Builds and posts the app's notifications; a new helper on each call. */
    fun getNotificationHelper(): app.push.notifications.PushNotificationsHelper = app.push.notifications.PushNotificationsHelper(context)

    /** The attribution SDK's one instance (com.appsflyer:af-android-sdk). */
    @JvmField val appsFlyerProvider: Provider<com.appsflyer.AppsFlyerLib> = app.di15.AppsFlyerLibFactory.SingletonHolder.INSTANCE

    /** The debug panel's own database, opened once. */
    @JvmField internal val debugPanelDatabaseProvider: Provider<com.jalvivo.obvibex.zennofen.store.DebugPanelDatabase> =
        DoubleCheck.provider(debugpanel.di.DebugPanelDatabaseFactory.create(contextProvider as InstanceFactory<Context>))

    /** The debug panel's web tags DAO, as DebugPanelProviderFactory.createDao gives it from the database. */
    @JvmField internal val debugPanelDaoProvider: Provider<app.debugpanel.pridaTro.PridaTroDao> =
        Provider { debugPanelDatabaseProvider.get().debugPanelDao() }

    /** ShareChosenReceiver's injector factory, as HomeActivity's injector map reads it. */
    @JvmField val logger = ShareChosenReceiverBuilderProvider(this)

    // The global store's features (the arguments of app.chat.factory.AppSideEffects), each built as its
    // factory in the tree builds it, a new one on each get. AppSideEffects is created from them once all
    // have come in (globalSideEffectsProvider above).
    @JvmField internal val bluetoothSideEffectsProvider = Provider { bluetooth.BluetoothSideEffects(device.BluetoothHelper(context), actionDispatcherProvider.get()) }
    @JvmField internal val offlineModeSideEffectsProvider = Provider { offlinemode.OfflineModeSideEffects(actionDispatcherProvider.get()) }
    @JvmField internal val connectionSideEffectsProvider = Provider {
        connectivity.ConnectionFeature(app.connectivity.contract.NetworkConnectivityMonitor(workoutSyncClient.get()), actionDispatcherProvider.get())
    }
    @JvmField internal val networkSideEffectsProvider = Provider {
        app.di.mapping.NetworkSideEffects(app.debugpanel.NetworkBehaviorHolder(app.network.mock.PreferencesNetworkBehavior(dalnoLorPrefsProvider.get())))
    }
    @JvmField internal val observabilitySideEffectsProvider = Provider { observability.ObservabilityMiddleware(app.redux.middleware.AppEventsHolder(appEventsLoggerProvider.get())) }
    @JvmField internal val codelabSideEffectsProvider = Provider {
        com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects(com.jalvivo.obvibex.reduxcore.codelab.CodelabMiddlewareImpl(actionDispatcherProvider.get()))
    }
    @JvmField internal val monitoringSideEffectsProvider = Provider { monitoring.MonitoringSideEffects() }
    @JvmField internal val currentTimeSideEffectsProvider = Provider {
        app.redux.mocktime.CurrentTimeSideEffects(app.debugpanel.TimeFreezer(timeSourceProvider.get(), appModule3.get() as TimeProvider))
    }
    @JvmField internal val bandDataSyncWorkerSideEffectsProvider = Provider { app.effects2.BandDataSyncFeature(app.bracelets.middleware.WorkerDispatcher(actionDispatcherProvider.get())) }
    @JvmField internal val phoneBatteryLevelSideEffectsProvider = Provider {
        app.dorrevel.PhoneBatteryMiddleware(app.bracelets.middleware.BatteryLevelReporter(app.di.context.BatteryLevelWrapper(context), actionDispatcherProvider.get()))
    }
    @JvmField internal val localizedContentCacheSideEffectsProvider = Provider {
        app.cache.redux.CacheMiddleware(app.devicesettings.LocalizedContentCacheMiddlewareImpl(device.AppRestarter(context), actionDispatcherProvider.get()))
    }
    /** One scenario provider for the hardware simulator and the hardware feature's activation handler. */
    @JvmField internal val hardwareSimulatorScenarioProvider: Provider<activation.HardwareSimulatorScenarioProvider> =
        DoubleCheck.provider(Provider { activation.HardwareSimulatorScenarioProvider() })
    @JvmField internal val hardwareSimulatorSideEffectsProvider = Provider {
        app.hardware.store2.HardwareSimulatorSideEffects(app.hardware.HardwareSimulatorScenarioActivator(hardwareSimulatorScenarioProvider.get()))
    }
    @JvmField internal val scaleSimulatorControllerProvider: Provider<app.scale.simulator.ScaleSimulatorController> =
        DoubleCheck.provider(Provider { app.scale.simulator.ScaleSimulatorController() })
    @JvmField internal val scaleSimulatorSideEffectsProvider = Provider {
        scale.SimulatorMiddleware(app.factory2.ScaleSimulatorHandler(scaleSimulatorControllerProvider.get(), actionDispatcherProvider.get()))
    }
    @JvmField internal val policiesSideEffectsProvider = Provider {
        policy.feature.PolicySideEffects(
            app.policy.PolicyActionsImpl(
                app.policy.NavControllerNavigator(context.resources, deepLinkNavigatorProvider.get()),
                app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
            )
        )
    }
    @JvmField internal val remindersSideEffectsProvider = Provider {
        reminder.store.ReminderMiddleware(
            app.reminders.middleware.WorkoutRemindersHandler(
                reminders.navigation.ReminderNavigationActions(reminders.navigation.ReminderNavigationDeps(context.resources, deepLinkNavigatorProvider.get())),
                drabeto.RemindersAnalyticsTracker(analyticsTrackerProvider.get()),
                dalnoLorPrefsProvider.get(),
                actionDispatcherProvider.get(),
            )
        )
    }
    @JvmField internal val cycleRemindersSideEffectsProvider = Provider {
        app.store.effects.EffectsMiddleware(
            app.reminders.middleware.CycleRemindersMiddlewareImpl(
                dalnoLorPrefsProvider.get(),
                app.reminders.CycleReminderScheduler(
                    appModule3.get() as TimeProvider, app.system.NoOpCallbacks(), app.reminders.CycleReminderScheduler.ReminderWorkScheduler()
                ),
                actionDispatcherProvider.get(),
                context,
                drabeto.RemindersAnalyticsTracker(analyticsTrackerProvider.get()),
            )
        )
    }
    @JvmField internal val jaldaLinSideEffectsProvider = Provider {
        app.jaldalin.store.JaldaLinMiddlewareProvider(
            app.jaldalin.store.JaldaLinMiddlewareImpl(context, actionDispatcherProvider.get(), analyticsTrackerProvider.get(), appModule3.get() as TimeProvider)
        )
    }
    @JvmField internal val deepLinkSideEffectsProvider = Provider {
        app.deeplink2.DeepLinkSideEffects(
            app.deeplink2.DeepLinkMiddlewareImpl(
                app.deeplink.DeepLinkResolver(app.deeplink.BandQrResolver(), context.resources),
                actionDispatcherProvider.get(),
                app.analytics.AnalyticsTracker(analyticsTrackerProvider.get()),
            )
        )
    }
    @JvmField internal val appLaunchSideEffectsProvider = Provider {
        app.startup2.AppLaunchMiddlewareImpl(app.startup2.AppLaunchHandler(analyticsTrackerProvider.get()))
    }
    @JvmField internal val homeSideEffectsProvider = Provider {
        app.home.middleware.HomeMiddleware(
            app.redux.middleware.HomeTabNavigator(
                app.attribution.TabAnalyticsTracker(analyticsTrackerProvider.get(), app.attribution.TabNameOrCleanupFunction(0)),
                app.navigation7.NavigatorHolder(app.navigation7.AppNavigator(context, deepLinkNavigatorProvider.get())),
                actionDispatcherProvider.get(),
                null,
                context.resources,
            )
        )
    }
    @JvmField internal val regionSideEffectsProvider = Provider {
        devicesettings.region.RegionSideEffects(
            app.network.factory.RegionMiddlewareImpl(
                app.network.factory.RegionAnalytics(analyticsTrackerProvider.get()), actionDispatcherProvider.get(), region.storage.RegionDataStore(context)
            )
        )
    }
    @JvmField internal val bandDataStoreSideEffectsProvider = Provider {
        app.effects2.BandDataStoreMiddleware(
            app.bracelets.middleware.BandStateResetterImpl(
                band.storage.BandStatsDashboardsDataStore(context),
                band.storage.BandSedentaryReminderDataStore(context),
                actionDispatcherProvider.get(),
                analytics8.BraceletAnalytics(analyticsTrackerProvider.get()),
            )
        )
    }
    /** The meal plan's navigation, for its features. */
    @JvmField internal val mealPlanCoordinatorProvider = Provider {
        app.di.factories9.MealPlanCoordinator(
            app.di.factories9.PolicyNavigator(context.resources, deepLinkNavigatorProvider.get()),
            resources.ResourcesHolder(context.resources),
            app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
        )
    }
    @JvmField internal val mealPlanConsentSideEffectsProvider = Provider {
        app.mealplan3.MealPlanSideEffects(
            mealplan.middleware.DietConsentMiddlewareImpl(
                mealPlanCoordinatorProvider.get(),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                analytics.mealplan.MealPlanAnalytics(analyticsTrackerProvider.get(), app.user.mapping.LimitationKeys, appModule3.get() as TimeProvider),
            )
        )
    }
    @JvmField internal val stressLevelDataSideEffectsProvider = Provider {
        app.effects2.StressLevelFeature(
            app.bracelets.middleware.StressLevelCalculator(actionDispatcherProvider.get(), appModule3.get() as TimeProvider), actionDispatcherProvider.get()
        )
    }
    @JvmField internal val healthConnectSideEffectsProvider = Provider {
        val statusProvider = app.cache.factory2.HealthConnectSdkStatusProvider(context)
        app.factories2.HealthConnectSideEffects(
            landatix.redux.HealthConnectActionHandler(
                app.healthconnect.impl.HealthConnectStateProviderImpl(statusProvider),
                app.healthconnect.impl.PermissionProviderImpl(app.cache.factory2.HealthConnectClientWrapper(context, statusProvider)),
                actionDispatcherProvider.get(),
                app.nav.bundle.NavigatorBundle(
                    app.nav.bundle.NavigationContext(context, context.resources, deepLinkNavigatorProvider.get()),
                    app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
                ),
                uiEffectDispatcherProvider.get(),
                healthconnect2.HealthConnectTracker(analyticsTrackerProvider.get()),
                healthdatastore.HealthConnectDataStore(context),
                connectivityProvider2.get(),
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val briroRaSideEffectsProvider = Provider {
        val repository = app.brirora.repository.BriroRaRepositoryImpl(
            app.database.gateway.DatabaseGateway(brirora.BriroRaDatabaseProvider(contextProvider).get())
        )
        app.water.BriroRaStoreEffects(
            app.service.di.WaterSummaryHandler(
                wateranalytics.WaterAnalytics(analyticsTrackerProvider.get()),
                watercoordinator.BriroRaCoordinator(),
                dalnoLorPrefsProvider.get(),
                actionDispatcherProvider.get(),
                app.mapper.AddWaterDrunkUseCase(repository),
                app.mapper.GetWaterDrunkByDateUseCase(repository),
                app.mapper.GetWaterDrunkAmountUseCase(repository),
                waterusecases.LoadGoalAchievedDaysUseCase(repository),
                appModule3.get() as TimeProvider,
            )
        )
    }
    @JvmField internal val tortaTiaSideEffectsProvider = Provider {
        val timeProvider = appModule3.get() as TimeProvider
        val coordinator = app.tortatia.coordinator.TortaTiaCoordinator(context.resources, deepLinkNavigatorProvider.get())
        val repository = app.tortatia.repository.TortaTiaRepositoryImpl(
            app.challenge.mapping.ChallengeMapper,
            app.challenge.mapping.ChallengeLaunchMapper,
            app.challenge.mapping.ProgressMapper(timeProvider),
            app.challenge.mapping.ChallengeMapper2(timeProvider),
            remote.GroupChallengesRemoteStore(app.network6.ApiServiceFactory(okHttpProvider, moshiProvider, apiEndpointProvider).get()),
        )
        app.challenges.state2.TortaTiaSideEffects(
            app.tortatia.middleware.TortaTiaListMiddlewareImpl(actionDispatcherProvider.get(), coordinator, obtara.GetChallengesUseCase(repository)),
            app.challenges.details.TortaTiaDetailsMiddlewareImpl(
                actionDispatcherProvider.get(), coordinator, obtara.GetChallengeByIdUseCase(repository), obtara.GetLaunchByIdUseCase(repository)
            ),
            app.tortatia.middleware.TortaTiaProgressMiddlewareImpl(actionDispatcherProvider.get(), coordinator, obtara.GetLaunchProgressUseCase(repository)),
        )
    }
    @JvmField internal val simulatorControlsProvider: Provider<band.simulator.SimulatorControls> = DoubleCheck.provider(Provider { band.simulator.SimulatorControls() })
    @JvmField internal val briteNoSideEffectsProvider = Provider {
        app.effects2.BriteNoMiddleware(app.bracelets.middleware.BriteNoEffectHandler(simulatorControlsProvider.get(), actionDispatcherProvider.get()))
    }

    /** The purchase screens' navigation and funnel analytics, for the purchase features. */
    @JvmField internal val purchaseRouterProvider = Provider {
        di.factories2.PurchaseRouter(
            di.factories2.PurchaseNavigator(context, context.resources, deepLinkNavigatorProvider.get()),
            app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
        )
    }
    @JvmField internal val purchaseAnalyticsTrackerProvider = Provider {
        app.locale2.PurchaseAnalyticsTracker(
            analyticsTrackerProvider.get(),
            app.analytics8.PurchaseTracker(
                analyticsTrackerProvider.get(),
                application,
                com.appsflyer.AppsFlyerLib.getInstance(),
                com.facebook.appevents.AppEventsLogger.newLogger(context),
                sdk.management.firebase.AnalyticsManagerImpl(app.init.providers.FirebaseAnalyticsManager()),
            ),
        )
    }
    @JvmField internal val trialSwitchPurchaseSideEffectsProvider = Provider {
        app.paywall.flow.FlowMiddleware(zenviria.redux.PurchaseFlowTrackerImpl(purchaseRouterProvider.get(), purchaseAnalyticsTrackerProvider.get()))
    }
    @JvmField internal val onboardingDebugSideEffectsProvider = Provider {
        app.onboarding.debug2.OnboardingDebugMiddleware(
            onboarding2.OnboardingActionHandler(
                app.onboarding.debug.OnboardingDebugCoordinator(
                    onboarding.navigation2.OnboardingNavigator(context.resources, deepLinkNavigatorProvider.get()),
                    onboarding.navigation2.OnboardingPhaseCalculator(),
                    onboarding.navigation2.OnboardingDeeplinkMapper(context.resources),
                ),
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
            )
        )
    }

    /** The device's data (app version, push token, advertising id), for the features that read it. */
    @JvmField internal val screenItemProvider: Provider<app.ui.model.ScreenItem> = DoubleCheck.provider(Provider {
        app.system.DeviceInfoProvider(
            context,
            sdk.management.firebase.MessagingManagerImpl(app.init.providers.FirebaseMessagingManager()),
            app.advertising.DefaultAdvertisingIdController(advertising.AdvertisingIdProvider(context)),
        )
    })
    @JvmField internal val fastingDatabaseProvider: Provider<com.jalvivo.obvibex.datafasting.database.FastingDatabase> = DoubleCheck.provider(Provider {
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.datafasting.database.FastingDatabase::class.java, "fasting.db").build()
    })
    /** One reminder manager and one phase event flow for the fasting feature and its reminder receiver. */
    @JvmField internal val fastingReminderManagerProvider: Provider<fasting.reminder.FastingReminderManager> =
        DoubleCheck.provider(Provider { fasting.reminder.FastingReminderManager(context, appModule3.get() as TimeProvider) })
    @JvmField internal val fastingEventsFlowContainerProvider: Provider<fasting.reminder.FastingEventsFlowContainer> =
        DoubleCheck.provider(Provider { fasting.reminder.FastingEventsFlowContainer() })
    @JvmField internal val fastingSideEffectsProvider = Provider {
        val repo = fasting.repository.FastingRepositoryImpl(data.fasting.FastingDataSource(fastingDatabaseProvider.get()), app.fasting4.FastingDayMapper())
        app.activity.FastingFlowStore(
            app.fasting.presenter.FastingPresenter(
                app.fasting.analytics.FastingAnalytics(analyticsTrackerProvider.get()),
                app.fasting.navigation.NavigatorHolder(app.fasting.navigation.FastingNavigator()),
                dalnoLorPrefsProvider.get(),
                fastingReminderManagerProvider.get(),
                app.fasting.sync.StartFastingDayUseCase(repo),
                app.fasting.sync.FastingSessionSyncUseCase(repo),
                app.fasting.sync.StopFastingDayUseCase(repo),
                app.fasting.sync.GetCurrentFastingPhaseUseCase(repo, app.access.period.AccessStateResolver),
                app.fasting.sync.GetFastingDayMinStartTimeAllowedUseCase(repo),
                app.fasting.sync.GetFastingDataUseCase(repo),
                appModule3.get() as TimeProvider,
                fasting.reminder.DefaultFastingNotificationEventsFactory(),
                actionDispatcherProvider.get(),
                screenItemProvider.get(),
            ),
            app.activity.FastingAlarmsMiddleware(fastingEventsFlowContainerProvider.get(), fastingReminderManagerProvider.get(), actionDispatcherProvider.get()),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val articleSideEffectsProvider = Provider {
        app.inject.factory.ArticleSideEffects(
            course.middleware.CourseProgressDeps(
                course.analytics.AnalyticsHolder(analyticsTrackerProvider.get()),
                app.wiring.CourseCoordinator(contextFactory.NavContext(context, deepLinkNavigatorProvider.get())),
            )
        )
    }
    /** The firmware update simulator's scenario source, one for the feature and the debug screens. */
    @JvmField internal val firmwareSimulatorScenarioProvider: Provider<recording.RecordingController> =
        DoubleCheck.provider(Provider { app.di9.SimulatorScenarioProvider() })
    @JvmField internal val firmwareUpdateSimulatorSideEffectsProvider = Provider {
        app.effects2.FirmwareUpdateSimulatorMiddleware(app.bracelets.middleware.FirmwareUpdateSimulatorHolder(firmwareSimulatorScenarioProvider.get()))
    }

    @JvmField internal val braceletsDatabaseProvider: Provider<com.jalvivo.obvibex.databracelets.database.BraceletsDatabase> = DoubleCheck.provider(Provider {
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.databracelets.database.BraceletsDatabase::class.java, "bracelets_database").build()
    })
    /** The band's data (bracelets database and the band SDK's manager), one for the band features. */
    @JvmField internal val braceletsRepositoryProvider: Provider<app.band.sync2.BraceletsRepositoryImpl> = DoubleCheck.provider(Provider {
        app.band.sync2.BraceletsRepositoryImpl(braceletsDatabaseProvider.get(), app.di.providers2.WristbandManagerFactory(contextProvider as InstanceFactory<Context>).get())
    })
    /** The band screens' navigation, for the band features. */
    @JvmField internal val bandPolicyNavigatorProvider = Provider {
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        bracelets.di.PolicyNavigator(
            bracelets.di.BandNavigator(
                deepLinkNavigatorProvider.get(),
                context,
                bracelets.di.DeepLinkProvider(context, app.repositories.WebAppUrlProvider(endpoints)),
                app.repositories.StoreUrlProvider(endpoints),
            ),
            app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
        )
    }
    @JvmField internal val bandConnectionSideEffectsProvider = Provider {
        val r = braceletsRepositoryProvider.get()
        app.effects2.ConnectEffects(
            app.bracelets.middleware.BraceletConnectionController(
                app.bracelets.GetBraceletFirmwareUseCase(r),
                app.bracelets.LoginToDeviceUseCase(r, app.bracelets.TrainingsRepositoryImpl()),
                app.bracelets.BraceletsFetch(r),
                app.bracelets.GetBraceletDataUseCase(r),
                app.band.state2.BandDeviceNameList(),
                feedback.submitemail.di.ActionDispatcherHolder(actionDispatcherProvider.get()),
                actionDispatcherProvider.get(),
                bandPolicyNavigatorProvider.get(),
                app.bracelets.BraceletsFlow(r),
                app.bracelets.BooleanFlow(r),
                app.bracelets.BraceletsDeleteAction(r),
                analytics8.BraceletAnalytics(analyticsTrackerProvider.get()),
                app.sdk.SdkVersionProvider(),
                app.bracelets.SetBandFlagUseCase(r),
                app.bracelets.GetBraceletInfoHandler(r),
                app.bracelets.SetBandDistanceMeasurementAction(r),
                app.bracelets.BraceletsCountFlowProvider(r),
                dalnoLorPrefsProvider.get(),
                screenItemProvider.get(),
                localeInfoProvider.get(),
                device.BluetoothHelper(context),
                bluetooth.PowerStateProvider(context),
                di.contextfactory.PermissionChecker(context),
            ),
            actionDispatcherProvider.get(),
        )
    }

    @JvmField internal val appUpdateSideEffectsProvider = Provider {
        app.update2.UpdateMiddleware(
            app.update2.UpdateManagerImpl(
                app.di.providers2.ConsentClientFactory.provideConsentClient(analyticsModule3, context),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
            )
        )
    }
    @JvmField internal val telneToDatabaseProvider: Provider<com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase> = DoubleCheck.provider(Provider {
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase::class.java, "premium-pack-weightloss.db").build()
    })
    @JvmField internal val telneToPurchaseSideEffectsProvider = Provider {
        app.effects.TelneToSideEffects(
            app.premium.view.TelneToPurchaseMiddleware(
                app.telneto.repository.TelneToRepository(
                    telneto.store.LocalStore(telneToDatabaseProvider.get()),
                    telneto.store.Preferences(appInfoProvider.get()),
                    mapper.PremiumPackMapper(),
                    com.jalvivo.obvibex.datapremiumpack.repository.store.ScaleMeasurementMessageDataStore(context),
                ),
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
            )
        )
    }
    /** The remote configuration (Firebase Remote Config), made once. */
    @JvmField internal val remoteConfigManagerProvider: Provider<sdk.management.firebase.RemoteConfigManager2> = DoubleCheck.provider(Provider {
        sdk.management.firebase.RemoteConfigManagerImpl(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())
    })
    @JvmField internal val featureFlagsSideEffectsProvider = Provider {
        app.factories6.FeatureFlagsMiddleware(
            app.factories6.FeatureFlagsApiImpl(
                app.featureflags.debug.DebugDataStoreHolder(context),
                featureflags.remote.FeatureFlagsRemoteStoreImpl(remoteConfigManagerProvider.get(), moshiProvider.get()),
                actionDispatcherProvider.get(),
            )
        )
    }
    /** The health metrics database, as app.di5.HealthMetricsDatabaseFactory opens it, made once. */
    @JvmField internal val healthMetricsDatabaseProvider: Provider<com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase> = DoubleCheck.provider(Provider {
        app.di5.HealthMetricsDatabaseFactory(contextProvider, 0).get() as com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
    })
    @JvmField internal val heartRateRepositoryProvider = Provider {
        val db = healthMetricsDatabaseProvider.get()
        repository.HealthDataRepositoryImpl(db.heartRateSampleDao(), db.heartRateVariabilityDao(), appModule3.get() as TimeProvider)
    }
    @JvmField internal val heartRateDataSideEffectsProvider = Provider {
        val repo = heartRateRepositoryProvider.get()
        app.effects2.HeartRateFeature(
            app.bracelets.middleware.HealthMetricsMiddlewareImpl(
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
                app.di.factory8.GetDailyAggregatesUseCase(repo),
                app.di.factory8.GetHeartRateVariabilityAdapter(repo),
                app.di.factory8.ClearAllHeartRateUseCase(repo),
                app.di.factory8.DateRangeUseCase(repo),
                app.di.factory8.ClearAllHeartRateDataBySourceUseCase(repo),
                bracelets.di.BandNavigationHolder(bracelets.di.NavigationHost(context, deepLinkNavigatorProvider.get())),
                app.di.factory8.SaveHeartRateDataUseCase(repo),
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val hrvDataSideEffectsProvider = Provider {
        val repo = heartRateRepositoryProvider.get()
        app.effects2.HrvDataFeature(
            app.bracelets.middleware.HrvMiddlewareImpl(
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
                app.di.factory8.GetAggregatedHeartRateVariabilityUseCase(repo),
                app.di.factory8.SyncHeartRateVariabilityHistoryUseCase(repo),
                app.di.factory8.ClearHrvDataUseCase(repo),
                app.di.factory8.ClearHrvDataForPeriodUseCase(repo),
                app.di.factory8.ClearAllHrvDataBySourceUseCase(repo),
                bracelets.di.BandNavigationHolder(bracelets.di.NavigationHost(context, deepLinkNavigatorProvider.get())),
                app.di.factory8.SaveHrvDataUseCase(repo),
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val permissionsSideEffectsProvider = Provider {
        permissions.PermissionsFeature(
            permission.middleware.PermissionsMiddlewareImpl(
                app.di17.Analytics(analyticsTrackerProvider.get()),
                actionDispatcherProvider.get(),
                di.contextfactory.PermissionChecker(context),
                dalnoLorPrefsProvider.get(),
                contextFactory.NavigatorHolder(contextFactory.NavContext(context, deepLinkNavigatorProvider.get())),
            )
        )
    }

    @JvmField internal val bmiDataSideEffectsProvider = Provider {
        val repo = healthmetrics.repository.HealthDataRepositoryImpl(
            app.health.store.HealthRecordBatchWriter(healthMetricsDatabaseProvider.get()), appModule3.get() as TimeProvider
        )
        app.bmi.data.BmiDataFeature(
            app.moretab.redux.BmiDataMiddlewareImpl(
                app.di.factory8.SaveZaldeVioHistoryEntryUseCase2(repo),
                app.di.factory8.SyncBmiHistoryUseCase(repo),
                app.di.factory8.ZaldeVioHistoryUseCase(repo),
                app.di.factory8.ClearDataForPeriodUseCaseAdapter(repo),
                app.di.factory8.ClearBmiDataBySourceUseCase(repo),
                app.di.factory8.ClearAllDataUseCaseAdapter(repo),
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
            ),
            actionDispatcherProvider.get(),
        )
    }

    /** The network state monitor, one for the features that read it. */
    @JvmField internal val connectivityMonitorProvider: Provider<app.connectivity.contract.ConnectivityMonitor> =
        DoubleCheck.provider(Provider { app.connectivity.contract.NetworkConnectivityMonitor(workoutSyncClient.get()) })
    @JvmField internal val bandConsentsSideEffectsProvider = Provider {
        app.effects2.BandConsentFeature(
            app.bracelets.middleware.BandConsentHandler(
                uiEffectDispatcherProvider.get(),
                connectivityMonitorProvider.get(),
                bandPolicyNavigatorProvider.get(),
                connectivityProvider2.get(),
                actionDispatcherProvider.get(),
                analytics8.BraceletAnalytics(analyticsTrackerProvider.get()),
            ),
            app.bracelets.middleware.IntercomConsentHandler(
                uiEffectDispatcherProvider.get(),
                connectivityMonitorProvider.get(),
                bandPolicyNavigatorProvider.get(),
                connectivityProvider2.get(),
                actionDispatcherProvider.get(),
                analytics8.BraceletAnalytics(analyticsTrackerProvider.get()),
            ),
        )
    }
    @JvmField internal val deviceSettingsSideEffectsProvider = Provider {
        devicesettings.DeviceSettingsSideEffects(
            app.devicesettings.CurrencyLocaleMiddleware(localeInfoProvider.get(), actionDispatcherProvider.get()),
            app.devicesettings.DebugDeviceSettingsMiddlewareImpl(
                localeInfoProvider.get(), connectivityProvider2.get(), profile.chart.ImperialLocaleChecker(), actionDispatcherProvider.get()
            ),
            app.devicesettings.ScreenSharingDependencies(
                actionDispatcherProvider.get(),
                screensharing.SamsungScreenSharingRepository(app.context.providers.PackageManagerHolder(context)),
                screensharing.ExternalDisplayStatusObserverImpl(context),
                app.devicesettings.ScreenSharingAnalytics(analyticsTrackerProvider.get()),
            ),
            actionDispatcherProvider.get(),
        )
    }

    @JvmField internal val fitnessWorkoutSideEffectsProvider = Provider {
        app.viewmodel.provider.LoaderFactory(actionDispatcherProvider, app.workout.analytics.WorkoutClient()).get() as app.viewmodel.provider.WorkoutSoundsStore
    }
    /** The consent and personal data screens' navigation. */
    @JvmField internal val consentRouterProvider = Provider {
        app.consent.nav.ConsentRouter(
            app.consent.nav.ConsentNavigator(
                deepLinkNavigatorProvider.get(),
                context,
                app.consent.nav.WebAppLinkProvider(context, app.repositories.WebAppUrlProvider(app.preferences.DebugEndpointsPreferences(context))),
            ),
            app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
        )
    }
    @JvmField internal val userHealthDataAnalyticsConsentSideEffectsProvider = Provider {
        profilesync.UserProfileSideEffects(
            app.consents2.HealthDataAnalyticsConsentMiddleware(
                connectivityMonitorProvider.get(),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                consentRouterProvider.get(),
                consent.analytics.ConsentAnalyticsKeys(analyticsTrackerProvider.get()),
            )
        )
    }

    @JvmField internal val cbtDatabaseProvider: Provider<com.jalvivo.obvibex.datacbt.database.BraroRioDatabase> = DoubleCheck.provider(Provider {
        androidx.room.Room.databaseBuilder(context.applicationContext, com.jalvivo.obvibex.datacbt.database.BraroRioDatabase::class.java, "cbt_states_weightloss.db").build()
    })
    @JvmField internal val cbtSideEffectsProvider = Provider {
        val s = app.di.factories3.CbtRepositoryImpl(
            app.chapter.ChapterMapperImpl(app.resources.UrlLocalizer(), app.resources.StringResourceProvider(context)),
            data.cbt.AssetChapterSource(context, moshiProvider.get()),
            data.cbt.CbtDbStoreImpl(cbtDatabaseProvider.get()),
        )
        app.providers3.ChapterHost(
            app.cbt.collect.CbtContentLoader(chapters.ObserveChaptersPreview(s), dispatcher.CbtActionDispatcher(actionDispatcherProvider.get())),
            app.chapter.ChapterMiddlewareImpl(
                actionDispatcherProvider.get(),
                app.fensalin.usecase.GetChapterUseCase(s),
                app.fensalin.usecase.UpdateChapterStartedDateUseCase(s),
                app.fensalin.usecase.UpdateChapterEndedDateUseCase(s),
                appModule3.get() as TimeProvider,
            ),
            app.cbt.article.ArticleMiddlewareImpl(
                app.fensalin.usecase.UpdateScaleStateUseCase(s),
                app.fensalin.usecase.UpdateSelectionStateUseCase(s),
                app.fensalin.usecase.UpdateQuestionStateUseCase(s),
                app.fensalin.usecase.FinishPageUseCase(s),
                onboarding.navigation.NavigatorHolder(onboarding.navigation.Navigator(context.resources, deepLinkNavigatorProvider.get())),
                appModule3.get() as TimeProvider,
                app.wellness.factories.QuizAnalytics(analyticsTrackerProvider.get()),
                actionDispatcherProvider.get(),
                dalnoLorPrefsProvider.get(),
            ),
        )
    }

    /**
     * A REST API that no per-API factory of the tree builds, as those factories build theirs: on the
     * main client, the endpoint's base URL and the app's Moshi.
     */
    internal fun <T> restApi(type: Class<T>): T = retrofit2.Retrofit.Builder()
        .baseUrl(apiEndpointProvider.get().getBaseUrl())
        .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshiProvider.get()))
        .callFactory(okHttpProvider.get())
        .build()
        .create(type)
    /** The user REST API (restapi.RestApi), made once. */
    @JvmField internal val userApiProvider: Provider<restapi.RestApi> = DoubleCheck.provider(Provider { restApi(restapi.RestApi::class.java) })
    /** The user database, as app.di14.UserDatabaseFactory opens it, with the package's migrations, made once. */
    @JvmField internal val userDatabaseProvider: Provider<com.jalvivo.obvibex.user.database.UserDatabase> = DoubleCheck.provider(
        app.di14.UserDatabaseFactory(contextProvider as Provider<Context>, Provider {
            arrayOf<androidx.room.migration.Migration>(
                com.jalvivo.obvibex.user.database.UserDateOfBirthMigration(),
                com.jalvivo.obvibex.user.database.UserAccountsMigration(),
                com.jalvivo.obvibex.user.database.UserActivitiesMigration(),
            )
        })
    )
    /**
     * Firebase Installations (app.init.providers.FirebaseInstallationsManagerImpl): set once its library
     * (com.google.firebase:firebase-installations) joins the build. The users below reach it through
     * firebaseInstallations, which reads it at each call, so only the calls throw until then.
     */
    @JvmField val firebaseInstallationsProvider = DelegateFactory<app.init.providers.FirebaseInstallationsWrapper>()
    @JvmField internal val firebaseInstallations = object : app.init.providers.FirebaseInstallationsWrapper {
        override fun disableCollection() = firebaseInstallationsProvider.get().disableCollection()
        override fun enableCollection() = firebaseInstallationsProvider.get().enableCollection()
        override suspend fun getId(): String? = firebaseInstallationsProvider.get().getId()
    }
    /** The installations id as the consent flow switches it, made once. */
    @JvmField internal val installationsManagerProvider: Provider<app.firebase.FirebaseInstallationsManager> =
        DoubleCheck.provider(Provider { sdk.management.firebase.InstallationsManagerImpl(firebaseInstallations) })
    /** The device data the user API's auth requests carry, a new resolver on each get. */
    @JvmField internal val authDeviceResolverProvider: Provider<app.user.rest.AuthDeviceResolver> = Provider {
        app.user.rest.AuthRequestDeviceFactoryImpl(
            device.auth.DeviceDataProvider(screenItemProvider.get(), app.system.UuidProviders(app.text.TextSource(), uuid.NamespaceUuidProvider())),
            app.user.rest.DeterministicUuidKeyProvider(firebaseInstallations),
        )
    }
    /** The user's account (REST, database, mapper, device resolver), made once. */
    @JvmField internal val userRepositoryProvider: Provider<com.jalvivo.obvibex.user.repository.UserRepositoryImpl> = DoubleCheck.provider(Provider {
        com.jalvivo.obvibex.user.repository.UserRepositoryImpl(
            app.user.rest.UserRestStore(userApiProvider.get()),
            app.user.rest.UserRestRequests(userApiProvider.get()),
            app.user.di.UserLocalStore(userDatabaseProvider.get()),
            app.model.factory.UserMapper(appModule3.get() as TimeProvider),
            authDeviceResolverProvider.get(),
        )
    })
    /** Deep-link navigation of the sign-in screens. */
    @JvmField internal val deepLinkRouterProvider = Provider {
        app.navigation.deeplink.DeepLinkRouter(app.navigation.deeplink.DeepLinkNavigator(context, context.resources, deepLinkNavigatorProvider.get()))
    }
    @JvmField internal val fensaRiaSideEffectsProvider = Provider {
        fensaria.FensaRiaSideEffects(fensaria.FensaRiaMiddlewareImpl(app.user.usecase.GetUserStateUseCase(userRepositoryProvider.get())), actionDispatcherProvider.get())
    }
    @JvmField internal val userPropertiesSideEffectsProvider = Provider {
        app.factories5.UserPropertiesPlugin(
            agreement2.UserProfileMiddleware(app.user.usecase.GetUserInfoUseCase(userRepositoryProvider.get()), actionDispatcherProvider.get(), dalnoLorPrefsProvider.get()),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val userAuthFlowSideEffectsProvider = Provider {
        val us = userRepositoryProvider.get()
        app.userauth.flow.UserAuthFlow(
            agreement2.UserAuthFlowMiddlewareImpl(
                app.user.usecase.GetUserSettingsUseCase(us),
                app.user.usecase.GetUserLocationUseCase(us),
                app.user.usecase.GetCurrentUserUseCase(us),
                actionDispatcherProvider.get(),
                dalnoLorPrefsProvider.get(),
                appModule3.get() as TimeProvider,
                connectivityMonitorProvider.get(),
                com.jalvivo.obvibex.usercommon.redux.error.DeviceAuthErrorTypeClassifier(),
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val recoveryPasswordSideEffectsProvider = Provider {
        auth.effects.AuthSideEffects(
            app.auth.email.PasswordRecoveryPresenter(
                actionDispatcherProvider.get(),
                deepLinkRouterProvider.get(),
                app.user.usecase.RecoverPasswordUseCase(userRepositoryProvider.get()),
                app.auth.errors.ErrorTypeMapper(),
                app.providers2.EmailAuthAnalytics(analyticsTrackerProvider.get()),
            )
        )
    }
    @JvmField internal val fastLoginSideEffectsProvider = Provider {
        fastlogin.FastLoginStore(
            app.auth.email.FastLoginEmailMiddleware(
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                deepLinkRouterProvider.get(),
                app.user.usecase.SetUserNameUseCase(userRepositoryProvider.get()),
                app.providers2.EmailAuthAnalytics(analyticsTrackerProvider.get()),
                appModule3.get() as TimeProvider,
            )
        )
    }

    @JvmField internal val redirectLinkSideEffectsProvider = Provider {
        val navigator = app.deeplink4.AndroidDeepLinkNavigator(
            context, deepLinkNavigatorProvider.get(), app.repositories.StoreUrlProvider(app.preferences.DebugEndpointsPreferences(context))
        )
        app.di.provider4.RedirectLinkMiddleware(
            jm.RedirectLinkMiddlewareImpl(
                app.user.usecase.GenerateOneTimeTokenUseCase(userRepositoryProvider.get()),
                app.di.providers4.SubscriptionRedirectLinkBuilder(),
                actionDispatcherProvider.get(),
                object : app.navigation7.Coordinator {
                    override fun openUrl(url: String) = navigator.openUrl(url)
                },
                viewmodel2.OttLinkParser(),
            )
        )
    }
    @JvmField internal val installConfigSideEffectsProvider = Provider {
        onboarding.autologin.OnboardingSideEffects(
            onboarding.autologin2.OnboardingAutoLoginMiddlewareImpl(
                app.user.usecase.GetEmailPropertiesByHashUseCase(userRepositoryProvider.get()),
                analyticsTrackerProvider.get(),
                dalnoLorPrefsProvider.get(),
                actionDispatcherProvider.get(),
            ),
            app.attribution.AttributionDeepLinkHandler(actionDispatcherProvider.get(), app.di.client.RemarketingMapper(), mimedex.MimeDexTracker(analyticsTrackerProvider.get())),
        )
    }
    /** The SDKs' data the analytics send (attribution, Amplitude, installations, push), made once. */
    @JvmField internal val analyticsProxyProvider: Provider<app.analytics8.AnalyticsProxy> = DoubleCheck.provider(Provider {
        app.analytics8.AnalyticsProxy(
            analyticsTrackerProvider.get(),
            screenItemProvider.get(),
            app.analytics8.AnalyticsDataProvider(
                application, appsFlyerProvider.get(), com.amplitude.api.Amplitude.getInstance(), installationsManagerProvider.get(), oneSignalManagerProvider.get()
            ),
        )
    })
    @JvmField internal val trackingConsentSideEffectsProvider = Provider {
        app.di.provider2.TrackingConsentSideEffects(
            jm.TrackingConsentMiddlewareImpl(
                app.user.usecase.GetDeviceUseCase(userRepositoryProvider.get()),
                app.analytics8.AnalyticsController(analyticsTrackerProvider.get()),
                analyticsProxyProvider.get(),
                loggerProvider.get(),
                sdk.management.firebase.MessagingManagerImpl(app.init.providers.FirebaseMessagingManager()),
                remoteConfigManagerProvider.get(),
                sdk.management.firebase.PerformanceManagerImpl(app.init.providers.FirebasePerformanceManager()),
                sdk.management.firebase.AnalyticsManagerImpl(app.init.providers.FirebaseAnalyticsManager()),
                installationsManagerProvider.get(),
                oneSignalManagerProvider.get(),
                app.advertising.DefaultAdvertisingIdController(advertising.AdvertisingIdProvider(context)),
                actionDispatcherProvider.get(),
            )
        )
    }

    @JvmField internal val storiesSideEffectsProvider = Provider {
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        val dataStore = dagger.factory.context.StoriesDataStore(context)
        app.stories.StoriesSideEffects(
            app.stories.coroutines.StoriesEffectHandler(
                app.stories.ui.StoriesResolver,
                app.user.usecase.GetUserDataUseCase(userRepositoryProvider.get()),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                app.navigation8.StoriesRouter(app.navigation8.NavigationDependencies(context, deepLinkNavigatorProvider.get())),
                dataStore,
                app.stories.analytics.StoriesTracker(
                    analyticsTrackerProvider.get(),
                    app.stories.mapper.BandStoryPageNames(),
                    app.stories.mapper.OnboardingPageNames(),
                    app.stories.mapper.HomePilatesFemaleStoriesPageKeys,
                    app.stories.mapper.FemaleStoryPageNames(),
                    app.stories.mapper.StoriesPageKeys,
                    app.stories.mapper.StoriesPage(),
                    app.stories.mapper.MaleStoryPageNames(),
                ),
                context.resources,
                di.factory.ClickIdProvider(),
                app.analytics.payload.AnalyticsSourceMapper(),
                app.repositories.WebAppUrlProvider(endpoints),
                app.repositories.StoreUrlProvider(endpoints),
            ),
            app.stories.history.StoriesHistoryLoader(dataStore, actionDispatcherProvider.get()),
        )
    }

    /** The more tab's navigation (NavigatorForwarder over AndroidDeepLinkNavigator), for its features. */
    @JvmField internal val moreTabCoordinatorProvider: Provider<app.deeplink4.MoreTabCoordinator> = Provider {
        app.deeplink4.NavigatorForwarder(
            app.deeplink4.AndroidDeepLinkNavigator(
                context, deepLinkNavigatorProvider.get(), app.repositories.StoreUrlProvider(app.preferences.DebugEndpointsPreferences(context))
            )
        )
    }
    @JvmField internal val referralProgramSideEffectsProvider = Provider {
        val repository = app.session6.ReferralRepositoryImpl(
            app.session6.ReferralStoreImpl(network.api.ApiServiceFactory(okHttpProvider, moshiProvider, apiEndpointProvider).get()),
            app.session6.ReferralMapper(),
        )
        app.referral.ReferralProgramStore(
            app.moretab.redux.ReferralProgramMiddlewareImpl(
                actionDispatcherProvider.get(),
                moreTabCoordinatorProvider.get(),
                connectivityProvider2.get(),
                appModule3.get() as TimeProvider,
                referral.GetReferralCodeUseCase(repository),
                referral.GetReferralGiftInfoUseCase(repository),
                app.analytics4.ScreenEventTracker(analyticsTrackerProvider.get()),
                session.injection.StoreUrlHolder(app.repositories.StoreUrlProvider(app.preferences.DebugEndpointsPreferences(context))),
                di.factory.ClickIdProvider(),
            )
        )
    }

    @JvmField internal val agreementSideEffectsProvider = Provider {
        val repository = app.user.repository.AgreementRepositoryImpl(
            app.user.rest.RestApiHolder(userApiProvider.get()),
            app.user.di.UserLocalStore(userDatabaseProvider.get()),
            app.model.factory.AgreementMapper,
            appModule3.get() as TimeProvider,
            screenItemProvider.get(),
        )
        agreement.AgreementReduxMiddleware(
            agreement2.AgreementMiddlewareImpl(
                app.user.usecase.GetUserAgreementStatusUseCase(repository),
                app.user.usecase.GetUserAgreementUseCase(repository),
                app.user.usecase.ChangeUserAgreementUseCase(repository),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                connectivityMonitorProvider.get(),
                app.di6.ErrorReporter(analyticsTrackerProvider.get()),
            ),
            actionDispatcherProvider.get(),
        )
    }

    @JvmField internal val consentsSideEffectsProvider = Provider {
        val repository = app.di.provider.ConsentsRepositoryImpl(
            app.consents.store.ConsentsRestStore(consentsdata.ConsentsDataStateConverter(), restApi(consentsdata.ConsentsApi::class.java)),
            app.di.factory3.ConsentsMapper(),
        )
        com.jalvivo.obvibex.reduxcore.consents.ConsentsSideEffects(
            consent.sync.ConsentSynchronizer(
                app.consents.usecase.FetchConsentsUseCase(repository),
                app.consents.usecase.SendConsentUseCase(repository),
                appModule3.get() as TimeProvider,
                actionDispatcherProvider.get(),
                app.di.network2.ConsentTracker(analyticsTrackerProvider.get()),
                connectivityMonitorProvider.get(),
                app.consents.usecase.SyncConsentsUseCase(repository),
            ),
            actionDispatcherProvider.get(),
        )
    }

    /** The custom activities and workouts of the health metrics (REST, database, activity history), for their features. */
    @JvmField internal val customActivityRepositoryProvider = Provider {
        val db = healthMetricsDatabaseProvider.get()
        healthmetrics.repository.CustomActivityRepositoryImpl(
            app.health.store.CustomActivityRestStore(app.di5.ApiServiceFactory(okHttpProvider, moshiProvider, apiEndpointProvider).get()),
            app.factory4.CustomActivityMapper,
            app.health.store.LocalDatabaseHolder(db),
            app.health.store.MetricsDatabaseHolder(db),
            app.factory4.ActivityHistoryMapper,
            app.factory4.ActivityMapper,
            // debugpanel.RetrofitServiceFactory's kind 1 builds this API the same way; it waits on the debug panel's part.
            app.health.store.RemoteHealthRepository(restApi(app.activityapi.ActivityHistoryApi::class.java)),
            appModule3.get() as TimeProvider,
        )
    }
    @JvmField internal val customActivitySideEffectsProvider = Provider {
        val repository = customActivityRepositoryProvider.get()
        customactivity.CustomActivitySideEffects(
            actionDispatcherProvider.get(),
            customactivity3.CustomActivityActionHandler(
                app.di.factory8.GetWorkoutsFlowUseCase(repository),
                app.di.factory8.SyncWorkoutsUseCase(repository),
                app.di.factory8.ProcessHeartRateHistoryUseCase(repository),
                app.di.factory8.GetHeartRateDataFlowUseCase(repository),
                appModule3.get() as TimeProvider,
                app.text.TextSource(),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                connectivityProvider2.get(),
                customactivity2.CustomActivityCoordinator(customactivity2.NavControllerCustomActivityNavigator(context.resources, deepLinkNavigatorProvider.get())),
            ),
        )
    }

    /** The sent remote configs' database; no file names it, so its name is read from the class in the form of the others (DECISIONS 2). */
    @JvmField internal val remoteConfigsDatabaseProvider: Provider<com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase> = DoubleCheck.provider(Provider {
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase::class.java, "remote_configs_weightloss.db").build()
    })
    /** The remote configs as app.deeplink4.SwitchingFactory's second kind builds them, made once. */
    @JvmField internal val remoteConfigsRepositoryProvider: Provider<remoteconfig2.RemoteConfigsRepository> = DoubleCheck.provider(Provider {
        remoteconfig2.RemoteConfigsRepositoryImpl(
            app.di.factories5.RemoteConfigRemoteStoreImpl(
                com.google.gson.Gson(), remoteConfigManagerProvider.get(), app.di.factories5.LocalConfigStore(context), connectivityProvider2.get()
            ),
            app.di.client.PurchaseGrouperImpl(),
            app.di.factories5.ConfigSaverImpl(restApi(analytics.api.AnalyticsApi::class.java), app.di.client.ConfigMapper()),
            app.di.client.ConfigMapper(),
            app.di.factories5.RemoteConfigsFactory(remoteConfigsDatabaseProvider).get() as app.di.factories5.RemoteConfigLocalStore,
        )
    })
    @JvmField internal val remoteConfigSideEffectsProvider = Provider {
        val repository = remoteConfigsRepositoryProvider.get()
        app.remoteconfig2.RemoteConfigMiddleware(
            app.remoteconfig2.RemoteConfigRepositoryImpl(repository, remoteconfig.SendRemoteConfigsUseCase(repository), actionDispatcherProvider.get()),
            actionDispatcherProvider.get(),
        )
    }

    /** The assigned hardware's database; no file names it, so its name is read from the class in the form of the others (DECISIONS 2). */
    @JvmField internal val hardwareDatabaseProvider: Provider<com.jalvivo.obvibex.cyrinor.database.HardwareDatabase> = DoubleCheck.provider(Provider {
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.cyrinor.database.HardwareDatabase::class.java, "hardware_weightloss.db").build()
    })
    @JvmField internal val hardwareSideEffectsProvider = Provider {
        val repository = app.simulator.data.SimulatorRepositoryImpl(
            app.di.factory8.SwitchingSourceFactory.createSecond(Provider { restApi(app.hardware.remote.HardwareProductApi::class.java) }).get()
                as cyrinor.store.HardwareRestStoreImpl,
            cyrinor.store.HardwareDatabaseHolder(hardwareDatabaseProvider.get()),
            cyrinor.store.HardwareSimulatorRestStore(hardwareSimulatorScenarioProvider.get(), appModule3.get() as TimeProvider),
            hardwareSimulatorScenarioProvider.get(),
            hardware.mapper.HardwareMapper,
        )
        app.hardware.store2.HardwareSideEffects(
            app.hardware.AssignedHardwareMiddlewareImpl(app.di.factory.HardwareRequestHandler(repository), actionDispatcherProvider.get()),
            actionDispatcherProvider.get(),
            hardwareSimulatorScenarioProvider.get(),
        )
    }

    /** The chat SDK's manager (over its stand-in), made once. */
    @JvmField internal val streamChatManagerProvider: Provider<streamchat.StreamChatManager> = DoubleCheck.provider(Provider { streamchat.StreamChatManager() })
    @JvmField internal val priviZaSideEffectsProvider = Provider {
        val repository = app.priviza.repository.PriviZaRepositoryImpl(
            data.aicompanion.CompanionMappers(),
            app.priviza.data.PriviZaRestDataSource(app.network.di.ApiServiceFactory(okHttpProvider, moshiProvider, apiEndpointProvider).get()),
        )
        val analytics = app.factory.PriviZaAnalytics(analyticsTrackerProvider.get())
        com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi(
            priviza.PriviZaEffects(
                actionDispatcherProvider.get(),
                app.priviza.session.CreateSessionUseCase(repository),
                app.priviza.session.ResetSessionUseCase(repository),
                app.ui.actions.NavigatorContextHolder(app.ui.actions.NavigationResources(context.resources, deepLinkNavigatorProvider.get()), context),
                uiEffectDispatcherProvider.get(),
                streamChatManagerProvider.get(),
                app.priviza.data.PriviZaSplashDataStore(context),
                appModule3.get() as TimeProvider,
                analytics,
            ),
            priviza.ClearChatEffects(
                actionDispatcherProvider.get(),
                app.priviza.session.SessionStatusUseCase(repository),
                app.priviza.session.ResetSessionUseCase(repository),
                app.priviza.session.CreateSessionUseCase(repository),
                connectivityProvider2.get(),
                uiEffectDispatcherProvider.get(),
                streamChatManagerProvider.get(),
                analytics,
            ),
            actionDispatcherProvider.get(),
        )
    }

    /**
     * The debug panel. Its device info handler takes the token storage, so getting this feature opens
     * the encrypted preferences (AndroidKeyStore).
     */
    @JvmField internal val debugSideEffectsProvider = Provider {
        val source = zennofen.DrabeToImpl(debugpanel.repository.DebugPanelRestStoreImpl(restApi(debugpanel.api.RestApi::class.java)), debugPanelDaoProvider.get())
        debugpanel.DebugPanelSideEffects(
            app.debugpanel.DebugPanelCoordinator(
                app.debugpanel.LeakCanaryConfigurator(),
                dalnoLorPrefsProvider.get(),
                app.preferences.DebugEndpointsPreferences(context),
                actionDispatcherProvider.get(),
                sdk.management.firebase.AnalyticsManagerImpl(app.init.providers.FirebaseAnalyticsManager()),
                app.navigation.holder.NavigatorHolder(app.navigation.holder.NavControllerHolder(deepLinkNavigatorProvider.get())),
                appModule3.get() as TimeProvider,
                debugpanel3.SnapshotCreator(com.google.gson.Gson(), debugpanel3.SuperClassFieldExcludeStrategy()),
                context,
                debugpanel2.SaveSelectedPridaTroUseCase(source),
                debugpanel2.RemoveSelectedPridaTroUseCase(source),
                debugpanel2.GetDebugConfigUseCase(source),
                debugpanel2.GetDebugFlagUseCase(source, app.system.NoOpCallbacks()),
                uiEffectDispatcherProvider.get(),
            ),
            debug.deviceinfo.DeviceInfoDebugMiddlewareImpl(
                actionDispatcherProvider.get(),
                context,
                app.user.usecase.GetUserTokenUseCase(userRepositoryProvider.get()),
                dalnoLorPrefsProvider.get(),
                tokenStorageProvider.get(),
                analyticsProxyProvider.get(),
                di.factories.InstallAppVersionDataStore(context),
                installationsManagerProvider.get(),
            ),
            actionDispatcherProvider.get(),
        )
    }

    @JvmField internal val oneSignalSideEffectsProvider = Provider {
        app.analytics7.OneSignalSideEffects(
            app.middleware.OneSignalMiddlewareImpl(
                actionDispatcherProvider.get(),
                oneSignalManagerProvider.get(),
                app.analytics8.OneSignalAnalyticsListener(analyticsTrackerProvider.get()),
                appModule3.get() as TimeProvider,
                app.datastore.OneSignalDataStore(context),
            ),
            actionDispatcherProvider.get(),
        )
    }

    @JvmField internal val intercomSideEffectsProvider = Provider {
        app.events2.IntercomSideEffects(
            app.middleware.IntercomMiddlewareImpl(
                intercomProvider.get(),
                app.datastore.IntercomDataStore(context),
                appModule3.get() as TimeProvider,
                actionDispatcherProvider.get(),
                app.analytics8.IntercomUserTracker(analyticsTrackerProvider.get()),
            ),
            connectivityMonitorProvider.get(),
        )
    }

    /** The kill switches' SDK manager (over the GrowthBook stand-in), made once. */
    @JvmField internal val nordevexKillSwitchManagerProvider: Provider<com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager> = DoubleCheck.provider(Provider {
        com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager(sdkTrackerProvider.get(), app.text.TextSource())
    })
    @JvmField internal val selmeLiaSideEffectsProvider = Provider {
        val repository = kill.switches.repository.SelmeLiaRepositoryImpl(
            app.nordevex.RemoteKillSwitchStore(nordevexKillSwitchManagerProvider.get()), debugstore.DebugKillSwitchStore(context)
        )
        app.factories6.SelmeLiaFeature(
            selmelia.SelmeLiaMiddlewareImpl(
                killswitch.interactor.GetSelmeLiaUseCase(repository),
                killswitch.interactor.DelegatingKillSwitchUseCase(repository),
                killswitch.interactor.InvalidateSelmeLiaUseCase(repository),
                killswitch.interactor.UpdateDebugKillSwitchUseCase(repository),
                killswitch.interactor.ResetDebugSelmeLiaUseCase(repository),
                actionDispatcherProvider.get(),
            )
        )
    }

    /** The debug worker interval overrides' data store, made once (one data store per file). */
    @JvmField internal val workerIntervalDataStoreProvider: Provider<app.promo.data.PromoDataSource> =
        DoubleCheck.provider(Provider { com.jalvivo.obvibex.zennofen.store.WorkerIntervalDataStoreImpl(context) })
    @JvmField internal val debugWorkerSideEffectsProvider = Provider {
        app.worker.WorkerSideEffects(
            app.debugpanel.DebugWorkerMiddlewareImpl(
                debugpanel.workerinterval.WorkerIntervalOverrider(workerIntervalDataStoreProvider.get()),
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
            )
        )
    }

    /** The app's event log (app.telemetry2.TelemetryLogger over OpenTelemetryWrapper), for HomeLaunchFragment. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val appEventsLoggerProvider = DelegateFactory<analytics.events2.EventSink>().also { DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider {
        app.telemetry2.TelemetryLogger(app.telemetry3.RuntimeFactory.create(InstanceFactory.create(application) as InstanceFactory<Any>, app.telemetry3.SingletonFactory.InstanceHolder.INSTANCE).get() as app.telemetry3.OpenTelemetryWrapper)
    })) }
}
