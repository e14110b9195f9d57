/*
 * Assembles the app's object graph by hand in one class: every field is a provider built from
 * other fields, and most cross-references sit inside lambdas so that a field may use one declared
 * further down, which is still null while the constructor runs. DoubleCheck-wrapped providers keep
 * one instance for the component's life; bare Provider lambdas make a new object on each get.
 * storeProvider builds the global store from the reducers and globalSideEffectsProvider, whose
 * first get asks every feature provider once. Features dispatch through the one ActionDispatcher
 * and share the repositories, databases and REST client held here; injector() maps Android classes
 * to injector factories that read this component.
 */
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
import context.NavigatorHolderSwitchingFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.okHttpCallFactory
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
    /**
     * Always returns the context given to the constructor; the many casts of it below to
     * InstanceFactory<Context>, Provider<Any> or Provider<Context> hold because
     * InstanceFactory.create returns an InstanceFactory, which is a Provider.
     */
    @JvmField val contextProvider = InstanceFactory.create(context)

    /**
     * The global store's side effects (app.chat.factory.AppSideEffects), made once from the features further down
     * (read in the lambda, as they are not set yet while this line runs).
     */
    @JvmField val globalSideEffectsProvider = DelegateFactory<redux.Middleware>().also {
        // The delegate is set during construction, so this DelegateFactory's get never meets an
        // unset delegate; DoubleCheck runs the lambda at the first get and keeps its result, so on
        // this path every feature below is asked for once.
        DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider {
            // The first get builds every feature, with the repositories, databases and clients
            // they pull in; if one feature provider throws, this get throws, DoubleCheck keeps
            // nothing, and the next get starts over. Arguments are passed by name, so each name
            // must match an AppSideEffects parameter.
            app.chat.factory.AppSideEffects(
                trainingsSideEffects = trainingsSideEffectsProvider.get(),
                norteTixSideEffects = norteTixSideEffectsProvider.get(),
                fitnessWorkoutSideEffects = fitnessWorkoutSideEffectsProvider.get(),
                longWorkoutSideEffects = longWorkoutSideEffectsProvider.get(),
                welneNixSideEffects = welneNixSideEffectsProvider.get(),
                workoutCompletedSideEffects = workoutCompletedSideEffectsProvider.get(),
                cbtSideEffects = cbtSideEffectsProvider.get(),
                fastingSideEffects = fastingSideEffectsProvider.get(),
                streamChatSideEffects = streamChatSideEffectsProvider.get(),
                mealPlanSideEffects = mealPlanSideEffectsProvider.get(),
                mealPlanConsentSideEffects = mealPlanConsentSideEffectsProvider.get(),
                personalDataSideEffects = personalDataSideEffectsProvider.get(),
                bluetoothSideEffects = bluetoothSideEffectsProvider.get(),
                braceletsSideEffects = braceletsSideEffectsProvider.get(),
                bandConnectionSideEffects = bandConnectionSideEffectsProvider.get(),
                briteNoSideEffects = briteNoSideEffectsProvider.get(),
                bandConsentsSideEffects = bandConsentsSideEffectsProvider.get(),
                bandDataSyncWorkerSideEffects = bandDataSyncWorkerSideEffectsProvider.get(),
                pridaTroSideEffects = pridaTroSideEffectsProvider.get(),
                purchasesSideEffects = purchasesSideEffectsProvider.get(),
                userSideEffects = userSideEffectsProvider.get(),
                userHealthDataAnalyticsConsentSideEffects = userHealthDataAnalyticsConsentSideEffectsProvider.get(),
                userPropertiesSideEffects = userPropertiesSideEffectsProvider.get(),
                profilePhotoSideEffects = profilePhotoSideEffectsProvider.get(),
                stepTrackerSideEffects = stepTrackerSideEffectsProvider.get(),
                remoteConfigSideEffects = remoteConfigSideEffectsProvider.get(),
                moreTabSideEffects = moreTabSideEffectsProvider.get(),
                briroRaSideEffects = briroRaSideEffectsProvider.get(),
                calorieTrackerSideEffects = calorieTrackerSideEffectsProvider.get(),
                solteBexSideEffects = solteBexSideEffectsProvider.get(),
                cycleRemindersSideEffects = cycleRemindersSideEffectsProvider.get(),
                workoutRemindersSideEffects = workoutRemindersSideEffectsProvider.get(),
                remindersSideEffects = remindersSideEffectsProvider.get(),
                telneToSideEffects = telneToSideEffectsProvider.get(),
                telneToPurchaseSideEffects = telneToPurchaseSideEffectsProvider.get(),
                deepLinkSideEffects = deepLinkSideEffectsProvider.get(),
                redirectLinkSideEffects = redirectLinkSideEffectsProvider.get(),
                authSideEffects = authSideEffectsProvider.get(),
                appLaunchSideEffects = appLaunchSideEffectsProvider.get(),
                homeSideEffects = homeSideEffectsProvider.get(),
                offlineModeSideEffects = offlineModeSideEffectsProvider.get(),
                connectionSideEffects = connectionSideEffectsProvider.get(),
                mediaCacheSideEffects = mediaCacheSideEffectsProvider.get(),
                purchaseFlowSideEffects = purchaseFlowSideEffectsProvider.get(),
                permissionsSideEffects = permissionsSideEffectsProvider.get(),
                promoCodeSideEffects = promoCodeSideEffectsProvider.get(),
                billingConfigSideEffects = billingConfigSideEffectsProvider.get(),
                trialSwitchPurchaseSideEffects = trialSwitchPurchaseSideEffectsProvider.get(),
                featureFlagsSideEffects = featureFlagsSideEffectsProvider.get(),
                selmeLiaSideEffects = selmeLiaSideEffectsProvider.get(),
                onboardingSideEffects = onboardingSideEffectsProvider.get(),
                syroNorSideEffects = syroNorSideEffectsProvider.get(),
                onboardingDebugSideEffects = onboardingDebugSideEffectsProvider.get(),
                installConfigSideEffects = installConfigSideEffectsProvider.get(),
                zaltaDexSideEffects = zaltaDexSideEffectsProvider.get(),
                debugSideEffects = debugSideEffectsProvider.get(),
                emailAuthSideEffects = emailAuthSideEffectsProvider.get(),
                recoveryPasswordSideEffects = recoveryPasswordSideEffectsProvider.get(),
                pushMessagesSideEffects = pushMessagesSideEffectsProvider.get(),
                consentsSideEffects = consentsSideEffectsProvider.get(),
                dietTypesSideEffects = dietTypesSideEffectsProvider.get(),
                storiesSideEffects = storiesSideEffectsProvider.get(),
                intercomSideEffects = intercomSideEffectsProvider.get(),
                oneSignalSideEffects = oneSignalSideEffectsProvider.get(),
                oneTrustSideEffects = oneTrustSideEffectsProvider.get(),
                simulatorSideEffects = simulatorSideEffectsProvider.get(),
                policiesSideEffects = policiesSideEffectsProvider.get(),
                healthMetricsSideEffects = healthMetricsSideEffectsProvider.get(),
                customActivitySideEffects = customActivitySideEffectsProvider.get(),
                healthConnectSideEffects = healthConnectSideEffectsProvider.get(),
                profileSideEffects = profileSideEffectsProvider.get(),
                fensaRiaSideEffects = fensaRiaSideEffectsProvider.get(),
                referralProgramSideEffects = referralProgramSideEffectsProvider.get(),
                weltenexSideEffects = weltenexSideEffectsProvider.get(),
                currentTimeSideEffects = currentTimeSideEffectsProvider.get(),
                networkSideEffects = networkSideEffectsProvider.get(),
                bandHealthDataSideEffects = bandHealthDataSideEffectsProvider.get(),
                regionSideEffects = regionSideEffectsProvider.get(),
                bandDataStoreSideEffects = bandDataStoreSideEffectsProvider.get(),
                trackingConsentSideEffects = trackingConsentSideEffectsProvider.get(),
                jaldaLinSideEffects = jaldaLinSideEffectsProvider.get(),
                deviceSettingsSideEffects = deviceSettingsSideEffectsProvider.get(),
                localizedContentCacheSideEffects = localizedContentCacheSideEffectsProvider.get(),
                userAuthFlowSideEffects = userAuthFlowSideEffectsProvider.get(),
                debugWorkerSideEffects = debugWorkerSideEffectsProvider.get(),
                hardwareSideEffects = hardwareSideEffectsProvider.get(),
                scaleSideEffects = scaleSideEffectsProvider.get(),
                scaleSimulatorSideEffects = scaleSimulatorSideEffectsProvider.get(),
                feedbackSideEffects = feedbackSideEffectsProvider.get(),
                hardwareSimulatorSideEffects = hardwareSimulatorSideEffectsProvider.get(),
                observabilitySideEffects = observabilitySideEffectsProvider.get(),
                dalnoLorSideEffects = dalnoLorSideEffectsProvider.get(),
                phoneBatteryLevelSideEffects = phoneBatteryLevelSideEffectsProvider.get(),
                challengeDebugSideEffects = challengeDebugSideEffectsProvider.get(),
                codelabSideEffects = codelabSideEffectsProvider.get(),
                courseSideEffects = courseSideEffectsProvider.get(),
                agreementSideEffects = agreementSideEffectsProvider.get(),
                appUpdateSideEffects = appUpdateSideEffectsProvider.get(),
                challengesSideEffects = challengesSideEffectsProvider.get(),
                fastLoginSideEffects = fastLoginSideEffectsProvider.get(),
                monitoringSideEffects = monitoringSideEffectsProvider.get(),
                heartRateDataSideEffects = heartRateDataSideEffectsProvider.get(),
                hrvDataSideEffects = hrvDataSideEffectsProvider.get(),
                tortaTiaSideEffects = tortaTiaSideEffectsProvider.get(),
                articleSideEffects = articleSideEffectsProvider.get(),
                sleepSessionDataSideEffects = sleepSessionDataSideEffectsProvider.get(),
                weightDataSideEffects = weightDataSideEffectsProvider.get(),
                bmiDataSideEffects = bmiDataSideEffectsProvider.get(),
                bodyFatDataSideEffects = bodyFatDataSideEffectsProvider.get(),
                muscleMassDataSideEffects = muscleMassDataSideEffectsProvider.get(),
                zaldeVioDataSideEffects = zaldeVioDataSideEffectsProvider.get(),
                fenmeToDataSideEffects = fenmeToDataSideEffectsProvider.get(),
                firmwareUpdateSimulatorSideEffects = firmwareUpdateSimulatorSideEffectsProvider.get(),
                nutritionHistorySideEffects = nutritionHistorySideEffectsProvider.get(),
                fitnessTrackerSideEffects = fitnessTrackerSideEffectsProvider.get(),
                priviZaSideEffects = priviZaSideEffectsProvider.get(),
                stressLevelDataSideEffects = stressLevelDataSideEffectsProvider.get(),
            )
        }))
    }

    /**
     * The one ReduxModule behind StoreFactory, ReduxEffectsFactory and every
     * ReduxCoroutineScopeFactory.create call; each of those create calls makes a factory of its
     * own over this module.
     */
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
            store.ReducerFactory.create(
                Provider { permissionManagerProvider.get() }, StateHolderFactory.create(Provider { timeSourceProvider.get() }),
                // A screen of 600 dp or more at its narrowest is a tablet's (Android's own threshold for its large layouts).
                Provider { if (context.resources.configuration.smallestScreenWidthDp >= 600) device.DeviceType.Tablet else device.DeviceType.Phone },
            ),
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
                    // getSystemService returns null when the device has no such service, and the
                    // !! then throws NullPointerException at this provider's get instead of
                    // handing a null to SensorStatusProvider.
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
        // Set during construction, so get never finds the delegate unset; every argument reaches
        // the Intercom factory as a provider, so nothing it names is made until the manager is.
        // sdkTrackerProvider goes in twice and both yield the one SdkTrackerImpl.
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
        MapBackedFactory(
            MapProviderFactory.builder<Class<out ListenableWorker>, WorkerProvider>(4)
                // The trial reminder the purchase flow enqueues (BravoVikFlow).
                .put(com.jalvivo.obvibex.zenviria.worker.LocalPushTrialReminderWorker::class.java, Provider<WorkerProvider> {
                    // Built anew each time this entry's provider is asked: a
                    // NotificationListenerImpl over a fresh PushNotificationsHelper
                    // (getNotificationHelper makes one per call), the shared dispatcher and the
                    // app scope, which appScopeProvider declares much further down and which this
                    // lambda reads only when it runs.
                    com.jalvivo.obvibex.zenviria.worker.LocalPushTrialReminderWorker.LocalPushTrialReminderWorkerFactory(
                        app.notification.NotificationListenerImpl(getNotificationHelper()), actionDispatcherProvider.get(), appScopeProvider.get(),
                    )
                })
                // The workout reminders' relaunch (ReminderRelaunchWorkerInitializer enqueues it): rebuilds the week's alarms.
                .put(com.jalvivo.obvibex.reminderscommon.notifications.worker.PelbeVikRelaunchWorker::class.java, Provider<WorkerProvider> {
                    // Reads the user's location through meltaToProvider (the one user repository),
                    // the reminders through a repository made here over the one reminders
                    // database, and schedules through alarmFactory's new WorkoutAlarmScheduler;
                    // the event builder's clock is a new ClockImpl from getLoggerFactory.
                    com.jalvivo.obvibex.reminderscommon.notifications.worker.PelbeVikRelaunchWorker.WorkerFactory(
                        app.user.usecase.GetUserLocationUseCase(meltaToProvider.get()),
                        reminders.GetRemindersUseCase(
                            app.di.providers.RemindersRepositoryImpl(reminders.store.RemindersLocalStoreImpl(remindersDatabase.get()), reminders.mapper.WorkoutReminderMapper())
                        ),
                        reminders.PelbeVikEventBuilder(reminders.ReminderNotificationFactory(connectivityProvider2.get()), getLoggerFactory()),
                        alarmFactory.get(),
                    )
                })
                // The band's periodic data sync, over the global store.
                .put(com.jalvivo.obvibex.bracelets.worker.BandDataSyncWorker::class.java,
                    com.jalvivo.obvibex.bracelets.worker.BandDataSyncWorkerFactory(Provider { app.bracelets2.BandDataSyncContractor(storeProvider.get(), actionDispatcherProvider.get()) })
                        as Provider<WorkerProvider>)
                // The daily activity sync, over the global store.
                .put(com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.DailyActivitySyncWorker::class.java,
                    com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.DailyActivitySyncWorkerFactory(
                        app.dailyactivity.DailyActivitySyncContractorProvider(storeProvider, actionDispatcherProvider)
                    ) as Provider<WorkerProvider>)
                // The steps stats sync, over the global store (its result comes from StepsStatsSyncWorkerMiddleware's Finished).
                .put(com.jalvivo.obvibex.steptracker.core.sensor.background.StepsStatsSyncWorker::class.java,
                    com.jalvivo.obvibex.steptracker.core.sensor.background.StepsStatsSyncWorkerFactory.create(
                        selratix.sync.StepsStatsSyncContractorProvider(storeProvider, actionDispatcherProvider)
                    ) as Provider<WorkerProvider>)
                // The challenges' progress upload (the progress stored but not synced yet).
                .put(com.jalvivo.obvibex.challenges.workers.SyncChallengesProgressWorker::class.java, Provider<WorkerProvider> {
                    // Uploads through a use case over challengesRepositoryProvider's one
                    // repository, the same instance the challenges service and the other
                    // challenges worker use.
                    com.jalvivo.obvibex.challenges.workers.SyncChallengesProgressWorker.Factory(
                        challenges.SyncChallengesProgressUseCase(challengesRepositoryProvider.get())
                    )
                })
                // The challenges' participants statistics (the content of each gender), over the challenges repository.
                .put(com.jalvivo.obvibex.challenges.workers.MockupParticipantsStatisticsWorker::class.java, Provider<WorkerProvider> {
                    // Same shared challenges repository as the progress upload, so both workers
                    // and the challenges feature read one local store.
                    com.jalvivo.obvibex.challenges.workers.MockupParticipantsStatisticsWorker.Factory(
                        base.platform.app.challenges.domain.MockupParticipantsStatisticsUseCase(challengesRepositoryProvider.get())
                    )
                })
                // The BriroRa reminder: its notification through the app's notifications helper.
                .put(com.jalvivo.obvibex.brirora.workers.BriroRaReminderWorker::class.java, Provider<WorkerProvider> {
                    // The helper is wrapped in a provider, so the worker factory gets a new
                    // NotificationsHelper, over a new PushNotificationsHelper, at each get of it.
                    com.jalvivo.obvibex.brirora.workers.BriroRaReminderWorker.Factory(
                        Provider { com.jalvivo.obvibex.pushes.service.NotificationsHelper(getNotificationHelper()) }
                    )
                })
                // The fasting local push, while one is pending in the app's preferences file.
                .put(com.jalvivo.obvibex.today.workers.FastingLocalPushWorker::class.java, Provider<WorkerProvider> {
                    // The Preferences wrapper is made here over appInfoProvider's one
                    // SharedPreferences, the same instance DalnoLorPrefs writes through.
                    com.jalvivo.obvibex.today.workers.FastingLocalPushWorker.FastingLocalPushWorkerFactory(
                        Provider { com.jalvivo.obvibex.pushes.service.NotificationsHelper(getNotificationHelper()) },
                        app.base.core.data.local.preferences.settings.Preferences(appInfoProvider.get()),
                    )
                })
                // The cycle reminders (CycleReminderScheduler enqueues them), as CycleReminderWorkerFactory makes the worker's factory.
                .put(com.jalvivo.obvibex.reminders.notifications.CycleReminderWorker::class.java, Provider<WorkerProvider> {
                    // CycleReminderAssistedFactory.create(appModule3).get() is cast to the
                    // worker's conditions verifier; the cast is checked, so a value of another
                    // type throws ClassCastException when this entry is asked for, not at startup.
                    com.jalvivo.obvibex.reminders.notifications.CycleReminderWorker.CycleReminderWorkerFactory(
                        app.notification.NotificationListenerImpl(getNotificationHelper()), app.reminders.CycleReminderMessages(connectivityProvider2.get()),
                        com.jalvivo.obvibex.reminders.notifications.CycleReminderAssistedFactory.create(appModule3).get() as com.jalvivo.obvibex.reminders.notifications.CycleReminderWorker.CycleReminderConditionsVerifier,
                        app.system.NoOpCallbacks(),
                    )
                })
                // The older daily activity workers (premium pack): the assigned hardware's check, the band's steps,
                // the fitness history's and the phone step tracker's status, each over the global store.
                .put(com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.CheckAssignedHardwareWorker::class.java, Provider<WorkerProvider> {
                    // Calling storeProvider.get() here builds the global store, and with it every
                    // feature, if nothing has asked for it yet; the contractor and the worker
                    // factory both take the one dispatcher.
                    com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.CheckAssignedHardwareWorker.CheckAssignedHardwareWorkerFactory(
                        contractors.CheckAssignedHardwareContractor(storeProvider.get(), actionDispatcherProvider.get()), actionDispatcherProvider.get(),
                    )
                })
                .put(com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.BraceletWorker::class.java, Provider<WorkerProvider> {
                    // The contractor wraps a new BandDataSyncContractor, the same type the
                    // periodic band sync entry builds, over the one store and dispatcher.
                    com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.BraceletWorker.BraceletWorkerFactory(
                        contractors.BraceletContractor(app.bracelets2.BandDataSyncContractor(storeProvider.get(), actionDispatcherProvider.get())),
                    )
                })
                .put(com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.CheckGoogleFitStatusWorker::class.java, Provider<WorkerProvider> {
                    // A new status contractor per get of this entry, over the one global store and
                    // dispatcher.
                    com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.CheckGoogleFitStatusWorker.CheckGoogleFitStatusWorkerFactory(
                        googlefit.CheckGoogleFitStatusContractor(storeProvider.get(), actionDispatcherProvider.get()),
                    )
                })
                .put(com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.CheckLocalStepsStatusWorker::class.java, Provider<WorkerProvider> {
                    // Same shape as the entries above: a new contractor over the one global store
                    // and dispatcher, so this worker may also be the first to build the store.
                    com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.CheckLocalStepsStatusWorker.CheckLocalStepsStatusWorkerFactory(
                        contractors.CheckLocalStepTrackerStatusContractor(storeProvider.get(), actionDispatcherProvider.get()),
                    )
                })
                .build()
        )
    ) as Provider<WorkerFactory>

    /** The time override; unset, the clock reads system time. */
    @JvmField val timeSourceProvider: Provider<TimeSource> = DoubleCheck.provider(Provider { NullableTimestamp() })

    /** The app's own preferences file, opened once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val appInfoProvider: Provider<SharedPreferences> =
        DoubleCheck.provider(StoreOrPrefsFactory(contextProvider as Provider<Any>, 1)) as Provider<SharedPreferences>

    /**
     * Both arguments are passed as fields, not through lambdas, so appInfoProvider and
     * localeInfoProvider must be declared above this line; a later declaration would hand a null
     * to the factory here. The one DalnoLorPrefs writes the SharedPreferences instance
     * appInfoProvider opens.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val dalnoLorPrefsProvider: Provider<DalnoLorPrefs> =
        DoubleCheck.provider(PreferenceWriterFactory(appInfoProvider, localeInfoProvider)) as Provider<DalnoLorPrefs>

    /**
     * Not wrapped in DoubleCheck, so each get makes a new initializer, though the worker factory
     * and preferences inside it are the shared ones.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val workManagerInitializerProvider: Provider<WorkManagerInitializer> =
        DataProviderFactory(workerFactoryProvider, dalnoLorPrefsProvider) as Provider<WorkManagerInitializer>

    /**
     * One Room database for the trainings; migrationsProvider is the DelegateFactory set above, so
     * its get cannot fail for lack of a delegate.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val trainingsDatabaseProvider: Provider<TrainingsDatabase> =
        DoubleCheck.provider(TrainingsDatabaseFactory(contextProvider as InstanceFactory<Context>, migrationsProvider))

    /**
     * The trainings cache cleaner over the activity-history store, the offline index and the clock,
     * a new one on each get: what app.screens2.ScreenFactory makes once its first argument,
     * ThreeWayProviderFactory (its other kinds wait on the health and consents parts), comes in.
     */
    @JvmField val trainingsCacheCleanerProvider: Provider<TrainingsCacheCleaner> = Provider {
        // Its three parts: a local store over the one trainings database, a remote source from
        // TrainingsRepositoryFactory cast to TrainingsRemoteSource, and a clock cast to
        // TimeProvider; both casts are checked, so a factory returning another type throws
        // ClassCastException at this get.
        TrainingsCacheCleaner(
            TrainingsLocalStore(trainingsDatabaseProvider.get()),
            TrainingsRepositoryFactory(trainingsDatabaseProvider).get() as TrainingsRemoteSource,
            StateHolderFactory.create(timeSourceProvider).get() as TimeProvider,
        )
    }

    /**
     * Each get makes a new initializer around a new cleaner, since trainingsCacheCleanerProvider
     * keeps no instance either.
     */
    @JvmField val trainingsCacheCleanupInitializerProvider: Provider<TrainingsCacheCleanupInitializer> =
        Provider { TrainingsCacheCleanupInitializer(trainingsCacheCleanerProvider.get()) }

    /**
     * A new injector over the same factory providers on each call; a class with no entry here
     * gets no injection from it.
     */
    @Suppress("UNCHECKED_CAST")
    fun injector(): DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>(
            com.jalvivo.obvibex.base.sections.home.HomeActivity::class.java to healthFactory,
            com.jalvivo.obvibex.fasting.notifications.FastingReminderReceiver::class.java to fastingReceiverSet,
            com.jalvivo.obvibex.reminderscommon.notifications.workout.PelbeVikReceiver::class.java to networkFactory,
            com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver::class.java to bluetoothReceiverSet,
            com.jalvivo.obvibex.mealplan.receivers.ShareChosenReceiver::class.java to logger as javax.inject.Provider<AndroidInjector.Factory<*>>,
            com.jalvivo.obvibex.media.videos.download.store.service.VideosDownloaderService::class.java to purchaseFactory,
            com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService::class.java to analyticsModule4,
            com.jalvivo.workoutme.wxapi.WXPayEntryActivity::class.java to wxPayEntryActivityInjectorFactory,
            com.jalvivo.obvibex.zenviria.sections.notifications.MonetizationReminderReceiver::class.java to cacheFactory,
            app.bracelets.notifications2.BandIncomingCallReceiver::class.java to networkMonitor,
            com.jalvivo.obvibex.bracelets.notifications.IxviBexService::class.java to bandServiceSet,
            com.jalvivo.obvibex.pushes.service.PushMessagingService::class.java to applicationContext,
            // The band connection service (the shared Bluetooth receiver's secondary holder): its injector factory, new on each get.
            com.jalvivo.obvibex.bracelets.connectionservice.BandConnectionService::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.BandConnectionServiceInjectorFactory(this) },
            // The older screens (presentation.view): each injected through its factory under app/injection.
            com.jalvivo.obvibex.presentation.view.update.policy.AcceptPolicyActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.AcceptPolicyActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.ads.banner.BannerAdContainerView::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.BannerAdContainerViewInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.subscription.congrats.CongratsActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.CongratsActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.info.InfoActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.InfoActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.subscription.forsale.SubscriptionActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.SubscriptionActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.subscription.management.SubscriptionManagementActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.SubscriptionManagementActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.subscription.unlock.UnlockWorkoutsSubscriptionActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.UnlockWorkoutsSubscriptionActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.workouts.demo.finish.DemoFinishActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.DemoFinishActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.workouts.demo.DemoWorkoutActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.DemoWorkoutActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.workouts.active.countdown.CountdownActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.CountdownActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.ActiveWorkoutActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.exercises.ExercisesActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.ExercisesActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.workouts.list.WorkoutsActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.WorkoutsActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.food.details.DishDetailsActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.DishDetailsActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.profile.history.edit.EditWeightEntryActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.EditWeightEntryActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.auth.email.registration.EmailRegistrationActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.EmailRegistrationActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.update.hard.HardUpdateActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.HardUpdateActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.LoginActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.auth.email.password.sent.PasswordSentActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.PasswordSentActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.settings.personal.PersonalDataActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.PersonalDataActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.settings.personal.zones.ProblemZonesActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.ProblemZonesActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.auth.email.congrats.RegistrationCongratsActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.RegistrationCongratsActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.auth.email.password.reset.ResetPasswordActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.ResetPasswordActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.scheduling.SchedulingActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.SchedulingActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.settings.SettingsActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.SettingsActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.splash.SplashActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.SplashActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.webview.WebViewActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.WebViewActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.profile.congrats.WeightCongratsActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.WeightCongratsActivityInjectorFactory(this) },
            com.jalvivo.obvibex.presentation.view.profile.history.WeightHistoryActivity::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.WeightHistoryActivityInjectorFactory(this) },
            // The older distance workout service (nothing starts it; it is built and injected): its injector factory, new on each get.
            com.jalvivo.obvibex.trainings.screens.training.active.distance.service.ActiveWelneNixService::class.java to javax.inject.Provider<AndroidInjector.Factory<*>> { app.injection.ActiveWelneNixServiceInjectorFactory(this) },
        ),
        emptyMap(),
    )

    /** The global store, as HomeViewModelFactory2 takes it. */
    @JvmField val reusableScope: DelegateFactory<GlobalStateMachine> =
        DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, storeProvider) }

    /** The clock: StateHolderFactory gives a ClockImpl over the current time source on each get. */
    @JvmField val appModule3: StateHolderFactory = StateHolderFactory.create(timeSourceProvider)

    /** The program access checkers' factories, as the program settings and stories injectors take them. */
    @JvmField val programAccessRepository = programaccess.NorteTixKeyCheckerProvider()
    @JvmField val preferencesModule = programaccess.PreferencesModule()

    /** The challenges' start dates, as SyriTec builds them (ChallengesList's ManagerProvider takes them). */
    @JvmField val challengesDependencyProvider: Provider<challenge.source.ChallengeStartDates> =
        Provider { challenge.source.ChallengeStartDates(challengesource.WelreRioOverrider()) }

    /** The bracelets slice of the global state, a new accessor over the store on each get. */
    @JvmField val braceletsStateAccessorFactory: bracelet.injection.BraceletsStateAccessorFactory =
        bracelet.injection.BraceletsStateAccessorFactory.create(reusableScope)
    /** The same bracelets accessor under the name the band screens' injectors read (search and connect, notifications). */
    @JvmField val deviceTimeProvider: bracelet.injection.BraceletsStateAccessorFactory = braceletsStateAccessorFactory

    /** The band notifications' access toggle (this app's notification access), for the notifications screen's filter source. */
    @JvmField val cryptoProvider: app.crypto.FeatureToggleProvider = app.crypto.FeatureToggleProvider(contextProvider as InstanceFactory<Context>)

    /** The installed-apps lookup that the notifications screen's filter lists (SwitchingProvider id 0 wraps it). */
    @JvmField val keyStoreProvider: Provider<app.appinfo.Record> = Provider { app.appinfo.PackageManagerRecord(context) }

    /** The one-shot UI effects the screens send to the activity, made once. */
    @JvmField val uiEffectDispatcherProvider: Provider<app.factories3.UiEffectDispatcher> = DoubleCheck.provider(Provider { app.factories3.UiEffectDispatcher() })

    /** The dispatched actions that are UI effects, shared in the app scope: ReduxEffectsFactory's, made once. */
    @JvmField val uiEffectsProvider = DelegateFactory<redux.UiEffectsProvider>().also {
        // Set during construction, so get never meets an unset delegate; DoubleCheck makes
        // ReduxEffectsFactory's value once, over a scope factory of its own made from the shared
        // reduxModule, and reads the one dispatcher lazily through its lambda.
        DelegateFactory.setDelegate(it, DoubleCheck.provider(
            app.dispatch3.ReduxEffectsFactory.create(
                reduxModule, Provider { actionDispatcherProvider.get() }, app.dispatch3.ReduxCoroutineScopeFactory.create(reduxModule)
            )
        ))
    }

    /** The push SDK's manager (over the OneSignal stand-in), made once. */
    @JvmField val oneSignalManagerProvider: Provider<onesignal.OneSignalManager> = DoubleCheck.provider(Provider {
        // The proxy runs its work in a scope of its own: a SupervisorJob, so one failed child does
        // not cancel its siblings, on Dispatchers.Default, with the app's coroutine context
        // element added. The one dispatcher reaches the proxy twice, directly and through the
        // click listener.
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
     * Facebook event logger and the clock; its listener is the debug panel's event log.
     */
    @JvmField val analyticsTrackerProvider = DelegateFactory<app.analytics8.AnalyticsTracker>().also {
        // Set during construction, so get never meets an unset delegate; the first get makes the
        // tracker and, with it, loggerProvider's and oneSignalManagerProvider's single instances.
        DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider {
            // The Firebase Analytics manager and the Facebook event logger are new objects here,
            // not shared ones; the listener set holds exactly one element, the debug event logger
            // built over the dispatcher provider.
            app.analytics8.AnalyticsTracker(
                sdk.management.firebase.AnalyticsManagerImpl(app.init.providers.FirebaseAnalyticsManager()),
                loggerProvider.get(),
                oneSignalManagerProvider.get(),
                analytics5.FacebookEventLogger(app.di15.AppEventsLoggerFactory(contextProvider as InstanceFactory<Context>).get()),
                appModule3.get() as TimeProvider,
                setOf(analytics.AnalyticsEventDebugLogger_Factory(actionDispatcherProvider).get()),
            )
        }))
    }
    /**
     * Takes analyticsTrackerProvider itself, not a lambda, which works because that field is
     * declared above; a field declared below would still be null at this point of construction.
     */
    @JvmField val coordinatorFactory: app.attribution.CoordinatorFactory = app.attribution.CoordinatorFactory(analyticsTrackerProvider)

    /** Navigation requests from deep links, made once. */
    @JvmField val deepLinkNavigatorProvider: Provider<app.navigation9.DeepLinkNavigator> =
        DoubleCheck.provider(app.navigation9.SingletonFactory.InstanceHolder.INSTANCE as Provider<app.navigation9.DeepLinkNavigator>)

    /** Navigation requests from outside the screens (support pushes), made once. */
    @JvmField val navigationEventDispatcherProvider: Provider<viewmodel.factory.NavigationEventDispatcher> =
        DoubleCheck.provider(viewmodel.factory.PresetProvider.Holder.instance as Provider<viewmodel.factory.NavigationEventDispatcher>)

    /** The consent SDK, made once from the application context. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val consentSdkProvider: Provider<com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK> =
        DoubleCheck.provider(app.di.providers2.OtPublishersHeadlessSdkFactory(contextProvider as InstanceFactory<Context>))

    /** The OneTrust slice of the global state, for OneTrustManager: ScopedStateFactory over
     *  StateAccessorWrapperFactory(storeProvider) and the app scope, once BraceletsStateAccessor comes in. */
    @JvmField val bandServiceProvider = DelegateFactory<onetrust.state.OneTrustStateAccessor>().also {
        // The app scope goes in as a lambda because appScopeProvider is declared much further down
        // and is still null here; the store is passed directly, as storeProvider is already set.
        DelegateFactory.setDelegate(it, DoubleCheck.provider(
            app.di.providers2.ScopedStateFactory(app.di.providers2.StateAccessorWrapperFactory(storeProvider), Provider { appScopeProvider.get() })
        ))
    }

    /** LocaleManager, made once in localeInfoProvider, under the three roles the subcomponent reads. */
    @JvmField val connectivityProvider2: Provider<app.locale.formatting.LocalizedStrings> = Provider { localeInfoProvider.get() as app.locale.formatting.LocalizedStrings }
    /**
     * The same provider object as localeInfoProvider, so it hands out the one LocaleManager.
     */
    @JvmField val userSessionProvider: Provider<LocaleInfo> = localeInfoProvider
    /** The locale (LocaleManager, made once in localeInfoProvider), as the lesson screen's ProviderFactory reads it. */
    @JvmField val settingsProvider: Provider<LocaleInfo> = localeInfoProvider
    /**
     * Cast at each get: LocaleManager must also implement StringProvider, or that get throws
     * ClassCastException.
     */
    @JvmField internal val purchasesRepository: Provider<ui.training.labels.StringProvider> = Provider { localeInfoProvider.get() as ui.training.labels.StringProvider }

    /** Crash reports, for RemoteLoggingObserver. */
    @JvmField val databaseProvider: Provider<CrashlyticsManager> = loggerProvider

    /** HomeTrackingObserver's tracking state: the store's tracking slice shared in the store's scope, made once. */
    @JvmField val bluetoothServiceProvider = DelegateFactory<app.di.provider2.TrackingSystemStateAccessor>().also {
        // Reads the store through reusableScope, the DelegateFactory that forwards to
        // storeProvider, so the tracking slice comes from the one global store.
        DelegateFactory.setDelegate(it, DoubleCheck.provider(
            app.di.providers2.TrackingSystemAccessorFactory(
                app.di.providers2.TrackingStateWrapperFactory(reusableScope), app.dispatch3.ReduxCoroutineScopeFactory.create(reduxModule),
            )
        ))
    }

    /** The remote configuration HomeActivity reads: the one remoteConfigManagerProvider makes. */
    @JvmField val deepLinkProvider2 = DelegateFactory<sdk.management.firebase.RemoteConfigManager2>().also {
        // A lambda rather than the provider itself, as remoteConfigManagerProvider is declared
        // further down and still null here; since that provider is a DoubleCheck, every get still
        // returns the one manager.
        DelegateFactory.setDelegate(it, Provider { remoteConfigManagerProvider.get() })
    }

    /**
     * The support chat's manager: the support desk (feedbackService, ZendeskManagerImpl once set) under the push and
     * navigation callers' names; its push token goes to the desk's cancel(token), the member that stores and registers it.
     */
    @JvmField val zendeskManagerProvider = DelegateFactory<support.ZendeskManager>().also {
        // Each get makes a new adapter object; it keeps no state and sends each call to
        // feedbackService, which finds the one ZendeskManagerImpl at call time.
        DelegateFactory.setDelegate(it, Provider<support.ZendeskManager> {
            object : support.ZendeskManager {
                /**
                 * The custom fields map widens from String to Any? values on the way down, and the
                 * result is cast back to Configuration, a cast checked when the call returns.
                 */
                override suspend fun createTicket(customFields: Map<Long, String>, additionalTag: com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag) =
                    feedbackService.createTicket(customFields, additionalTag) as zendesk.configurations.Configuration
                /**
                 * Passes the request id on unchanged as the ticket id.
                 */
                override suspend fun fetchTicket(requestId: String) = feedbackService.fetchTicket(requestId)
                /**
                 * The push token is handed to the feedback service's cancel and nowhere else;
                 * whatever cancel returns becomes this call's result.
                 */
                override fun registerPushToken(token: String) = feedbackService.cancel(token)
            }
        })
    }

    /** The module HomeActivity's debug-panel scope is made from (DispatcherFactory.provideDispatcher). */
    @JvmField val appContext: app.dispatch3.DispatchModule = app.dispatch3.DispatchModule()

    /** The module the in-app update client is provided from (ConsentClientFactory). */
    @JvmField val analyticsModule3: app.di.providers2.BillingResultContinuation = app.di.providers2.BillingResultContinuation()

    /** The REST API's base URL: the debug endpoint setting, else this machine. */
    @JvmField val apiEndpointProvider: Provider<app.endpoint.ApiEndpoint> =
        DoubleCheck.provider(app.intercom.closures.ActivationDependencyFactory.createPreferencesFactory(Provider { app.preferences.DebugEndpointsPreferences(context) }) as Provider<app.endpoint.ApiEndpoint>)

    /** The device facts the REST client's user agent and the analytics read (DeviceInfoProvider). */
    @JvmField val deviceManagerModule = app.system.DeviceManagerModule(
        context,
        sdk.management.firebase.MessagingManagerImpl(app.init.providers.FirebaseMessagingManager()),
        app.advertising.DefaultAdvertisingIdController(advertising.AdvertisingIdProvider(context)),
    )

    /** The WAF token loader (over the AWS WAF SDK's stand-in), made once. */
    @JvmField val wafTokenManagerProvider: Provider<data.source.DataLoader> = DoubleCheck.provider(Provider {
        // A new InMemoryWafTokenStorage and clock are made here once, as DoubleCheck wraps this
        // lambda; the manager takes the component's context as it stands.
        app.waf.WafTokenManagerImpl(context, app.waf.InMemoryWafTokenStorage(), appModule3.get() as TimeProvider).also {
            // Both properties are set inside also, before the lambda returns, so no caller ever
            // receives the manager without them.
            it.environmentProvider = app.system.NoOpCallbacks()
            // The store goes in as a provider rather than an instance, so making the WAF manager
            // does not build the global store and its features.
            it.globalStore = app.di.provider3.Provider { storeProvider.get() }
        }
    })

    /** The stored access and refresh tokens (encrypted preferences), made once. */
    @JvmField val tokenStorageProvider = DoubleCheck.provider(app.network4.ContextStoreFactory(contextProvider))

    /** The REST responses' disk cache, made once: the client writes it, the log-out clears it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField internal val responseCacheProvider: Provider<okhttp3.Cache> =
        DoubleCheck.provider(app.network4.ResponseCacheFactory(contextProvider, 0) as Provider<okhttp3.Cache>)
    /** The main REST client with the app's interceptors and token refresh, made once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val okHttpProvider: Provider<okhttp3.OkHttpClient> = DoubleCheck.provider(Provider {
        // userAgent is a provider of the header interceptor; the same one goes to the token API
        // below and to the client, so both send the same headers.
        val userAgent = app.network4.HeaderInterceptorFactory.create(localeInfoProvider, appModule3, deviceManagerModule)
        // One WAF interceptor provider per client build, shared by the token API and the client;
        // the cast of appModule3 to Provider<TimeProvider> checks only that it is a Provider.
        val waf = app.calorie.factory.CalorieTrackerFactory(wafTokenManagerProvider, appEventsLoggerProvider, appModule3 as Provider<TimeProvider>)
            as Provider<app.calorie.factory.AwsWafTokenInterceptor>
        // The token API gets no okHttpProvider, so building it never asks for the client this
        // DoubleCheck is still making; AuthRepositoryFactory below refreshes tokens through it.
        val tokenApi = app.network4.RetrofitApiFactory(userAgent, moshiProvider, apiEndpointProvider, waf)
        // Arguments are positional: cache, Chucker, logging, user agent, stored-token interceptor,
        // custom headers, network behaviour, error logging, authenticator, WAF; get() builds the
        // client here, once, as the DoubleCheck around this lambda keeps it.
        app.network4.OkHttpClientFactory(
            responseCacheProvider,
            app.network4.ChuckerInterceptorFactory(contextProvider),
            app.network4.LoggingInterceptorFactory.InstanceHolder.instance as Provider<okhttp3.logging.HttpLoggingInterceptor>,
            userAgent,
            Provider { app.calorie.factory.StorageTokenInterceptor(tokenStorageProvider.get()) },
            app.network4.CustomHeaderInterceptorFactory(dalnoLorPrefsProvider),
            app.network4.NetworkBehaviorFactory(Provider { app.network.mock.PreferencesNetworkBehavior(dalnoLorPrefsProvider.get()) }),
            Provider { app.network8.ErrorLoggingInterceptor(appEventsLoggerProvider.get(), appModule3.get() as TimeProvider, moshiProvider.get()) },
            app.network4.AuthRepositoryFactory(tokenApi, tokenStorageProvider, logout.LogoutDelegateProvider(actionDispatcherProvider)),
            waf,
        ).get()
    })

    /** The JSON reader of the REST APIs, made once. */
    @JvmField val moshiProvider: Provider<com.squareup.moshi.Moshi> = DoubleCheck.provider(app.network4.MoshiFactory)
    /** The health metrics APIs' JSON reader (activity type codes, stats events by their "type"), as app.di5.MoshiFactory makes it, made once. */
    @JvmField val healthMetricsMoshiProvider: Provider<com.squareup.moshi.Moshi> = DoubleCheck.provider(app.di5.MoshiFactory.InstanceHolder.INSTANCE)

    /** The connection state, followed from the first get for the life of the process. */
    @JvmField val workoutSyncClient: Provider<app.network.NetworkStatusProvider> =
        DoubleCheck.provider(Provider { app.network8.NetworkStatusMonitor(context) })

    /** Builds and posts the app's notifications; a new helper on each call. */
    fun getNotificationHelper(): app.push.notifications.PushNotificationsHelper = app.push.notifications.PushNotificationsHelper(context)

    /** The attribution SDK's one instance (com.appsflyer:af-android-sdk). */
    @JvmField val appsFlyerProvider: Provider<com.appsflyer.AppsFlyerLib> = app.di15.AppsFlyerLibFactory.SingletonHolder.INSTANCE

    /** The CBT screens' view of the store (its cbtState slice), as CongratsSubcomponentFactory reads it. */
    @JvmField val appsFlyerFactory: cbt.CbtStateProvider = cbt.CbtStateProvider(storeProvider)

    /** The CBT accessor's provider again, as ChapterFragmentFactory reads it for the chapter screen's state. */
    @JvmField val mediaDataSourceFactory2: cbt.CbtStateProvider = appsFlyerFactory

    /** The debug panel's own database, opened once. */
    @JvmField internal val debugPanelDatabaseProvider: Provider<com.jalvivo.obvibex.zennofen.store.DebugPanelDatabase> =
        DoubleCheck.provider(debugpanel.di.DebugPanelDatabaseFactory.create(contextProvider as InstanceFactory<Context>))

    /** The debug panel's web tags DAO, as DebugPanelProviderFactory.createDao gives it from the database. */
    @JvmField internal val debugPanelDaoProvider: Provider<app.debugpanel.pridaTro.PridaTroDao> =
        Provider { debugPanelDatabaseProvider.get().debugPanelDao() }

    /** ShareChosenReceiver's injector factory, as HomeActivity's injector map reads it. */
    @JvmField val logger = ShareChosenReceiverBuilderProvider(this)

    // The injector factories of the activities, receivers and services, as HomeActivity's injector map and
    // injector() read them, each a new factory on each get. A DelegateFactory here is one whose factory or
    // injector is not built yet: its get() throws until it is set.
    @JvmField val networkFactory: Provider<dagger.android.AndroidInjector.Factory<*>> = Provider { PelbeVikReceiverSubcomponentFactory(this) }
    /**
     * The cast checks only that the object is a Provider; its type argument is unchecked, so a
     * factory of the wrong kind would surface where injector() uses the entry.
     */
    @JvmField val purchaseFactory: Provider<dagger.android.AndroidInjector.Factory<*>> = VideosDownloaderServiceSubcomponentFactoryProvider(this) as Provider<dagger.android.AndroidInjector.Factory<*>>
    /**
     * Same unchecked cast; the WelneNix service's factory provider receives this component while
     * it is still being constructed, when fields declared below are still null.
     */
    @JvmField val analyticsModule4: Provider<dagger.android.AndroidInjector.Factory<*>> = WelneNixServiceSubcomponentFactoryProvider(this) as Provider<dagger.android.AndroidInjector.Factory<*>>
    /**
     * Maps BluetoothStateReceiver in injector(); fields declared below this one are still null
     * while AnalyticsFactory's constructor runs, so only its get can read them.
     */
    @JvmField val bluetoothReceiverSet: Provider<dagger.android.AndroidInjector.Factory<*>> = AnalyticsFactory(this) as Provider<dagger.android.AndroidInjector.Factory<*>>
    /**
     * FastingReminderReceiver's entry, with the same unchecked cast as the entries above.
     */
    @JvmField val fastingReceiverSet: Provider<dagger.android.AndroidInjector.Factory<*>> = FastingReminderReceiverInjectorFactoryProvider(this) as Provider<dagger.android.AndroidInjector.Factory<*>>
    /** The pay entry activity (the WeChat SDK's callback screen): its injector, the app's. */
    @JvmField val wxPayEntryActivityInjectorFactory: Provider<AndroidInjector.Factory<*>> = Provider {
        // Each get makes a new factory; its injector sets the activity's
        // dispatchingAndroidInjector to a fresh injector() map, the map that holds this very
        // entry, built only when the activity is injected.
        AndroidInjector.Factory<com.jalvivo.workoutme.wxapi.WXPayEntryActivity> { AndroidInjector { it.dispatchingAndroidInjector = injector() } }
    }
    /** HomeActivity: HomeActivitySubcomponentFactory(this), once HomeActivitySubcomponentImpl is built. */
    @JvmField val healthFactory = DelegateFactory<dagger.android.AndroidInjector.Factory<*>>().also {
        // Set at construction, so injector()'s HomeActivity entry never finds the delegate unset;
        // HomeActivityFactoryProvider receives this component before its remaining fields are
        // initialized.
        DelegateFactory.setDelegate(it, HomeActivityFactoryProvider(this) as Provider<dagger.android.AndroidInjector.Factory<*>>)
    }
    /** MonetizationReminderReceiver: its injector factory, new on each get. */
    @JvmField val cacheFactory: Provider<dagger.android.AndroidInjector.Factory<*>> = ProfileStoreFactory(this) as Provider<dagger.android.AndroidInjector.Factory<*>>
    /** BandIncomingCallReceiver (registered by the band's notification service): its injector factory, new on each get. */
    @JvmField val networkMonitor: Provider<dagger.android.AndroidInjector.Factory<*>> = Provider { BandIncomingCallReceiverFactory(this) }
    /** PushMessagingService: PushMessagingServiceSubcomponentFactory(this), new on each get. */
    @JvmField val applicationContext = DelegateFactory<dagger.android.AndroidInjector.Factory<*>>().also {
        // Set at construction, so the PushMessagingService entry in injector() never meets an
        // unset delegate.
        DelegateFactory.setDelegate(it, PushMessagingServiceSubcomponentFactoryProvider(this) as Provider<dagger.android.AndroidInjector.Factory<*>>)
    }
    /** The coach chat's manager and the customer messaging manager, as the push service's injector reads them. */
    @JvmField val chatProvider2: Provider<streamchat.StreamChatManager> = Provider { streamChatManagerProvider.get() }
    /**
     * Forwards each get to intercomProvider, so it hands out the one Intercom manager made there.
     */
    @JvmField val profileApi: Provider<IntercomManager> = Provider { intercomProvider.get() }
    /** IxviBexService (the band's notification listener): its injector factory, new on each get. */
    @JvmField val bandServiceSet: Provider<dagger.android.AndroidInjector.Factory<*>> = Provider { IxviBexServiceInjectorFactory(this) }

    /**
     * The Bluetooth state receiver the app mode observer and the band connection service register, made once, with
     * the context it registers itself on and the dispatcher set (its factory's), as its start methods need them.
     */
    @JvmField val bluetoothReceiverProvider: Provider<com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver> =
        DoubleCheck.provider(Provider {
            // The receiver factory gets the dispatcher provider rather than a dispatcher; its get
            // runs once, under DoubleCheck, and the checked cast throws ClassCastException if it
            // makes something else.
            com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiverFactory(contextProvider as InstanceFactory<*>, actionDispatcherProvider).get()
                as com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver
        })
    /** The SDKs' data the remote logging reads (the analytics proxy's AnalyticsDataProvider), made once. */
    @JvmField val dataSourceFactory: Provider<app.analytics8.AnalyticsDataProvider> = DoubleCheck.provider(Provider {
        // Runs at the first get only, so installationsManagerProvider, declared below, is set by
        // the time it is passed; the attribution, Amplitude and installation values all reach the
        // factory as providers.
        app.di15.AnalyticsDataProviderFactory(
            InstanceFactory.create(application) as InstanceFactory<android.app.Application>, appsFlyerProvider,
            app.di15.AmplitudeClientFactory.SingletonHolder.INSTANCE, installationsManagerProvider, oneSignalManagerProvider,
        ).get()
    })
    // Members the screens' injectors read.
    /** The app's preferences (DalnoLorPrefs), as the receivers, services and presenters read them. */
    @JvmField val userProvider: Provider<DalnoLorPrefs> = Provider { dalnoLorPrefsProvider.get() }
    /** The runtime permission checks, a new checker on each get. */
    @JvmField val authProvider2: Provider<app.permissions.PermissionManager> = Provider { di.contextfactory.PermissionChecker(context) }
    /** The Bluetooth adapter's state and switch, a new helper on each get. */
    @JvmField val apiProvider: Provider<device.BluetoothHelper> = Provider { device.BluetoothHelper(context) }
    /**
     * The same provider as apiProvider, so each get still makes a new helper.
     */
    @JvmField val bluetoothHelperProvider: Provider<device.BluetoothHelper> = apiProvider
    /** The band's data (the bracelets repository), as the band service's use cases read it. */
    @JvmField val appConfigProvider: Provider<app.repository.AppDataRepository> = Provider { braceletsRepositoryProvider.get() }
    /**
     * The same object as authProvider2, which is declared above; storeProvider's reducer reads it
     * through a lambda and gets a new PermissionChecker each time.
     */
    @JvmField val permissionManagerProvider: Provider<app.permissions.PermissionManager> = authProvider2
    /** The support desk, through the forwarder that reads zendeskManagerProvider at each call. */
    @JvmField val zendeskManager: Provider<support.ZendeskManager> = Provider { supportDesk }
    /** The purchases repository, as the purchase use cases read it. */
    @JvmField val purchasesProvider: Provider<cache.api.EntityCache> = Provider { purchasesRepositoryProvider.get() }
    /** The debug panel's purchase state override, one for the process. */
    @JvmField val purchaseStateOverriderProvider: Provider<com.jalvivo.obvibex.domainpurchases.overrider.PurchaseStateOverrider> =
        DoubleCheck.provider(app.purchase.di.PurchaseStateOverriderFactory.InstanceHolder.INSTANCE as Provider<com.jalvivo.obvibex.domainpurchases.overrider.PurchaseStateOverrider>)
    /** The video screens' player (one for the challenge, lesson and exercise preview screens), made once. */
    @JvmField val secondaryExoPlayer: Provider<androidx.media3.exoplayer.ExoPlayer> =
        DoubleCheck.provider(Provider { androidx.media3.exoplayer.ExoPlayer.Builder(context).build() })
    /** The video screens' data source: the media cache over HTTP, a new factory on each get. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val dataSourceFactoryProvider: Provider<androidx.media3.datasource.DataSource.Factory> = Provider {
        // A new data source factory per get, over the one media cache; the cast of
        // mediaCacheProvider checks only the Provider type.
        app.media.di.CacheDataSourceFactory(
            mediaModule, mediaCacheProvider as Provider<androidx.media3.datasource.cache.Cache>,
            app.media.di.HttpDataSourceFactory(mediaModule, contextProvider as InstanceFactory<Context>),
        ).get() as androidx.media3.datasource.DataSource.Factory
    }
    /** The video screens' load error policy (HTTP errors retried as the app's policy says), a new one on each get. */
    @JvmField val mediaDataSourceFactory: Provider<androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy> = Provider { app.media.di.HttpLoadErrorPolicy() }
    /** The exercise preview's web page client over the main REST client, a new one on each get. */
    @JvmField val authInterceptor: Provider<app.network8.WebClient> = app.network4.ApiClientFactory.create(okHttpProvider)

    /** The video screens' bandwidth meter (media3's process-wide one), as the challenge, lesson and workout screens read it. */
    @JvmField val bandwidthMeterProvider: Provider<androidx.media3.exoplayer.upstream.DefaultBandwidthMeter> =
        DoubleCheck.provider(Provider { androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.getSingletonInstance(context) })
    /**
     * Returns the one DefaultBandwidthMeter held by bandwidthMeterProvider; every call gives the
     * same object.
     */
    fun getRetrofitConfig(): androidx.media3.exoplayer.upstream.DefaultBandwidthMeter = bandwidthMeterProvider.get()
    /** The weight edit screens' date patterns (DatePatternProvider over the locale), a new one on each get. */
    @JvmField val editEntryDependencyFactory = app.di.factories4.SingleProviderFactory(localeInfoProvider)
    /**
     * A second SingleProviderFactory over the same locale provider; it and
     * editEntryDependencyFactory are different objects reading one LocaleManager.
     */
    @JvmField val weightSettingsProvider = app.di.factories4.SingleProviderFactory(localeInfoProvider)

    /** The fasting screens' date patterns (DatePatternProvider over the locale), their ticking clock and the app's resources. */
    @JvmField val singleProviderFactory: app.di.factories4.SingleProviderFactory = app.di.factories4.SingleProviderFactory(localeInfoProvider)
    /**
     * The same factory object as singleProviderFactory.
     */
    @JvmField val currentUserIdFetcherProvider: app.di.factories4.SingleProviderFactory = singleProviderFactory
    /**
     * Each get makes a new one-second IntervalTicker, so every reader ticks on a ticker of its
     * own.
     */
    @JvmField val subscriptionProvider: Provider<app.timing.ElapsedTimeSource> = Provider { timer.IntervalTicker(java.time.Duration.ofSeconds(1)) }
    /**
     * Reads context.resources at each get, so it returns whatever Resources the context gives at
     * that moment.
     */
    @JvmField val configProvider: dagger.internal.Factory<android.content.res.Resources> = dagger.internal.Factory { context.resources }
    /** The sleep screens' time patterns (TimePatternProvider over the device's 12/24-hour setting), a new one on each get. */
    @JvmField val remoteConfigModule: app.di.factories4.KindSwitchFactory = app.di.factories4.KindSwitchFactory(deviceManagerModule)

    /** The wellness plan's sources (WellnessPlanFragmentSubcomponentFactory): its date patterns, weight predictor (kind 0) and weight change service. */
    @JvmField val profileProvider: app.di.factories4.SingleProviderFactory = app.di.factories4.SingleProviderFactory(localeInfoProvider)
    /**
     * The very object planDataSource takes on the next line; onboardingSourceFactory below is a
     * separate instance made the same way.
     */
    @JvmField val planSettingsSource: di.congrats.CongratsModuleFactory = di.congrats.CongratsModuleFactory(appModule3, 0)
    /**
     * planSettingsSource is passed directly, so it must be declared above; swapping the two lines
     * would hand this factory a null.
     */
    @JvmField val planDataSource: di.congrats.CongratsComponentFactory = di.congrats.CongratsComponentFactory(localeInfoProvider, planSettingsSource)
    /** The onboarding BMI screen's weight predictor source (BmiFragmentSubcomponentFactory's BmiMapperFactory; kind 0, as the wellness plan's). */
    @JvmField val onboardingSourceFactory: di.congrats.CongratsModuleFactory = di.congrats.CongratsModuleFactory(appModule3, 0)

    /** The debug panel's REST API, made at its first call. */
    @JvmField val networkClientProvider: Provider<debugpanel.api.RestApi> = DoubleCheck.provider(Provider { restApi(debugpanel.api.RestApi::class.java) })

    // The global store's features (the arguments of app.chat.factory.AppSideEffects), each built as its
    // factory in the tree builds it, a new one on each get. AppSideEffects is created from them in
    // globalSideEffectsProvider above.
    /** The followed program's features (braratix.NorteTixStoreConfig over its interactor, gateway and effects). */
    @JvmField internal val norteTixSideEffectsProvider = Provider {
        // One clock shared by the program's interactor, gateway and effects.
        val tp = appModule3.get() as TimeProvider
        // repo is norteTixRepositoryProvider's one instance; the switching factories below take
        // the provider and the plain use cases this instance, and both reach the same repository.
        val repo = norteTixRepositoryProvider.get()
        // A new DebugEndpointsPreferences for this build; it feeds the web app and store URLs of
        // the program workouts.
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        // One router shared by the interactor, the gateway and the effects.
        val router = app.di.resources.NorteTixRouter(app.di.resources.AppNavigator(context, context.resources, deepLinkNavigatorProvider.get()))
        // CompositeFactory's get is cast to ProgramAnalyticsTracker, a checked cast; the result
        // goes to all three parts.
        val programAnalytics = app.nortetix.analytics.CompositeFactory(analyticsTrackerProvider).get() as app.nortetix.analytics.ProgramAnalyticsTracker
        // One intensity checker, over a key checker built on ProgramKeyResolver, for both the
        // gateway and the effects.
        val intensityChecker = programaccess.ProgressIntensityChecker(programaccess.NorteTixKeyChecker(program.override.ProgramKeyResolver))
        // Each createCase0(...).get() is cast to its use case type; the casts are checked, so a
        // factory yielding another type throws ClassCastException when this feature is built.
        braratix.NorteTixStoreConfig(
            app.di12.NorteTixInteractor(
                nortetix.NorteTixSwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.GetNorteTixUseCase, nortetix.ActualContentSwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.GetActualProgramContentUseCase,
                nortetix.ProgramsProgressSwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.GetVersionedProgramsProgressUseCase, nortetix.ProgramContentSwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.GetNorteTixContentUseCase,
                nortetix.ClearVelreRixProgressUseCase(repo), nortetix.GetVelreRixSettingsUseCase(repo),
                nortetix.SaveVelreRixSettingsUseCase(repo), nortetix.CreateProgramProgressSessionUseCase(repo),
                nortetix.RecreateSessionSwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.RecreateProgramProgressSessionUseCase, nortetix.UpToDateProgramSwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.GetUpToDateProgramUseCase,
                nortetix.SaveLastProgramKeyUseCase(repo), router, actionDispatcherProvider.get(), uiEffectDispatcherProvider.get(),
                programAnalytics, tp, connectivityMonitorProvider.get(), program.override.ProgramKeyResolver,
                app.binding.factory.ProgramWorkoutDependencies(
                    connectivityProvider2.get(), app.repositories.WebAppUrlProvider(endpoints), app.repositories.StoreUrlProvider(endpoints),
                ),
                app.user.usecase.GetUserDataUseCase(userRepositoryProvider.get()), di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(),
                app.analytics.payload.AnalyticsSourceMapper(), app.binding.factory.ProgramTimeContext(tp),
                appEventsLoggerProvider.get(), connectivityProvider2.get(),
            ),
            com.jalvivo.obvibex.nortetix.redux.NorteTixGatewayImpl(
                nortetix.SaveVelreRixProgressUseCase(repo), router, actionDispatcherProvider.get(), programAnalytics, tp, intensityChecker,
            ),
            app.di12.NorteTixEffects(
                nortetix.GetVelreRixSettingsUseCase(repo), nortetix.SaveVelreRixSettingsUseCase(repo),
                nortetix.ProgramAnalyticsSwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.SendNorteTixDataAnalyticsUseCase, router, actionDispatcherProvider.get(), uiEffectDispatcherProvider.get(),
                programAnalytics, program.override.ProgramKeyResolver, tp, dalnoLorPrefsProvider.get(), connectivityMonitorProvider.get(),
                braratix.NorteTixWebTagSets, app.nortetix.analytics.SingleArgFactory.create(analyticsTrackerProvider).get() as app.nortetix.analytics.ProgramScreenAnalytics,
                intensityChecker, connectivityProvider2.get(),
            ),
            actionDispatcherProvider.get(),
        )
    }
    /**
     * Uses a new BluetoothHelper of its own, not one from apiProvider, though both are made over
     * the same context.
     */
    @JvmField internal val bluetoothSideEffectsProvider = Provider { bluetooth.BluetoothSideEffects(device.BluetoothHelper(context), actionDispatcherProvider.get()) }
    /**
     * Needs nothing but the dispatcher.
     */
    @JvmField internal val offlineModeSideEffectsProvider = Provider { offlinemode.OfflineModeSideEffects(actionDispatcherProvider.get()) }
    @JvmField internal val connectionSideEffectsProvider = Provider {
        // Wraps workoutSyncClient's one NetworkStatusMonitor in a new NetworkConnectivityMonitor,
        // a different wrapper from connectivityMonitorProvider's but over the same monitor.
        connectivity.ConnectionFeature(app.connectivity.contract.NetworkConnectivityMonitor(workoutSyncClient.get()), actionDispatcherProvider.get())
    }
    @JvmField internal val networkSideEffectsProvider = Provider {
        // Reads network behaviour through the one DalnoLorPrefs, the same preferences the REST
        // client's network behaviour interceptor reads.
        app.di.mapping.NetworkSideEffects(app.debugpanel.NetworkBehaviorHolder(app.network.mock.PreferencesNetworkBehavior(dalnoLorPrefsProvider.get())))
    }
    /**
     * Sends its events to appEventsLoggerProvider's one event log, which is declared at the very
     * end and read only when this lambda runs.
     */
    @JvmField internal val observabilitySideEffectsProvider = Provider { observability.ObservabilityMiddleware(app.redux.middleware.AppEventsHolder(appEventsLoggerProvider.get())) }
    @JvmField internal val codelabSideEffectsProvider = Provider {
        // The codelab middleware gets only the dispatcher.
        com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects(com.jalvivo.obvibex.reduxcore.codelab.CodelabMiddlewareImpl(actionDispatcherProvider.get()))
    }
    /**
     * Takes nothing from the component.
     */
    @JvmField internal val monitoringSideEffectsProvider = Provider { monitoring.MonitoringSideEffects() }
    @JvmField internal val currentTimeSideEffectsProvider = Provider {
        // TimeFreezer gets timeSourceProvider's one time override and a clock over it; every
        // appModule3 clock reads that same override object.
        app.redux.mocktime.CurrentTimeSideEffects(app.debugpanel.TimeFreezer(timeSourceProvider.get(), appModule3.get() as TimeProvider))
    }
    /**
     * Wraps the dispatcher in a WorkerDispatcher; no other dependency.
     */
    @JvmField internal val bandDataSyncWorkerSideEffectsProvider = Provider { app.effects2.BandDataSyncFeature(app.bracelets.middleware.WorkerDispatcher(actionDispatcherProvider.get())) }
    @JvmField internal val phoneBatteryLevelSideEffectsProvider = Provider {
        // Battery readings come from a BatteryLevelWrapper over the component's context and go out
        // through the one dispatcher.
        app.dorrevel.PhoneBatteryMiddleware(app.bracelets.middleware.BatteryLevelReporter(app.di.context.BatteryLevelWrapper(context), actionDispatcherProvider.get()))
    }
    @JvmField internal val localizedContentCacheSideEffectsProvider = Provider {
        // AppRestarter gets the component's context; the middleware gets the restarter and the
        // dispatcher.
        app.cache.redux.CacheMiddleware(app.devicesettings.LocalizedContentCacheMiddlewareImpl(device.AppRestarter(context), actionDispatcherProvider.get()))
    }
    /** One scenario provider for the hardware simulator and the hardware feature's activation handler. */
    @JvmField internal val hardwareSimulatorScenarioProvider: Provider<activation.HardwareSimulatorScenarioProvider> =
        DoubleCheck.provider(Provider { activation.HardwareSimulatorScenarioProvider() })
    @JvmField internal val hardwareSimulatorSideEffectsProvider = Provider {
        // The activator and the hardware feature read hardwareSimulatorScenarioProvider's one
        // instance, so a scenario set through one is the scenario the other sees.
        app.hardware.store2.HardwareSimulatorSideEffects(app.hardware.HardwareSimulatorScenarioActivator(hardwareSimulatorScenarioProvider.get()))
    }
    /**
     * DoubleCheck over EmptyListHolder's provider, cast to the controller type, so the simulator
     * handler and the scale repository share one controller.
     */
    @JvmField internal val scaleSimulatorControllerProvider: Provider<app.scale.simulator.ScaleSimulatorController> =
        DoubleCheck.provider(app.scale.simulator.EmptyListProvider.EmptyListHolder.INSTANCE as Provider<app.scale.simulator.ScaleSimulatorController>)
    @JvmField internal val scaleSimulatorSideEffectsProvider = Provider {
        // Reads the one scale simulator controller, the same one scaleRepositoryProvider gives its
        // simulator store.
        scale.SimulatorMiddleware(app.factory2.ScaleSimulatorHandler(scaleSimulatorControllerProvider.get(), actionDispatcherProvider.get()))
    }
    @JvmField internal val policiesSideEffectsProvider = Provider {
        // Navigation uses the app's Resources and the one deep link navigator; policy links come
        // from the localized strings.
        policy.feature.PolicySideEffects(
            app.policy.PolicyActionsImpl(
                app.policy.NavControllerNavigator(context.resources, deepLinkNavigatorProvider.get()),
                app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
            )
        )
    }
    @JvmField internal val remindersSideEffectsProvider = Provider {
        // Reminder navigation reads the app's Resources and the deep link navigator;
        // LocalDataSourceFactory's get over the tracker provider is read once per build.
        reminder.store.ReminderMiddleware(
            app.reminders.middleware.WorkoutRemindersHandler(
                reminders.navigation.ReminderNavigationActions(reminders.navigation.ReminderNavigationDeps(context.resources, deepLinkNavigatorProvider.get())),
                drabeto.LocalDataSourceFactory(analyticsTrackerProvider).get(),
                dalnoLorPrefsProvider.get(),
                actionDispatcherProvider.get(),
            )
        )
    }
    @JvmField internal val cycleRemindersSideEffectsProvider = Provider {
        // The scheduler gets a new clock and a new ReminderWorkScheduler; the middleware gets the
        // component's context directly.
        app.store.effects.EffectsMiddleware(
            app.reminders.middleware.CycleRemindersMiddlewareImpl(
                dalnoLorPrefsProvider.get(),
                app.reminders.CycleReminderScheduler(
                    appModule3.get() as TimeProvider, app.system.NoOpCallbacks(), app.reminders.CycleReminderScheduler.ReminderWorkScheduler()
                ),
                actionDispatcherProvider.get(),
                context,
                drabeto.LocalDataSourceFactory(analyticsTrackerProvider).get(),
            )
        )
    }
    @JvmField internal val jaldaLinSideEffectsProvider = Provider {
        // The middleware gets the context, the dispatcher, the one analytics tracker and a new
        // clock.
        app.jaldalin.store.JaldaLinMiddlewareProvider(
            app.jaldalin.store.JaldaLinMiddlewareImpl(context, actionDispatcherProvider.get(), analyticsTrackerProvider.get(), appModule3.get() as TimeProvider)
        )
    }
    @JvmField internal val deepLinkSideEffectsProvider = Provider {
        // The resolver reads Resources and a new BandQrResolver; the dispatcher and a wrapper over
        // the one tracker do the rest.
        app.deeplink2.DeepLinkSideEffects(
            app.deeplink2.DeepLinkMiddlewareImpl(
                app.deeplink.DeepLinkResolver(app.deeplink.BandQrResolver(), context.resources),
                actionDispatcherProvider.get(),
                app.analytics.AnalyticsTracker(analyticsTrackerProvider.get()),
            )
        )
    }
    @JvmField internal val appLaunchSideEffectsProvider = Provider {
        // WrapperProvider's get is cast to AppLaunchMiddlewareImpl, a checked cast; the handler
        // inside reads the analytics tracker only at its own get.
        app.startup2.WrapperProvider(Provider { app.startup2.AppLaunchHandler(analyticsTrackerProvider.get()) }).get() as app.startup2.AppLaunchMiddlewareImpl
    }
    @JvmField internal val homeSideEffectsProvider = Provider {
        // HomeTabNavigator's fourth argument is given null; the nav graph is built now, through
        // NavGraphFactory's get, on each build of this feature.
        app.home.middleware.HomeMiddleware(
            app.redux.middleware.HomeTabNavigator(
                app.attribution.TabAnalyticsTracker(analyticsTrackerProvider.get(), app.attribution.TabNameOrCleanupFunction(0)),
                app.navigation7.NavGraphFactory(app.navigation7.NavigatorFactory(contextProvider as InstanceFactory<Context>, deepLinkNavigatorProvider)).get(),
                actionDispatcherProvider.get(),
                null,
                context.resources,
            )
        )
    }
    @JvmField internal val regionSideEffectsProvider = Provider {
        // Region data is kept in a new RegionDataStore over the context.
        devicesettings.region.RegionSideEffects(
            app.network.factory.RegionMiddlewareImpl(
                app.network.factory.RegionAnalytics(analyticsTrackerProvider.get()), actionDispatcherProvider.get(), region.storage.RegionDataStore(context)
            )
        )
    }
    @JvmField internal val bandDataStoreSideEffectsProvider = Provider {
        // ListenerFactory gets providers, but its get is called right here, so its result is built
        // at once; the two band data stores are new per build.
        app.effects2.BandDataStoreMiddleware(
            app.bracelets.middleware.ListenerFactory(
                Provider { band.storage.BandStatsDashboardsDataStore(context) },
                Provider { band.storage.BandSedentaryReminderDataStore(context) },
                actionDispatcherProvider,
                Provider { analytics8.BraceletAnalytics(analyticsTrackerProvider.get()) },
            ).get()
        )
    }
    /** The meal plan's navigation, for its features. */
    @JvmField internal val mealPlanCoordinatorProvider = Provider {
        // A new coordinator per get, so the diet consent feature and the meal plan feature each
        // hold their own over the same navigator.
        app.di.factories9.MealPlanCoordinator(
            app.di.factories9.PolicyNavigator(context.resources, deepLinkNavigatorProvider.get()),
            resources.ResourcesHolder(context.resources),
            app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
        )
    }
    @JvmField internal val mealPlanConsentSideEffectsProvider = Provider {
        // The diet consent middleware gets the meal plan coordinator, both dispatchers and meal
        // plan analytics with a new clock.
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
        // The stress calculator and the feature share the one dispatcher; the calculator also gets
        // a new clock.
        app.effects2.StressLevelFeature(
            app.bracelets.middleware.StressLevelCalculator(actionDispatcherProvider.get(), appModule3.get() as TimeProvider), actionDispatcherProvider.get()
        )
    }
    @JvmField internal val healthConnectSideEffectsProvider = Provider {
        // One SDK status provider for this build, shared by the state provider and the client
        // wrapper below.
        val statusProvider = app.cache.factory2.HealthConnectSdkStatusProvider(context)
        // The handler gets a navigation bundle over Resources and the deep link navigator, a
        // tracker over the one analytics tracker and a new Health Connect data store.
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
        // The BriroRa database comes from BriroRaDatabaseProvider's get, called anew here; the
        // premium pack and the data clearer call it the same way for their own repositories.
        val repository = app.brirora.repository.BriroRaRepositoryImpl(
            app.database.gateway.DatabaseGateway(brirora.BriroRaDatabaseProvider(contextProvider).get())
        )
        // All four water use cases share the one repository made above.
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
        // One clock for the progress and challenge mappers.
        val timeProvider = appModule3.get() as TimeProvider
        // One coordinator shared by the list, details and progress middlewares.
        val coordinator = app.tortatia.coordinator.TortaTiaCoordinator(context.resources, deepLinkNavigatorProvider.get())
        // The remote store's API comes from ApiServiceFactory's get over the one client, Moshi and
        // endpoint.
        val repository = app.tortatia.repository.TortaTiaRepositoryImpl(
            app.challenge.mapping.ChallengeMapper,
            app.challenge.mapping.ChallengeLaunchMapper,
            app.challenge.mapping.ProgressMapper(timeProvider),
            app.challenge.mapping.ChallengeMapper2(timeProvider),
            remote.GroupChallengesRemoteStore(app.network6.ApiServiceFactory(okHttpProvider, moshiProvider, apiEndpointProvider).get()),
        )
        // Each middleware gets the same dispatcher and coordinator; the use cases share the
        // repository above.
        app.challenges.state2.TortaTiaSideEffects(
            app.tortatia.middleware.TortaTiaListMiddlewareImpl(actionDispatcherProvider.get(), coordinator, obtara.GetChallengesUseCase(repository)),
            app.challenges.details.TortaTiaDetailsMiddlewareImpl(
                actionDispatcherProvider.get(), coordinator, obtara.GetChallengeByIdUseCase(repository), obtara.GetLaunchByIdUseCase(repository)
            ),
            app.tortatia.middleware.TortaTiaProgressMiddlewareImpl(actionDispatcherProvider.get(), coordinator, obtara.GetLaunchProgressUseCase(repository)),
        )
    }
    /**
     * One set of simulator controls for the process, read by the BriteNo effect handler.
     */
    @JvmField internal val simulatorControlsProvider: Provider<band.simulator.SimulatorControls> = DoubleCheck.provider(band.simulator.SingletonFactory.InstanceHolder.INSTANCE as Provider<band.simulator.SimulatorControls>)
    @JvmField internal val briteNoSideEffectsProvider = Provider {
        // The effect handler gets the one simulator controls and the dispatcher.
        app.effects2.BriteNoMiddleware(app.bracelets.middleware.BriteNoEffectHandler(simulatorControlsProvider.get(), actionDispatcherProvider.get()))
    }

    /** The purchase screens' navigation and funnel analytics, for the purchase features. */
    @JvmField internal val purchaseRouterProvider = Provider {
        // ComponentPairFactory's get is cast to PurchaseRouter; each get of this provider makes a
        // new router, so each purchase feature holds its own.
        di.factories2.ComponentPairFactory(
            di.factories2.ContextResourcesFactory(contextProvider as InstanceFactory<*>, deepLinkNavigatorProvider, app.di.providers2.ResourcesFactory(contextProvider as InstanceFactory<Context>)),
            app.policy2.NetworkClientFactory(connectivityProvider2),
        ).get() as di.factories2.PurchaseRouter
    }
    @JvmField internal val purchaseAnalyticsTrackerProvider = Provider {
        // Wraps the one tracker twice: directly, and inside a PurchaseTracker that also takes the
        // application, AppsFlyerLib.getInstance(), a new Facebook logger and a new Firebase
        // Analytics manager.
        app.locale2.PurchaseAnalyticsTracker(
            analyticsTrackerProvider.get(),
            app.analytics8.PurchaseTracker(
                analyticsTrackerProvider.get(),
                application,
                com.appsflyer.AppsFlyerLib.getInstance(),
                app.di15.AppEventsLoggerFactory(contextProvider as InstanceFactory<Context>).get(),
                sdk.management.firebase.AnalyticsManagerImpl(app.init.providers.FirebaseAnalyticsManager()),
            ),
        )
    }
    @JvmField internal val trialSwitchPurchaseSideEffectsProvider = Provider {
        // A new router and a new purchase tracker for this flow middleware.
        app.paywall.flow.FlowMiddleware(zenviria.redux.PurchaseFlowTrackerImpl(purchaseRouterProvider.get(), purchaseAnalyticsTrackerProvider.get()))
    }
    @JvmField internal val onboardingDebugSideEffectsProvider = Provider {
        // The onboarding debug coordinator gets its navigator, phase calculator and deep link
        // mapper; the handler also gets the dispatcher and a new clock.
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
        // The same three arguments as deviceManagerModule; DoubleCheck keeps one provider for the
        // fasting, bracelets, purchases, agreements and auth device features.
        app.system.DeviceInfoProvider(
            context,
            sdk.management.firebase.MessagingManagerImpl(app.init.providers.FirebaseMessagingManager()),
            app.advertising.DefaultAdvertisingIdController(advertising.AdvertisingIdProvider(context)),
        )
    })
    @JvmField internal val fastingDatabaseProvider: Provider<com.jalvivo.obvibex.datafasting.database.FastingDatabase> = DoubleCheck.provider(Provider {
        // build() does not open the file; Room opens it at the first query.
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.datafasting.database.FastingDatabase::class.java, "fasting.db").build()
    })
    /** One reminder manager and one phase event flow for the fasting feature and its reminder receiver. */
    @JvmField internal val fastingReminderManagerProvider: Provider<fasting.reminder.FastingReminderManager> =
        DoubleCheck.provider(Provider { fasting.reminder.FastingReminderManager(context, appModule3.get() as TimeProvider) })
    /**
     * DoubleCheck keeps one container for every reader.
     */
    @JvmField internal val fastingEventsFlowContainerProvider: Provider<fasting.reminder.FastingEventsFlowContainer> =
        DoubleCheck.provider(Provider { fasting.reminder.FastingEventsFlowContainer() })
    @JvmField internal val fastingSideEffectsProvider = Provider {
        // A new repository over the one fasting database, shared by all six fasting use cases
        // below.
        val repo = fasting.repository.FastingRepositoryImpl(data.fasting.FastingDaoFactory(fastingDatabaseProvider).get() as data.fasting.FastingDataSource, app.fasting4.FastingDayMapper())
        // The presenter and the alarms middleware both read fastingReminderManagerProvider's one
        // manager.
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
        // Article progress reads the one tracker and a course coordinator of its own.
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
        // HandlerFactory gets the scenario provider, not a scenario, and its get runs here.
        app.effects2.FirmwareUpdateSimulatorMiddleware(app.bracelets.middleware.HandlerFactory.create(firmwareSimulatorScenarioProvider).get())
    }

    @JvmField internal val braceletsDatabaseProvider: Provider<com.jalvivo.obvibex.databracelets.database.BraceletsDatabase> = DoubleCheck.provider(Provider {
        // The file name of the bracelets database; Room opens it at the first query.
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.databracelets.database.BraceletsDatabase::class.java, "bracelets_database").build()
    })
    /** The band's data (bracelets database and the band SDK's manager), one for the band features. */
    @JvmField internal val braceletsRepositoryProvider: Provider<app.band.sync2.BraceletsRepositoryImpl> = DoubleCheck.provider(Provider {
        // Made once: the one bracelets database twice over (directly and inside BandLocalStore), a
        // wristband manager and a sleep data store.
        app.band.sync2.BraceletsRepositoryImpl(
            braceletsDatabaseProvider.get(), app.di.providers2.WristbandManagerFactory(contextProvider as InstanceFactory<Context>).get(),
            app.band.BandLocalStore(braceletsDatabaseProvider.get(), appModule3.get() as TimeProvider),
            com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO.initial(context).let {
                // let serves only to call GlobalGreenDAO.initial(context) before getInstance and
                // getSQLDatebase are read; its result is not used.
                app.band.SleepDataStoreImpl(
                    com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO.getInstance(), com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO.getSQLDatebase(),
                    app.bracelet.data.BraceletsDataMapper(app.factory11.OffsetTimeCalculator(app.factory11.OffsetToTimePairConverter()), appModule3.get() as TimeProvider),
                    app.bracelet.data.SleepDateMapper(app.bracelet.data.SleepMapper()), app.bracelet.search.JwHealthDataSearchParamsProvider(),
                )
            },
        )
    })
    /** The band screens' navigation, for the band features. */
    @JvmField internal val bandPolicyNavigatorProvider = Provider {
        // One endpoints preferences object for the web app and store URLs of this navigator.
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        // A new navigator per get; the band connection, consents and side effects each build their
        // own.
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
        // r is the one bracelets repository; every use case below reads it.
        val r = braceletsRepositoryProvider.get()
        // A second connection controller, separate from the one braceletsSideEffectsProvider
        // builds over the same repository; this one gets its dispatcher holder from
        // SubmitFlowFactory's get.
        app.effects2.ConnectEffects(
            app.bracelets.middleware.BraceletConnectionController(
                app.bracelets.GetBraceletFirmwareUseCase(r),
                app.bracelets.LoginToDeviceUseCase(r, app.bracelets.TrainingsRepositoryImpl()),
                app.bracelets.BraceletsFetch(r),
                app.bracelets.GetBraceletDataUseCase(r),
                app.band.state2.BandDeviceNameList(),
                feedback.submitemail.di.SubmitFlowFactory(actionDispatcherProvider).get() as feedback.submitemail.di.ActionDispatcherHolder,
                actionDispatcherProvider.get(),
                bandPolicyNavigatorProvider.get(),
                app.bracelets.BraceletsFlow(r),
                NavigatorHolderSwitchingFactory.createCase1(Provider { r }).get() as app.bracelets.BooleanFlow,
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
        // The update client comes from ConsentClientFactory over analyticsModule3 and the context.
        app.update2.UpdateMiddleware(
            app.update2.UpdateManagerImpl(
                app.di.providers2.ConsentClientFactory.provideConsentClient(analyticsModule3, context),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
            )
        )
    }
    @JvmField internal val telneToDatabaseProvider: Provider<com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase> = DoubleCheck.provider(Provider {
        // build() configures the premium pack database without opening it.
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase::class.java, "premium-pack-weightloss.db").build()
    })
    @JvmField internal val telneToPurchaseSideEffectsProvider = Provider {
        // The repository takes the one premium pack database, the app's preferences file and the
        // one scale message data store.
        app.effects.TelneToSideEffects(
            app.premium.view.TelneToPurchaseMiddleware(
                app.telneto.repository.TelneToRepository(
                    telneto.store.LocalStore(telneToDatabaseProvider.get()),
                    telneto.store.Preferences(appInfoProvider.get()),
                    mapper.PremiumPackMapper(),
                    scaleMeasurementMessageDataStoreProvider.get(),
                ),
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
            )
        )
    }
    /** The remote configuration (Firebase Remote Config), made once. */
    @JvmField internal val remoteConfigManagerProvider: Provider<sdk.management.firebase.RemoteConfigManager2> = DoubleCheck.provider(Provider {
        // getInstance() returns Remote Config for the default FirebaseApp.
        sdk.management.firebase.RemoteConfigManagerImpl(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())
    })
    @JvmField internal val featureFlagsSideEffectsProvider = Provider {
        // Feature flags read a debug store over the context and the one remote config manager,
        // decoding with the one REST Moshi.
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
        // HealthMetricsDatabaseFactory's get, cast to the database type and kept once by
        // DoubleCheck.
        app.di5.HealthMetricsDatabaseFactory(contextProvider, 0).get() as com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
    })
    @JvmField internal val heartRateRepositoryProvider = Provider {
        // db is the one health metrics database; the repository reads its heart rate and HRV DAOs.
        val db = healthMetricsDatabaseProvider.get()
        // A new repository per get; the heart rate, HRV, workout and premium pack features each
        // build one over the same DAOs.
        repository.HealthDataRepositoryImpl(db.heartRateSampleDao(), db.heartRateVariabilityDao(), appModule3.get() as TimeProvider)
    }
    @JvmField internal val heartRateDataSideEffectsProvider = Provider {
        // All seven use cases of this build share one repository.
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
        // Same repository provider as the heart rate feature, so HRV reads the same two DAOs.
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
        // Permission checks go through a new PermissionChecker; navigation through ProxyFactory's
        // get cast to NavigatorHolder.
        permissions.PermissionsFeature(
            permission.middleware.PermissionsMiddlewareImpl(
                app.di17.Analytics(analyticsTrackerProvider.get()),
                actionDispatcherProvider.get(),
                di.contextfactory.PermissionChecker(context),
                dalnoLorPrefsProvider.get(),
                contextFactory.ProxyFactory(contextFactory.ContextBoundFactory(contextProvider as InstanceFactory<*>, deepLinkNavigatorProvider)).get() as contextFactory.NavigatorHolder,
            )
        )
    }

    @JvmField internal val bmiDataSideEffectsProvider = Provider {
        // RepositoryFactory's get is cast to HealthDataRepositoryImpl; its batch writer provider
        // reads the one health metrics database.
        val repo = healthmetrics.repository.RepositoryFactory(
            Provider { app.health.store.HealthRecordBatchWriter(healthMetricsDatabaseProvider.get()) }, appModule3 as Provider<TimeProvider>
        ).get() as healthmetrics.repository.HealthDataRepositoryImpl
        // Every BMI use case below shares that repository.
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
        // Two handlers built from the same kinds of arguments, each with its own BraceletAnalytics
        // over the one tracker.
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
        // The currency, debug device settings and screen sharing middlewares all read the one
        // LocaleManager and dispatcher.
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
        // LoaderFactory's get is cast to WorkoutSoundsStore, a checked cast made at each build.
        app.viewmodel.provider.LoaderFactory(actionDispatcherProvider, app.workout.analytics.WorkoutClient()).get() as app.viewmodel.provider.WorkoutSoundsStore
    }
    /** The consent and personal data screens' navigation. */
    @JvmField internal val consentRouterProvider = Provider {
        // A new router per get; the health data consent and personal data features each take one.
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
        // The consent middleware gets the network monitor, both dispatchers, a consent router and
        // consent analytics keys.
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

    /** The CBT progress database (app.cbt.di.BraroRioDatabaseProvider: its single-choice trigger), made once. */
    @JvmField internal val cbtDatabaseProvider: Provider<com.jalvivo.obvibex.datacbt.database.BraroRioDatabase> = DoubleCheck.provider(Provider {
        // BraroRioDatabaseProvider's get, cast to the CBT database type and kept once.
        app.cbt.di.BraroRioDatabaseProvider(contextProvider as InstanceFactory<Context>).get() as com.jalvivo.obvibex.datacbt.database.BraroRioDatabase
    })
    /** The CBT chapters' Moshi (app.cbt.di.MoshiProvider: page bodies by their __typename), made once. */
    @JvmField internal val cbtMoshiProvider: Provider<com.squareup.moshi.Moshi> = DoubleCheck.provider(Provider {
        // The holder's provider is read once here and cast to Moshi.
        app.cbt.di.MoshiProvider.InstanceHolder.INSTANCE.get() as com.squareup.moshi.Moshi
    })
    @JvmField internal val cbtSideEffectsProvider = Provider {
        // One CBT repository shared by the content loader and the chapter and article middlewares
        // of this build.
        val s = app.di.factories3.CbtRepositoryImpl(
            app.chapter.ChapterMapperImpl(app.resources.UrlLocalizer(), app.resources.StringResourceProvider(context)),
            data.cbt.AssetChapterSource(context, cbtMoshiProvider.get()),
            data.cbt.CbtDbStoreImpl(cbtDatabaseProvider.get()),
        )
        // The chapter host groups three handlers that all send through the one dispatcher.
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
                app.wellness.factories.ViewModelFactory(analyticsTrackerProvider).get(),
                actionDispatcherProvider.get(),
                dalnoLorPrefsProvider.get(),
            ),
        )
    }

    /**
     * A REST API that no per-API factory of the tree builds, as those factories build theirs: on the
     * main client, the endpoint's base URL and the app's Moshi (or the one given).
     */
    internal fun <T> restApi(type: Class<T>, moshi: com.squareup.moshi.Moshi = moshiProvider.get()): T = retrofit2.Retrofit.Builder()
        .baseUrl(apiEndpointProvider.get().getBaseUrl())
        .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi))
        .callFactory(app.network6.OkHttpCallFactory(okHttpProvider::get))
        .build()
        .create(type)
    /** The user REST API (restapi.RestApi), made once. */
    @JvmField internal val userApiProvider: Provider<restapi.RestApi> = DoubleCheck.provider(Provider { restApi(restapi.RestApi::class.java) })
    /** The user database, as app.di14.UserDatabaseFactory opens it, with the package's migrations, made once. */
    @JvmField internal val userDatabaseProvider: Provider<com.jalvivo.obvibex.user.database.UserDatabase> = DoubleCheck.provider(
        app.di14.UserDatabaseFactory(contextProvider as Provider<Context>, Provider {
            // Room picks migrations by their start and end versions, so the order of this array
            // does not set the order they run in.
            arrayOf<androidx.room.migration.Migration>(
                com.jalvivo.obvibex.user.database.UserDateOfBirthMigration(),
                com.jalvivo.obvibex.user.database.UserAccountsMigration(),
                com.jalvivo.obvibex.user.database.UserActivitiesMigration(),
            )
        })
    )
    /**
     * Firebase Installations (app.init.providers.FirebaseInstallationsManagerImpl over the default FirebaseApp's
     * installations), made once. The users below reach it through firebaseInstallations.
     */
    @JvmField val firebaseInstallationsProvider = DelegateFactory<app.init.providers.FirebaseInstallationsWrapper>().also {
        // Set during construction; DoubleCheck makes one FirebaseInstallationsManagerImpl at the
        // first get.
        DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider { app.init.providers.FirebaseInstallationsManagerImpl() }))
    }
    /**
     * Forwards each call at the moment it is made, so making this object, or
     * installationsManagerProvider over it, creates no installations manager.
     */
    @JvmField internal val firebaseInstallations = object : app.init.providers.FirebaseInstallationsWrapper {
        override fun disableCollection() = firebaseInstallationsProvider.get().disableCollection()
        override fun enableCollection() = firebaseInstallationsProvider.get().enableCollection()
        // getId suspends in the manager; the forwarder adds nothing around it.
        override suspend fun getId(): String? = firebaseInstallationsProvider.get().getId()
    }
    /** The installations id as the consent flow switches it, made once. */
    @JvmField internal val installationsManagerProvider: Provider<app.firebase.FirebaseInstallationsManager> =
        DoubleCheck.provider(Provider { sdk.management.firebase.InstallationsManagerImpl(firebaseInstallations) })
    /** The device data the user API's auth requests carry, a new resolver on each get. */
    @JvmField internal val authDeviceResolverProvider: Provider<app.user.rest.AuthDeviceResolver> = Provider {
        // A new resolver per get: device data over the one DeviceInfoProvider and UUID helpers,
        // and a key provider that reads installations through the forwarding adapter.
        app.user.rest.AuthRequestDeviceFactoryImpl(
            device.auth.DeviceDataProvider(screenItemProvider.get(), app.system.UuidProviders(app.text.TextSource(), uuid.NamespaceUuidProvider())),
            app.user.rest.DeterministicUuidKeyProvider(firebaseInstallations),
        )
    }
    /** The user's account (REST, database, mapper, device resolver, the token storage), made once. */
    @JvmField internal val userRepositoryProvider: Provider<com.jalvivo.obvibex.user.repository.UserRepositoryImpl> = DoubleCheck.provider(Provider {
        // One user repository for the process, holding the user REST API twice (store and
        // requests), the user local store and the one token storage.
        com.jalvivo.obvibex.user.repository.UserRepositoryImpl(
            app.user.rest.UserRestStore(userApiProvider.get()),
            app.user.rest.UserRestRequests(userApiProvider.get()),
            app.user.di.UserDatabaseFactory.create(userDatabaseProvider).get() as app.user.di.UserLocalStore,
            app.model.factory.UserMapper(appModule3.get() as TimeProvider),
            authDeviceResolverProvider.get(),
            tokenStorageProvider.get(),
        )
    })
    /** Deep-link navigation of the sign-in screens. */
    @JvmField internal val deepLinkRouterProvider = Provider {
        // A new router per get over a navigator built from Resources and the deep link navigator.
        app.navigation.deeplink.DeepLinkRouter(app.navigation.deeplink.DeepLinkNavigator(context, context.resources, deepLinkNavigatorProvider.get()))
    }
    @JvmField internal val fensaRiaSideEffectsProvider = Provider {
        // FensaRia reads the user state from the one user repository.
        fensaria.FensaRiaSideEffects(fensaria.FensaRiaMiddlewareImpl(app.user.usecase.GetUserStateUseCase(userRepositoryProvider.get())), actionDispatcherProvider.get())
    }
    @JvmField internal val userPropertiesSideEffectsProvider = Provider {
        // The profile middleware reads user info from the one user repository, with the dispatcher
        // and DalnoLorPrefs.
        app.factories5.UserPropertiesPlugin(
            agreement2.UserProfileMiddleware(app.user.usecase.GetUserInfoUseCase(userRepositoryProvider.get()), actionDispatcherProvider.get(), dalnoLorPrefsProvider.get()),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val userAuthFlowSideEffectsProvider = Provider {
        // us is the one user repository; the three user use cases read it.
        val us = userRepositoryProvider.get()
        // The auth flow middleware also gets a new clock, the one network monitor and an auth
        // error classifier.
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
        // Password recovery routes through a new deep link router and reports through
        // DependencyProvider's get cast to EmailAuthAnalytics.
        auth.effects.AuthSideEffects(
            app.auth.email.PasswordRecoveryPresenter(
                actionDispatcherProvider.get(),
                deepLinkRouterProvider.get(),
                app.user.usecase.RecoverPasswordUseCase(userRepositoryProvider.get()),
                app.auth.errors.ErrorTypeMapper(),
                app.providers2.DependencyProvider(analyticsTrackerProvider).get() as app.providers2.EmailAuthAnalytics,
            )
        )
    }
    @JvmField internal val fastLoginSideEffectsProvider = Provider {
        // Fast login takes both dispatchers, a new deep link router and the name use case over the
        // one user repository.
        fastlogin.FastLoginStore(
            app.auth.email.FastLoginEmailMiddleware(
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                deepLinkRouterProvider.get(),
                app.user.usecase.SetUserNameUseCase(userRepositoryProvider.get()),
                app.providers2.DependencyProvider(analyticsTrackerProvider).get() as app.providers2.EmailAuthAnalytics,
                appModule3.get() as TimeProvider,
            )
        )
    }

    @JvmField internal val redirectLinkSideEffectsProvider = Provider {
        // The navigator is made once per build and reached only through the Coordinator object
        // below.
        val navigator = app.deeplink4.AndroidDeepLinkNavigator(
            context, deepLinkNavigatorProvider.get(), app.repositories.StoreUrlProvider(app.preferences.DebugEndpointsPreferences(context))
        )
        app.di.provider4.RedirectLinkMiddleware(
            jm.RedirectLinkMiddlewareImpl(
                app.user.usecase.GenerateOneTimeTokenUseCase(userRepositoryProvider.get()),
                app.di.providers4.SubscriptionRedirectLinkBuilder(),
                actionDispatcherProvider.get(),
                object : app.navigation7.Coordinator {
                    // The Coordinator adapter forwards openUrl, its one member, to the navigator.
                    override fun openUrl(url: String) = navigator.openUrl(url)
                },
                viewmodel2.OttLinkParser(),
            )
        )
    }
    @JvmField internal val installConfigSideEffectsProvider = Provider {
        // Auto-login and attribution deep links are two handlers in one side effects object, both
        // sending through the dispatcher.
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
        // Made once from the one tracker, DeviceInfoProvider and the SDK data source; personal
        // data and user analytics read this same proxy.
        app.analytics8.AnalyticsProxy(
            analyticsTrackerProvider.get(),
            screenItemProvider.get(),
            dataSourceFactory.get(),
        )
    })
    @JvmField internal val trackingConsentSideEffectsProvider = Provider {
        // The middleware gets one manager per SDK it switches; the messaging, performance,
        // analytics and advertising id ones are new objects here, the crash, remote config,
        // installations and push ones the shared ones.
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
        // One endpoints preferences object for the web app and store URLs below.
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        // dataStore is the process's one stories data store; the effect handler and the history
        // loader share it.
        val dataStore = storiesDataStoreProvider.get()
        // StoriesSideEffects pairs the effect handler with the history loader.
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
                di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(),
                app.analytics.payload.AnalyticsSourceMapper(),
                app.repositories.WebAppUrlProvider(endpoints),
                app.repositories.StoreUrlProvider(endpoints),
            ),
            app.stories.history.StoriesHistoryLoader(dataStore, actionDispatcherProvider.get()),
        )
    }

    /** The more tab's navigation (NavigatorForwarder over AndroidDeepLinkNavigator), for its features. */
    @JvmField internal val moreTabCoordinatorProvider: Provider<app.deeplink4.MoreTabCoordinator> = Provider {
        // A new coordinator per get; the more tab and referral features each take their own.
        app.deeplink4.NavigatorForwarder(
            app.deeplink4.AndroidDeepLinkNavigator(
                context, deepLinkNavigatorProvider.get(), app.repositories.StoreUrlProvider(app.preferences.DebugEndpointsPreferences(context))
            )
        )
    }
    @JvmField internal val referralProgramSideEffectsProvider = Provider {
        // SourceFactory's get is cast to ReferralStoreImpl; it sits on a REST service over the one
        // client and endpoint with the network module's Moshi.
        val repository = app.session6.ReferralRepositoryImpl(
            app.session6.SourceFactory.create(network.api.ApiServiceFactory(okHttpProvider, network.api.MoshiFactory.SingletonHolder.INSTANCE, apiEndpointProvider)).get() as app.session6.ReferralStoreImpl,
            app.session6.ReferralMapper(),
        )
        // Both referral use cases share the repository above.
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
                di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(),
            )
        )
    }

    @JvmField internal val agreementSideEffectsProvider = Provider {
        // A new agreement repository per build over the user REST API and local store; the data
        // clearer builds another the same way.
        val repository = app.user.repository.AgreementRepositoryImpl(
            app.user.rest.RestApiHolder(userApiProvider.get()),
            app.user.di.UserDatabaseFactory.create(userDatabaseProvider).get() as app.user.di.UserLocalStore,
            app.model.factory.AgreementMapper,
            appModule3.get() as TimeProvider,
            screenItemProvider.get(),
        )
        // All three agreement use cases share that repository.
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
        // restApi builds the consents REST API each time this feature is built.
        val repository = app.di.provider.ConsentsRepositoryImpl(
            app.consents.store.ConsentsRestStore(consentsdata.ConsentsDataStateConverter(), restApi(consentsdata.ConsentsApi::class.java)),
            app.di.factory3.ConsentsMapper(),
        )
        // Hands back the same repository on every get, so the fetch, send and sync use case
        // factories share it.
        val repositoryProvider = Provider<consents.ConsentRepository> { repository }
        // ScreenViewModelFactory's get is cast to ConsentSynchronizer; the factories passed to it
        // are providers, read when it builds.
        com.jalvivo.obvibex.reduxcore.consents.ConsentsSideEffects(
            consent.sync.ScreenViewModelFactory(
                app.consents.usecase.FetchConsentsUseCaseFactory(repositoryProvider),
                app.consents.usecase.SendConsentUseCaseFactory(repositoryProvider),
                appModule3,
                actionDispatcherProvider,
                app.di.network2.NetworkFactory(analyticsTrackerProvider),
                connectivityMonitorProvider,
                app.consents.usecase.SyncConsentsUseCaseFactory(repositoryProvider),
            ).get() as consent.sync.ConsentSynchronizer,
            actionDispatcherProvider.get(),
        )
    }

    /** The custom activities and workouts of the health metrics (REST, database, activity history), for their features. */
    @JvmField internal val customActivityRepositoryProvider = Provider {
        // ScreenViewModelFactory.create's get is cast to CustomActivityRepositoryImpl; its API and
        // DAO factories all sit over shared providers.
        healthmetrics.repository.ScreenViewModelFactory.create(
            app.health.store.ConfigFactory.create(app.di5.ApiServiceFactory(okHttpProvider, healthMetricsMoshiProvider, apiEndpointProvider)),
            app.health.store.SummaryDaoFactory.create(healthMetricsDatabaseProvider),
            app.health.store.MetricsDaoFactory.create(healthMetricsDatabaseProvider),
            // debugpanel.RetrofitServiceFactory's kind 1 builds this API the same way; it waits on the debug panel's part.
            app.health.store.ConfigSwitchFactory.create(Provider { restApi(app.activityapi.ActivityHistoryApi::class.java, healthMetricsMoshiProvider.get()) }),
            appModule3,
        ).get() as healthmetrics.repository.CustomActivityRepositoryImpl
    }
    @JvmField internal val customActivitySideEffectsProvider = Provider {
        // One repository for all four workout use cases of this build.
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

    /** The sent remote configs' database; no file names it, so its name is read from the class in the form of the others. */
    @JvmField internal val remoteConfigsDatabaseProvider: Provider<com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase> = DoubleCheck.provider(Provider {
        // build() configures the remote configs database without opening it.
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase::class.java, "remote_configs_weightloss.db").build()
    })
    /** The remote configs as app.deeplink4.SwitchingFactory's second kind builds them, made once. */
    @JvmField internal val remoteConfigsRepositoryProvider: Provider<remoteconfig2.RemoteConfigsRepository> = DoubleCheck.provider(Provider {
        // The remote store gets a new Gson, the one remote config manager, a local config store
        // and the localized strings; the saver posts through restApi's AnalyticsApi.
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
        // The repository is the one remoteConfigsRepositoryProvider holds, shared with the
        // purchase flow, purchases and feedback service.
        val repository = remoteConfigsRepositoryProvider.get()
        app.remoteconfig2.RemoteConfigMiddleware(
            app.remoteconfig2.RemoteConfigRepositoryImpl(repository, remoteconfig.SendRemoteConfigsUseCase(repository), actionDispatcherProvider.get()),
            actionDispatcherProvider.get(),
        )
    }

    /** The assigned hardware's database; no file names it, so its name is read from the class in the form of the others. */
    @JvmField internal val hardwareDatabaseProvider: Provider<com.jalvivo.obvibex.cyrinor.database.HardwareDatabase> = DoubleCheck.provider(Provider {
        // build() configures the hardware database without opening it.
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.cyrinor.database.HardwareDatabase::class.java, "hardware_weightloss.db").build()
    })
    @JvmField internal val hardwareSideEffectsProvider = Provider {
        // SwitchingSourceFactory.createSecond's get is cast to the hardware REST store; the
        // scenario provider is read twice and gives the same instance both times.
        val repository = app.simulator.data.SimulatorRepositoryImpl(
            app.di.factory8.SwitchingSourceFactory.createSecond(Provider { restApi(app.hardware.remote.HardwareProductApi::class.java) }).get()
                as cyrinor.store.HardwareRestStoreImpl,
            cyrinor.store.HardwareDatabaseHolder(hardwareDatabaseProvider.get()),
            cyrinor.store.HardwareSimulatorRestStore(hardwareSimulatorScenarioProvider.get(), appModule3.get() as TimeProvider),
            hardwareSimulatorScenarioProvider.get(),
            hardware.mapper.HardwareMapper,
        )
        // The hardware feature also gets the scenario provider's instance directly.
        app.hardware.store2.HardwareSideEffects(
            app.hardware.AssignedHardwareMiddlewareImpl(app.di.factory.HardwareRequestHandler(repository), actionDispatcherProvider.get()),
            actionDispatcherProvider.get(),
            hardwareSimulatorScenarioProvider.get(),
        )
    }

    /** The chat SDK's manager (over its stand-in), made once. */
    @JvmField internal val streamChatManagerProvider: Provider<streamchat.StreamChatManager> = DoubleCheck.provider(Provider { streamchat.StreamChatManager() })
    @JvmField internal val priviZaSideEffectsProvider = Provider {
        // PriviZa's REST source uses the network module's Moshi through its InstanceHolder.
        val repository = app.priviza.repository.PriviZaRepositoryImpl(
            data.aicompanion.CompanionMappers(),
            app.priviza.data.PriviZaRestDataSource(app.network.di.ApiServiceFactory(okHttpProvider, app.network.di.MoshiFactory.InstanceHolder.instance, apiEndpointProvider).get()),
        )
        // One analytics object for both effect handlers.
        val analytics = app.factory.PriviZaAnalytics(analyticsTrackerProvider.get())
        // Both handlers share the one chat manager and the reset and create session use cases over
        // the same repository.
        com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi(
            priviza.PriviZaEffects(
                actionDispatcherProvider.get(),
                app.priviza.session.CreateSessionUseCase(repository),
                app.priviza.session.ResetSessionUseCase(repository),
                app.ui.actions.NavigatorContextHolder(app.ui.actions.NavigationResources(context.resources, deepLinkNavigatorProvider.get()), context),
                uiEffectDispatcherProvider.get(),
                streamChatManagerProvider.get(),
                priviZaSplashDataStoreProvider.get(),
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

    /** The debug panel's device info handler; it takes the token storage (the encrypted preferences). */
    @JvmField internal val deviceInfoDebugMiddlewareProvider: Provider<app.device.info.ActionProcessor> = DoubleCheck.provider(Provider {
        // Made once at its first get; every argument is a shared instance except the token use
        // case made here.
        debug.deviceinfo.DeviceInfoDebugMiddlewareImpl(
            actionDispatcherProvider.get(),
            context,
            app.user.usecase.GetUserTokenUseCase(userRepositoryProvider.get()),
            dalnoLorPrefsProvider.get(),
            tokenStorageProvider.get(),
            analyticsProxyProvider.get(),
            installAppVersionDataStoreProvider.get(),
            installationsManagerProvider.get(),
        )
    })
    /** The debug panel; its device info handler is made at its first action, so the token storage opens only then. */
    @JvmField internal val debugSideEffectsProvider = Provider {
        // source sits on the debug panel's one REST API and DAO, so every build of this feature
        // reads the same ones.
        val source = zennofen.DrabeToImpl(debugpanel.repository.DebugPanelRestStoreImpl(networkClientProvider.get()), debugPanelDaoProvider.get())
        // The state snapshot's Gson skips shadowed fields with the strategy that the snapshot clears (app.di.gson.GsonProvider).
        val excludeStrategy = debugpanel3.SuperClassFieldExcludeStrategy()
        // The coordinator takes, among others, a snapshot creator whose Gson uses the exclusion
        // strategy made above, and that same strategy object.
        debugpanel.DebugPanelSideEffects(
            app.debugpanel.DebugPanelCoordinator(
                app.debugpanel.LeakCanaryConfigurator(),
                dalnoLorPrefsProvider.get(),
                app.preferences.DebugEndpointsPreferences(context),
                actionDispatcherProvider.get(),
                sdk.management.firebase.AnalyticsManagerImpl(app.init.providers.FirebaseAnalyticsManager()),
                app.navigation.holder.NavigatorHolder(app.navigation.holder.NavControllerHolder(deepLinkNavigatorProvider.get())),
                appModule3.get() as TimeProvider,
                debugpanel3.SnapshotCreator(app.di.gson.GsonProvider(Provider { excludeStrategy }).get(), excludeStrategy),
                context,
                debugpanel2.SaveSelectedPridaTroUseCase(source),
                debugpanel2.RemoveSelectedPridaTroUseCase(source),
                debugpanel2.GetDebugConfigUseCase(source),
                debugpanel2.GetDebugFlagUseCase(source, app.system.NoOpCallbacks()),
                uiEffectDispatcherProvider.get(),
            ),
            object : app.device.info.ActionProcessor {
                // Every call goes to deviceInfoDebugMiddlewareProvider's one handler, with the
                // global state passed on as is.
                override suspend fun process(action: app.chat.factory.GlobalState) = deviceInfoDebugMiddlewareProvider.get().process(action)
            },
            actionDispatcherProvider.get(),
        )
    }

    @JvmField internal val oneSignalSideEffectsProvider = Provider {
        // The push middleware gets the one push manager, an analytics listener and a new data
        // store.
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
        // The Intercom middleware gets the one Intercom manager and a new data store; the network
        // monitor goes to the outer side effects.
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
        // Gets the one SDK tracker, the same object the Intercom factory receives.
        com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager(sdkTrackerProvider.get(), app.text.TextSource())
    })
    @JvmField internal val selmeLiaSideEffectsProvider = Provider {
        // HeartRateViewModelFactory's get is cast to SelmeLiaRepositoryImpl; its remote store
        // provider reads the one kill switch manager when called.
        val repository = kill.switches.repository.HeartRateViewModelFactory(
            Provider { app.nordevex.RemoteKillSwitchStore(nordevexKillSwitchManagerProvider.get()) }, gardelia.mappers.ModuleProvider(Provider { context }, 1)
        ).get() as kill.switches.repository.SelmeLiaRepositoryImpl
        // All five kill switch use cases share that repository.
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
        // The overrider wraps the one worker interval data store, the same one the daily activity
        // worker config reads.
        app.worker.WorkerSideEffects(
            app.debugpanel.DebugWorkerMiddlewareImpl(
                debugpanel.workerinterval.WorkerIntervalOverrider(workerIntervalDataStoreProvider.get()),
                actionDispatcherProvider.get(),
                appModule3.get() as TimeProvider,
            )
        )
    }

    @JvmField internal val moreTabSideEffectsProvider = Provider {
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        // FlowDependencies pairs the more tab presenter with SeptenaryFactory's get, which reads
        // its tracker, dispatcher and clock through providers.
        app.moretab.flow.FlowDependencies(
            app.moretab.redux.MoreTabPresenter(
                moreTabCoordinatorProvider.get(),
                actionDispatcherProvider.get(),
                app.deeplink.DeepLinkResolver(app.deeplink.BandQrResolver(), context.resources),
                app.analytics.AnalyticsTracker(analyticsTrackerProvider.get()),
                appModule3.get() as TimeProvider,
                app.analytics4.ConnectBandTracker(analyticsTrackerProvider.get()),
                app.analytics4.ScreenEventTracker(analyticsTrackerProvider.get()),
                app.user.usecase.GetUserDataUseCase(userRepositoryProvider.get()),
                app.store2.StoreLinkBuilder(connectivityProvider2.get(), app.repositories.WebAppUrlProvider(endpoints), app.repositories.StoreUrlProvider(endpoints)),
                app.deeplink4.TelneToUpsellMessages(context),
                app.system.NoOpCallbacks(),
                uiEffectDispatcherProvider.get(),
                di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(),
            ),
            app.moretab.redux.SeptenaryFactory(app.analytics4.TrackerFactory(analyticsTrackerProvider), actionDispatcherProvider, appModule3).get(),
        )
    }

    /**
     * The support desk (support.ZendeskManager) as its users take it, read from zendeskManagerProvider
     * at each call: only the calls throw until the support desk's part (zendesk.ZendeskManagerImpl) joins.
     */
    @JvmField internal val supportDesk = object : support.ZendeskManager {
        // Every call resolves zendeskManagerProvider now; its adapter forwards to feedbackService,
        // which reads feedbackServiceProvider, so the call ends in the one ZendeskManagerImpl.
        override suspend fun createTicket(customFields: Map<Long, String>, additionalTag: com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag) =
            zendeskManagerProvider.get().createTicket(customFields, additionalTag)
        // Same chain as createTicket.
        override suspend fun fetchTicket(requestId: String) = zendeskManagerProvider.get().fetchTicket(requestId)
        // The token goes to zendeskManagerProvider's adapter, which hands it to the feedback
        // service's cancel.
        override fun registerPushToken(token: String) = zendeskManagerProvider.get().registerPushToken(token)
    }
    @JvmField internal val pushMessagesSideEffectsProvider = Provider {
        // The push middleware gets a support notifications router over this forwarding
        // supportDesk, so the feedback service is made only when that router first calls it.
        di.components2.PushTokenMiddleware(
            push.middleware.PushMessagesMiddlewareImpl(
                onesignal.ConsentListener(oneSignalManagerProvider.get()),
                intercomProvider.get(),
                app.push.notifications.SupportNotificationsRouter(supportDesk, getNotificationHelper()),
                sdk.management.firebase.MessagingManagerImpl(app.init.providers.FirebaseMessagingManager()),
                streamChatManagerProvider.get(),
                connectivityMonitorProvider.get(),
            )
        )
    }

    // The content part's features.
    @JvmField internal val mediaModule = app.media.di.MediaModule()
    /**
     * One media database for the cache and the download manager.
     */
    @JvmField internal val mediaDatabaseProvider = DoubleCheck.provider(app.media.di.DatabaseProviderFactory(mediaModule, contextProvider as InstanceFactory<Context>))
    /**
     * One media cache over that database; the video data sources and the downloads read it.
     */
    @JvmField internal val mediaCacheProvider = DoubleCheck.provider(app.media.di.MediaCacheFactory(mediaModule, contextProvider as InstanceFactory<Context>, mediaDatabaseProvider))
    /** The videos' download manager (media3), one for the download tracker and VideosDownloaderService, made once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val downloadStoreProvider: Provider<androidx.media3.exoplayer.offline.DownloadManager> = DoubleCheck.provider(Provider {
        // The cast checks only that it is a Provider.
        val cache = mediaCacheProvider as Provider<androidx.media3.datasource.cache.Cache>
        // A new HTTP data source factory for the downloads' upstream.
        val http = app.media.di.HttpDataSourceFactory(mediaModule, contextProvider as InstanceFactory<Context>)
        // DownloadManagerFactory's get is the result; the media database here is the same one the
        // cache uses.
        app.media.di.DownloadManagerFactory(
            mediaModule, contextProvider as InstanceFactory<Context>, mediaDatabaseProvider, app.media.di.UpstreamCacheDataSourceFactory(mediaModule, cache, http),
        ).get()
    })
    /** The workouts' video download tracker (PlaybackEngineFactory over the media cache and downloads), made once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField internal val videoDownloadTrackerProvider = DoubleCheck.provider(Provider {
        // This local context shadows the component's context field for the rest of the lambda, and
        // it is a provider, not a Context.
        val context = contextProvider as InstanceFactory<Context>
        val http = app.media.di.HttpDataSourceFactory(mediaModule, context)
        val cache = mediaCacheProvider as Provider<androidx.media3.datasource.cache.Cache>
        // Built over the one download manager, clock and event log, and a cache data source
        // factory of its own.
        app.media.di.PlaybackEngineFactory(
            mediaModule,
            context,
            app.media.di.CacheDataSourceFactory(mediaModule, cache, http) as Provider<androidx.media3.datasource.DataSource.Factory>,
            app.media.di.TrackSelectorParametersFactory(mediaModule, context),
            downloadStoreProvider,
            appModule3,
            appEventsLoggerProvider,
        ).get()
    })
    @JvmField internal val mediaCacheSideEffectsProvider = Provider {
        // One tracker for the workout analytics below.
        val analytics = analyticsTrackerProvider.get()
        // The media cache middleware gets the one download tracker.
        app.mediacache.MediaCacheSideEffects(
            app.trainings.recommendations.MediaCacheMiddlewareImpl(
                videoDownloadTrackerProvider.get(),
                actionDispatcherProvider.get(),
                app.analytics.payload.WorkoutAnalytics(
                    analytics, app.analytics.payload.TrainingTitleProvider(connectivityProvider2.get()), app.analytics.payload.ErrorClassifier,
                    app.analytics.payload.AnalyticsSourceMapper(),
                ),
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val streamChatSideEffectsProvider = Provider {
        // A new stream chat info repository per build over the user REST API; the premium pack and
        // the data clearer build their own.
        val repository = app.user.repository.StreamChatInfoRepositoryImpl(app.user.rest.ChatRestStore(userApiProvider.get()), app.user.mapper.StreamChatInfoMapper())
        // The initializer gets the one chat manager, dispatcher and event log.
        app.chat.effects.ChatSideEffects(
            app.streamchat.init.StreamChatInitializer(
                chat.streaminfo.GetStreamChatInfoUseCase(repository), streamChatManagerProvider.get(), actionDispatcherProvider.get(),
                appEventsLoggerProvider.get(), appModule3.get() as TimeProvider,
            )
        )
    }
    /** The courses' database (course.content.CourseDatabaseProvider, no migrations given), made once. */
    @JvmField internal val courseDatabaseProvider = DoubleCheck.provider(
        course.content.CourseDatabaseProvider(contextProvider as Provider<Context>, Provider { emptyArray<androidx.room.migration.Migration>() })
    )
    /** The course video player, made once. */
    @JvmField internal val courseExoPlayerProvider: Provider<androidx.media3.exoplayer.ExoPlayer> =
        DoubleCheck.provider(Provider { androidx.media3.exoplayer.ExoPlayer.Builder(context).build() })
    @JvmField internal val courseSideEffectsProvider = Provider {
        // One clock for the repository's page state mapper, the status calculator and every course
        // handler.
        val timeProvider = appModule3.get() as TimeProvider
        // One dispatcher shared by every course handler.
        val actionDispatcher = actionDispatcherProvider.get()
        // The one course database, read by both the course and comments stores.
        val db = courseDatabaseProvider.get()
        // courseApi() makes a new lazy proxy at each call; this repository's remote store keeps
        // the one made here.
        val repository = app.course.data.CourseRepositoryImpl(
            course.store.CourseAssetsStore(context, course.content.BodyModelMoshiProvider().get()),
            course.store.CourseRemoteStore(courseApi()),
            course.store.CourseDbStore(db),
            course.store.CommentsDbStore(db),
            app.course.mapper.CourseMapper(com.jalvivo.obvibex.datacontentbuilder.ContentBuilderMapper()),
            app.course.mapper.CourseContentMapper(app.resources.UrlLocalizer(), localization.ContextStringProvider(context, connectivityProvider2.get())),
            app.course.mapper.PageStateMapper(timeProvider),
            app.course.mapper.ChapterContentBuilder(),
        )
        // One analytics, calculator and coordinator shared by all course handlers of this build.
        val analytics = course.analytics.CourseAnalyticsTracker(analyticsTrackerProvider.get())
        val calculator = course.middleware.CourseStatusCalculator(timeProvider)
        val coordinator = app.wiring.CourseCoordinator(contextFactory.NavContext(context, deepLinkNavigatorProvider.get()))
        // CourseReducer3 gets the seven course handlers and a one-second IntervalTicker of its
        // own.
        app.course.store.CourseReducer3(
            app.course.actions.CourseActionsHandlerImpl(
                actionDispatcher, course.save.GetCourseContentUseCase(repository), course.save.GetPageContentUseCase(repository),
                course.save.UpdateCourseStateUseCase(repository), coordinator, analytics,
            ),
            course.middleware.CourseVideoEffects(app.player.PlayerControls(courseExoPlayerProvider.get()), actionDispatcher, analytics, calculator),
            course.middleware.CourseMiddlewareImpl(
                actionDispatcher, connectivityMonitorProvider.get(), uiEffectDispatcherProvider.get(), connectivityProvider2.get(),
                app.download.FileDownloadManager(context), coordinator, calculator, analytics,
            ),
            course.middleware.CourseCommentsMiddlewareImpl(
                actionDispatcher, course.save.LikeCommentUseCase(repository), course.save.DislikeCommentUseCase(repository),
                course.save.SaveCommentUseCase(repository), app.util.UserCommentFactory(timeProvider), calculator, analytics, coordinator,
            ),
            course.middleware.CourseProgressMiddlewareImpl(
                course.save.GetLessonProgressUseCase(repository), course.save.SaveCourseProgressUseCase(repository),
                course.save.SaveLessonsProgressUseCase(repository), course.save.SavePageProgressUseCase(repository),
                course.save.GetCourseProgressUseCase(repository), actionDispatcher, timeProvider, analytics, calculator,
            ),
            course.middleware.CourseStoriesMiddlewareImpl(actionDispatcher, coursenavigation.NavigationCoordinator(context, deepLinkNavigatorProvider.get()), analytics),
            course.middleware.CourseDebugMiddlewareImpl(
                course.save.SaveCourseProgressUseCase(repository), course.save.SaveLessonsProgressUseCase(repository),
                uiEffectDispatcherProvider.get(), actionDispatcher, timeProvider,
            ),
            timer.IntervalTicker(java.time.Duration.ofSeconds(1)),
        )
    }

    /**
     * The course REST API as course.content.RetrofitServiceProvider builds it, over the course Moshi
     * (course.content.MoshiProvider, which reads the pages' content elements), made at its first call.
     */
    internal fun courseApi(): app.course.data.CourseApi = lazyApi(
        app.course.data.CourseApi::class.java,
        course.content.RetrofitServiceProvider(okHttpProvider, course.content.MoshiProvider.InstanceHolder.instance, apiEndpointProvider),
    )

    /**
     * A REST API its tree factory makes at the API's first call, so the client (and the token storage
     * under it) is made then, not when a feature is built.
     */
    internal fun <T> lazyApi(type: Class<T>, factory: javax.inject.Provider<T>): T {
        // lazy's default mode is synchronized, so concurrent first calls through the proxy build
        // the API once; factory.get() runs at the first call, not here.
        val api by lazy { factory.get() }
        // newProxyInstance accepts interfaces only and throws IllegalArgumentException for a
        // class; type.cast checks the proxy against type.
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            try {
                // Every method, toString, equals and hashCode included, is forwarded to the built
                // API; args is null for a method with no arguments, hence orEmpty.
                method.invoke(api, *args.orEmpty())
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Reflection wraps whatever the API throws; rethrowing the cause lets callers
                // catch the original exception type instead of InvocationTargetException.
                throw e.targetException
            }
        })
    }

    // The purchases part's features.
    /** The app scope the billing store and the purchase scenarios run in (DispatcherFactory), made once. */
    @JvmField internal val appScopeProvider: Provider<kotlinx.coroutines.CoroutineScope> =
        DoubleCheck.provider(Provider { app.dispatch3.DispatcherFactory.provideDispatcher(appContext) })
    /**
     * DoubleCheck keeps one proxy; the Retrofit service behind it is built at its first call.
     */
    @JvmField internal val purchaseApiProvider = DoubleCheck.provider(Provider {
        // The purchase API on the endpoint, the one client and the purchase module's Moshi.
        lazyApi(purchaseapi.PurchaseApi::class.java, app.alrero.di.EndpointApiFactory(okHttpProvider, app.alrero.di.MoshiFactory.InstanceHolder.instance, apiEndpointProvider))
    })
    /**
     * One purchases database for the repository, web tags and promo codes.
     */
    @JvmField internal val purchasesDatabaseProvider = DoubleCheck.provider(
        app.alrero.di.PurchasesDatabaseFactory(contextProvider as InstanceFactory<Context>, app.alrero.di.ShapeArrayProvider())
    )
    /**
     * One scenario dispatcher in the app scope for the billing store, the remote store's config
     * and the purchase simulator.
     */
    @JvmField internal val purchaseScenariosProvider = DoubleCheck.provider(Provider { mirilor.ScenarioDispatcherImpl(appScopeProvider.get()) })
    @JvmField internal val purchaseMapperProvider = DoubleCheck.provider(Provider {
        // One mapper over device info, a region checker and a new clock.
        app.purchases.mapper.PurchaseMapperImpl(
            screenItemProvider.get(),
            app.device3.RegionChecker(connectivityProvider2.get(), app.connectivity.SimCountryProvider(context), app.system.NoOpCallbacks()),
            appModule3.get() as TimeProvider,
        )
    })
    /** The billing library's client wrapper, one for the purchases repository and the purchase screens, made once. */
    @JvmField val trainingFacadeProvider: Provider<app.billing2.BillingClientWrapper> =
        DoubleCheck.provider(app.alrero.di.ContextServiceFactory(contextProvider as InstanceFactory<Context>))
    /** The purchases repository (billing library, back end, local store), made once. */
    @JvmField internal val purchasesRepositoryProvider = DoubleCheck.provider(Provider {
        // One clock for the validators, the billing store and the web group mappers.
        val timeProvider = appModule3.get() as TimeProvider
        val mapper = purchaseMapperProvider.get()
        val scenarios = purchaseScenariosProvider.get()
        val db = purchasesDatabaseProvider.get()
        // google is shared by CompositePurchaseValidator and PurchaseValidator below.
        val google = app.di.factory9.GoogleValidator(app.di.factory9.SubscriptionValidator(timeProvider), app.di.factory9.ProductValidator())
        // The remote store's factory gets two providers that hand back the same scenarios, one
        // directly and one through ConfigFactory.
        app.purchases.PurchasesRepositoryImpl(
            app.purchases.remote.CompositeServiceFactory(
                Provider { app.purchases.remote.PurchasesRestStore(purchaseApiProvider.get()) }, app.purchases.remote.ConfigFactory(Provider { scenarios }), Provider { scenarios },
            ).get() as app.purchases.remote.PurchasesRemoteStoreImpl,
            app.purchasing.factory.PurchasesRepositoryFactory(Provider { db }, screenItemProvider).get() as app.purchasing.factory.PurchaseWriter,
            app.purchases.PurchasesBillingStoreImpl(
                trainingFacadeProvider.get(),
                mapper,
                scenarios,
                appScopeProvider.get(),
                timeProvider,
            ),
            mapper,
            app.purchases.mapper.WebPurchaseGroupMapper(timeProvider),
            app.di.factory9.CompositePurchaseValidator(
                google, app.di.factory9.PurchaseResultBuilder(),
                app.di.factory9.WebValidator(timeProvider, app.purchases.mapper.WebPurchaseGroupMapper(timeProvider)),
                app.di.factory9.HardwareValidator(), mapper,
            ),
            app.purchasing.factory.PurchaseQueries(db),
            app.di.factory9.PurchaseValidator(google, app.di.factory9.PurchaseResultBuilder(), mapper),
        )
    })
    /** The web tags and access history (PridaTroRepositoryImpl), for the web tag features. */
    @JvmField internal val pridaTroRepositoryProvider = Provider {
        // A new web tags repository per get, over the one purchase API and purchases database;
        // both factory results are casts checked at this get.
        app.purchases.PridaTroRepositoryImpl(
            app.purchases.remote.ServiceWrapperFactory.create(purchaseApiProvider).get() as app.purchases.remote.PridaTroRestStore,
            app.purchasing.factory.PurchasesDatabaseFactory.create(purchasesDatabaseProvider).get() as app.purchasing.factory.SubscriptionQueries,
            app.purchases.mapper.AccessMapMapper,
        )
    }
    @JvmField internal val pridaTroSideEffectsProvider = Provider {
        // The web tag use cases share this repository.
        val repository = pridaTroRepositoryProvider.get()
        app.di.factory4.PridaTroStore(
            zenviria.redux.PridaTroMiddlewareImpl(
                usecases.GetAllWebTagsUseCase(repository),
                usecases.GetAccessMapHistoryUseCase(repository),
                app.di.factories10.SaveWebTagAccessHistoryEntryUseCase(repository),
                actionDispatcherProvider.get(),
            )
        )
    }
    @JvmField internal val billingConfigSideEffectsProvider = Provider {
        // The one purchases repository.
        val repository = purchasesRepositoryProvider.get()
        // The SKU middleware runs in the one app scope.
        billing.store.BillingMiddleware(
            zenviria.redux.SkuDetailsMiddlewareImpl(
                app.di.factories10.GetActivePurchasesUseCase(repository), actionDispatcherProvider.get(),
                app.di.factories10.GetBillingCountryCodeUseCase(repository), analyticsTrackerProvider.get(), mappers.SkuInfoMapper(), appScopeProvider.get(),
            )
        )
    }
    @JvmField internal val promoCodeSideEffectsProvider = Provider {
        // The promo code repository is made here over a new REST store on the one purchase API and
        // the one purchases database.
        val repository = purchasesRepositoryProvider.get()
        // ConfigPairFactory's get, cast to DeepLinkDependencies, supplies navigation for this
        // middleware.
        promo.state.PromoCodeSideEffects(
            zenviria.redux.PromoCodeMiddleware(
                di.factories2.ConfigPairFactory(
                    di.factories2.ResourceWrapperFactory(deepLinkNavigatorProvider, app.di.providers2.ResourcesFactory(contextProvider as InstanceFactory<Context>)),
                    app.policy2.NetworkClientFactory(connectivityProvider2),
                ).get() as di.factories2.DeepLinkDependencies,
                app.di.factories10.GetPromoCodeUseCase(
                    app.purchases.PromoCodeRepositoryImpl(
                        app.purchases.remote.PurchasesRestStore(purchaseApiProvider.get()),
                        app.purchases.mapper.PromoOfferMapper,
                        app.purchasing.factory.PurchaseQueries(purchasesDatabaseProvider.get()),
                    )
                ),
                app.di.factories10.FetchSkuDetailsUseCase(repository),
                app.di.factories10.GetSkuInfoUseCase(mappers.SkuInfoMapper(), repository),
                actionDispatcherProvider.get(),
                promocode.tracking.PromoCodeValidationTracker(analyticsTrackerProvider.get()),
                purchaseAnalyticsTrackerProvider.get(),
            )
        )
    }
    @JvmField internal val purchaseFlowSideEffectsProvider = Provider {
        // FacebookPixelApi comes through lazyApi, so its proxy is new per build and its service is
        // made at the first call.
        app.navigation4.BravoVikFlowSideEffects(
            app.purchaseflow.BravoVikFlow(
                app.factory12.PurchasesFlowUseCase(purchasesRepositoryProvider.get()),
                dagger.factory.cache.GetLocalPurchaseValuesUseCase(remoteConfigsRepositoryProvider.get()),
                app.di.factories10.SendPurchasePixelEventUseCase(
                    app.purchases.FacebookConversionsClient(
                        app.purchases.remote.FbConversionsHolder(
                            lazyApi(purchaseapi.FacebookPixelApi::class.java, app.alrero.di.FacebookApiFactory(okHttpProvider, moshiProvider))
                        ),
                        moshiProvider.get(),
                    )
                ),
                purchaseAnalyticsTrackerProvider.get(),
                actionDispatcherProvider.get(),
                app.purchaseflow.BravoVikFlowErrorProvider(),
                app.environment.AppEnvironment(context, app.system.NoOpCallbacks()),
                purchaseRouterProvider.get(),
                appModule3.get() as TimeProvider,
            )
        )
    }
    @JvmField internal val purchasesSideEffectsProvider = Provider {
        // repository, analytics, dispatcher, router and purchase tracker are read once and shared
        // by the eight handlers below.
        val repository = purchasesRepositoryProvider.get()
        val analytics = analyticsTrackerProvider.get()
        val actionDispatcher = actionDispatcherProvider.get()
        val router = purchaseRouterProvider.get()
        val tracker = purchaseAnalyticsTrackerProvider.get()
        // The subscription management handler builds its web app URL from string preferences over
        // the app's preferences file.
        purchase.flow.PurchasesStoreMiddleware(
            zenviria.redux.PurchaseEventLogger(app.security.SecurityDependencies(analytics, app.system.RootDetector(context)), analytics, actionDispatcher),
            zenviria.redux.PurchasesInfoMiddlewareImpl(
                app.factory12.PurchasesUseCase(repository), app.di.factories10.SyncPurchaseUseCase(repository),
                app.factory12.ConsumeProductUseCase(repository), app.di.factories10.ConsumeAllProductsUseCase(repository), actionDispatcher,
            ),
            purchase.flow.LocalPurchaseValuesMiddlewareImpl(dagger.factory.cache.GetLocalPurchaseValuesUseCase(remoteConfigsRepositoryProvider.get()), actionDispatcher),
            purchase.flow.LocalMonetizationMiddlewareImpl(),
            zenviria.redux.PurchaseFlowHandler(dalnoLorPrefsProvider.get(), actionDispatcher, router, tracker),
            zenviria.redux.PurchaseAnalyticsHandler(router, tracker),
            purchase.flow.AlvaNoMiddlewareImpl(router, tracker),
            zenviria.redux.ManageSubscriptionMiddlewareImpl(
                urls.UrlProvider(app.repositories.WebAppUrlProvider(app.dalnolor.prefs.DalnoLorStringPreferences(appInfoProvider.get()))),
                app.user.usecase.GenerateOneTimeTokenUseCase(userRepositoryProvider.get()),
                appModule3.get() as TimeProvider, connectivityMonitorProvider.get(), actionDispatcher, router, uiEffectDispatcherProvider.get(), tracker,
            ),
            actionDispatcher,
        )
    }

    // The health metrics part's features.
    /** Health Connect's records (the health metrics repositories' external source), a new store on each get. */
    @JvmField internal val healthConnectDataStoreProvider = Provider {
        // One clock for the record mapper and the store.
        val timeProvider = appModule3.get() as TimeProvider
        // A new Health Connect store per get; weight, body fat, nutrition, health metrics and
        // steps each build one.
        app.health.store.HealthConnectDataStore(
            app.factory4.RecordMapper(context, timeProvider),
            app.cache.factory2.HealthConnectClientWrapper(context, app.cache.factory2.HealthConnectSdkStatusProvider(context)),
            timeProvider,
        )
    }
    @JvmField internal val healthMetricsRepositoryProvider = Provider {
        // ContextFactory's get is cast to SleepGoalDataStore; the app's package name goes in as
        // given.
        healthmetrics.repository.HealthMetricsRepositoryImpl(
            app.health.store.HealthMetricsHolderA(healthMetricsDatabaseProvider.get()), healthConnectDataStoreProvider.get(),
            app.health.store.ContextFactory(contextProvider).get() as app.health.store.SleepGoalDataStore, appModule3.get() as TimeProvider, context.packageName,
        )
    }
    @JvmField internal val zaldeVioDataSideEffectsProvider = Provider {
        // tp is handed to NonaryFactory through a provider that always returns it.
        val tp = appModule3.get() as TimeProvider
        // SearchViewModelFactory's get is cast to ZaldeVioRepositoryImpl; the activity local store
        // reads the one health metrics database.
        val r = healthmetrics.repository.SearchViewModelFactory(
            Provider { app.health.store.ActivityLocalStore(healthMetricsDatabaseProvider.get()) }, appModule3 as Provider<TimeProvider>
        ).get() as healthmetrics.repository.ZaldeVioRepositoryImpl
        // NonaryFactory gets use case providers, each making a new use case over r, and its get
        // runs here.
        app.zaldevio.ZaldeVioStoreHandler(
            app.moretab.redux.NonaryFactory(
                Provider { app.di.factory8.SaveZaldeVioHistoryEntryUseCase(r) }, Provider { app.di.factory8.SyncZaldeVioHistoryUseCase(r) },
                Provider { app.di.factory8.GetBodyFatForPeriodUseCase(r) }, Provider { app.di.factory8.GetHrvDataForPeriodUseCase(r) },
                Provider { app.di.factory8.ClearZaldeVioDataUseCase(r) }, app.di.factory8.GetRecentHrvDataUseCaseFactory(Provider { r }),
                actionDispatcherProvider, Provider { tp },
            ).get(),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val fenmeToDataSideEffectsProvider = Provider {
        // tp is handed to SecondaryFactory through a provider that always returns it.
        val tp = appModule3.get() as TimeProvider
        // DetailViewModelFactory's get is cast to FenmeToHistoryRepositoryImpl over the
        // measurement store.
        val r = healthmetrics.repository.DetailViewModelFactory(
            Provider { app.health.store.MeasurementLocalStore(healthMetricsDatabaseProvider.get()) }, appModule3 as Provider<TimeProvider>
        ).get() as healthmetrics.repository.FenmeToHistoryRepositoryImpl
        // SecondaryFactory gets use case providers over r and its get runs here.
        app.fenmeto.FenmeToFeature(
            app.moretab.redux.SecondaryFactory(
                Provider { app.di.factory8.SaveFenmeToHistoryEntryUseCase(r) }, Provider { app.di.factory8.WeightHistoryQueryUseCase(r) },
                Provider { app.di.factory8.GetAggregatedBodyFatUseCase(r) }, Provider { app.di.factory8.ClearFenmeToDataForPeriodAdapter(r) },
                Provider { app.di.factory8.DeleteByIdUseCaseAdapter(r) }, app.di.factory8.ItemAdapterFactory(Provider { r }),
                actionDispatcherProvider, Provider { tp },
            ).get(),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val muscleMassDataSideEffectsProvider = Provider {
        val tp = appModule3.get() as TimeProvider
        // FeedViewModelFactory's get is cast to MuscleHistoryRepositoryImpl.
        val r = healthmetrics.repository.FeedViewModelFactory(
            Provider { app.health.store.HealthMetricsHolderC2(healthMetricsDatabaseProvider.get()) }, appModule3 as Provider<TimeProvider>
        ).get() as healthmetrics.repository.MuscleHistoryRepositoryImpl
        // All six muscle mass use cases share r.
        data.dates.MuscleMassFeature(
            app.moretab.redux.MuscleMassMiddleware(
                app.di.factory8.SaveMuscleMassHistoryEntryUseCase(r), app.di.factory8.SyncMuscleMassHistoryUseCase(r), app.di.factory8.GetHistoryForPeriodAdapter(r),
                app.di.factory8.GetPeriodRecordsUseCase(r), app.di.factory8.ClearMuscleMassDataBySourceAdapter(r), app.di.factory8.GetHealthDataUseCase(r),
                actionDispatcherProvider.get(), tp,
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val bodyFatDataSideEffectsProvider = Provider {
        val tp = appModule3.get() as TimeProvider
        // A new body fat sync over the one database, a new Health Connect store and the package
        // name.
        val r = healthmetrics.repository.BodyFatHealthSync(
            app.health.store.HealthMetricsHolderC(healthMetricsDatabaseProvider.get()), tp, healthConnectDataStoreProvider.get(), context.packageName
        )
        // The six body fat use cases share that sync object.
        app.bodyfat.sync.BodyFatMiddleware(
            app.moretab.redux.BodyFatEffectHandler(
                app.di.factory8.SaveBodyFatHistoryEntryUseCase(r), app.di.factory8.GetBodyCompositionUseCase2(r), app.di.factory8.GetAggregatedBmiUseCaseByPeriod(r),
                app.di.factory8.ClearBodyFatDataForPeriodUseCase(r), app.di.factory8.ClearBodyFatDataBySourceAdapter(r), app.di.factory8.ClearAllBodyFatDataUseCase(r),
                actionDispatcherProvider.get(), tp,
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val weightDataSideEffectsProvider = Provider {
        val tp = appModule3.get() as TimeProvider
        // db is read once; two HealthDataInserter objects are made over it, one for the repository
        // and one for the status resolver.
        val db = healthMetricsDatabaseProvider.get()
        val r = healthmetrics.repository.WeightHealthConnectRepository(
            app.health.store.HealthDataInserter(db), tp, healthConnectDataStoreProvider.get(),
            app.data.repository.SolriLorStatusResolver(app.health.store.HealthDataInserter(db)), context.packageName,
        )
        // SenaryFactory gets use case providers and the job wrapper factory, and its get runs
        // here.
        app.weight.WeightStoreConfig(
            app.moretab.redux.SenaryFactory(
                Provider { app.di.factory8.SaveWeightHistoryEntriesUseCase(r) }, Provider { app.di.factory8.GetBodyCompositionUseCase(r) },
                Provider { app.di.factory8.AggregatedWeightUseCase(r) }, Provider { app.di.factory8.ClearHeartRateDataForPeriodUseCase(r) },
                Provider { app.di.factory8.ClearAllWeightDataBySourceUseCase(r) }, Provider { app.di.factory8.SingleDateUseCase(r) },
                actionDispatcherProvider, Provider { tp }, app.di.factory8.JobWrapperFactory(Provider { r }),
            ).get(),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val nutritionHistorySideEffectsProvider = Provider {
        val tp = appModule3.get() as TimeProvider
        // A new nutrition sync over the one database and a new Health Connect store.
        val r = healthmetrics.repository.NutritionHistoryHealthSync(
            app.health.store.HealthMetricsHolderE(healthMetricsDatabaseProvider.get()), healthConnectDataStoreProvider.get(), tp
        )
        // All nutrition use cases share r, both sync directions included.
        app.di.factories.NutritionHistoryStoreSetup(
            app.moretab.redux.NutritionHistoryMiddlewareImpl(
                app.nutrition.AddNutritionHistoryUseCase(r), app.nutrition.UpdateNutritionHistoryUseCase(r), app.nutrition.GetNutritionHistoryUseCase(r),
                app.nutrition.RemoveNutritionHistoryEntryUseCase(r), actionDispatcherProvider.get(), tp,
                app.nutrition.SyncNutritionHistoryToExternalSourceUseCase(r), app.nutrition.SyncNutritionHistoryFromExternalSourceUseCase(r),
            ),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val healthMetricsSideEffectsProvider = Provider {
        // h is a new health metrics repository for this build.
        val h = healthMetricsRepositoryProvider.get()
        // The health metrics middleware gets five use cases over h, the dispatcher and a new
        // clock.
        healthmetrics.HealthMetricsMiddleware(
            app.moretab.redux.HealthMetricsMiddlewareImpl(
                app.di.factory8.GetWorkoutSessionHistoryUseCase(h), app.di.factory8.SaveWorkoutHistoryEntryUseCase(h), app.di.factory8.ResetHealthDataUseCase(h),
                actionDispatcherProvider.get(), appModule3.get() as TimeProvider, app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase(h),
                app.di.factory8.GetAggregatedBmiUseCase(h),
            )
        )
    }
    @JvmField internal val bandHealthDataSideEffectsProvider = Provider {
        // b is the one bracelets repository; all band use cases below read it.
        val b = braceletsRepositoryProvider.get()
        // Also takes a SaveSleepGoalUseCase over a new health metrics repository.
        app.effects2.HealthDataEffects(
            app.bracelets.middleware.HealthMetricsEffectHandler(
                app.bracelets.ClearStepsDataUseCase(b), app.bracelets.GetDeviceInfoUseCase(b), app.bracelets.StoreSimulatedStepsUseCase(b),
                app.bracelets.SyncOffsetRangeUseCase(b), app.bracelets.StoreStepDataUseCase(b), app.bracelets.SaveSleepIntervalUseCase(b),
                app.bracelets.GetBraceletSettingsUseCase(b), app.bracelets.BraceletsFetchAction(b), app.bracelets.SaveSleepDataUseCase(b),
                app.bracelets.ClearSleepDataForDayUseCase(b), app.bracelets.GetBandInfoUseCase(b), appModule3.get() as TimeProvider, actionDispatcherProvider.get(),
                app.bracelets.ClearHrvForPeriodAction(b), analytics8.BraceletAnalytics(analyticsTrackerProvider.get()), app.bracelets.StoreHrvDataUseCase(b),
                app.qualetro.SaveSleepGoalUseCase(healthMetricsRepositoryProvider.get()),
            )
        )
    }
    @JvmField internal val sleepSessionDataSideEffectsProvider = Provider {
        // h is a new health metrics repository for this build.
        val h = healthMetricsRepositoryProvider.get()
        // One dispatcher for the middleware and the side effects.
        val ad = actionDispatcherProvider.get()
        // Several use cases come through factories whose get is cast to the use case type; each
        // factory gets a lambda returning h.
        app.effects2.SleepSessionSideEffects(
            app.bracelets.middleware.SleepSessionDataMiddleware(
                ad, appModule3.get() as TimeProvider, app.qualetro.ListFactory.create { h }.get() as app.qualetro.GetAggregatedSleepSessionUseCase, app.qualetro.StoreFactory.create { h }.get() as app.qualetro.SyncSleepSessionHistoryUseCase,
                app.qualetro.ItemFactory.create { h }.get() as app.qualetro.ClearAllSleepSessionUseCase, app.qualetro.ClearAllSleepSessionDataForPeriodUseCase(h),
                app.qualetro.ClearAllSleepSessionDataBySourceUseCase(h), app.qualetro.MapperFactory.create { h }.get() as app.qualetro.GetSleepDataUseCase,
                bracelets.di.BandNavigationHolder(bracelets.di.NavigationHost(context, deepLinkNavigatorProvider.get())),
                app.qualetro.AddSleepDataPointsUseCase(h), app.qualetro.SessionFactory.create { h }.get() as app.qualetro.RemoveSleepDataPointsUseCase, app.qualetro.UpdateSleepDataPointsUseCase(h),
            ),
            ad,
        )
    }
    /** The phone's and the band's steps (local store, on-device recorder, activity history REST, Health Connect). */
    @JvmField internal val stepsSyncRepositoryProvider = Provider {
        val tp = appModule3.get() as TimeProvider
        // Steps sync over the profile DAO store, an on-device recorder store, activity history
        // REST built by restApi with the health metrics Moshi, a new Health Connect store and the
        // package name.
        healthmetrics.repository.StepsSyncRepository(
            app.health.store.ProfileDaoFactory.create(healthMetricsDatabaseProvider).get() as app.health.store.StepsLocalStore, activity.metrics.store.StepsAutoRecorderStore(context),
            app.health.store.RemoteHealthRepository(restApi(app.activityapi.ActivityHistoryApi::class.java, healthMetricsMoshiProvider.get())), app.factory4.StepsMapper,
            app.health.model.DataMerger(), app.factory4.ActivityEventMapper, app.text.TextSource(), tp, healthConnectDataStoreProvider.get(),
            context.packageName,
        )
    }
    @JvmField internal val stepTrackerSideEffectsProvider = Provider {
        // s, tp and ad are read once and shared by the handlers below.
        val s = stepsSyncRepositoryProvider.get()
        val tp = appModule3.get() as TimeProvider
        val ad = actionDispatcherProvider.get()
        // The step tracker store gets the data, start check, permissions, stats and sync worker
        // handlers.
        app.chat.state2.StepTrackerFlowStore(
            app.steps.tracker.StepTrackerDataMiddlewareImpl(
                app.di.factory8.GetAggregatedStepsHistoryUseCase(s), app.di.factory8.GetMuscleMassForPeriodUseCase(s),
                app.di.factory8.AddStepDataPointsUseCase(s), app.di.factory8.SaveBodyFatEntriesUseCase(s), app.steps.tracker.StepTrackerConstants(), ad, tp,
                app.di.factory8.ClearAllStepsDataUseCase(s), app.di.factory8.DateRangeRecordsUseCase(s), app.di.factory8.ClearAllWeightDataUseCase(s),
                app.di.factory8.SaveWorkoutSessionsUseCase(s),
            ),
            app.steps.tracker.StepTrackerStartChecker(app.context.ContextHolder(context), ad),
            app.steps.tracker.StepTrackerPermissionsMiddlewareImpl(
                app.navigation5.NavigationHolder(app.navigation5.NavigationContext(context, context.resources, deepLinkNavigatorProvider.get())),
                app.network.providers.NetworkClientFactory(analyticsTrackerProvider).get() as app.network.providers.StepTrackerAnalytics, ad,
            ),
            app.steps.stats.StepsActivityHistoryStatsMiddlewareImpl(app.di.factory8.SaveStepsDataForPeriodUseCase(s), tp, ad),
            health.sync.StepsStatsSyncWorkerMiddleware(ad),
            ad,
        )
    }
    // The trainings part's features.
    @JvmField internal val trainingNavigatorProvider = Provider {
        // A new training navigator per get; the trainings, long workout, workout completed and
        // live workout features each take one.
        app.workout.navigation.TrainingDeepLinkNavigator(app.workout.navigation.DeepLinkNavigator(context, context.resources, deepLinkNavigatorProvider.get()))
    }
    @JvmField internal val trainingAnalyticsProvider = Provider {
        // Each get builds a new TrainingAnalytics over the one tracker, with an orientation
        // checker on the app's Resources.
        app.trainings.analytics.TrainingAnalytics(
            analyticsTrackerProvider.get(), app.analytics.payload.AnalyticsSourceMapper(), app.workout.preview.TrainingsSourceLabels,
            app.system.OrientationChecker(context.resources),
        )
    }
    /** The workouts' player, made once. */
    @JvmField internal val workoutExoPlayerProvider: Provider<androidx.media3.exoplayer.ExoPlayer> =
        DoubleCheck.provider(Provider { androidx.media3.exoplayer.ExoPlayer.Builder(context).build() })
    /**
     * The reminders database file name; Room opens it at the first query.
     */
    @JvmField internal val remindersDatabaseProvider = DoubleCheck.provider(Provider {
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.datareminders.database.RemindersDatabase::class.java, "reminders.db").build()
    })
    /** The reminders database under the name the receivers' injectors read. */
    @JvmField internal val remindersDatabase: Provider<com.jalvivo.obvibex.datareminders.database.RemindersDatabase> = remindersDatabaseProvider
    /** The workout reminders' alarms, a new scheduler on each get. */
    @JvmField val alarmFactory: Provider<reminders.WorkoutAlarmScheduler> = Provider { reminders.WorkoutAlarmScheduler(context, appModule3.get() as TimeProvider) }
    /** The user's stored data (the user repository's file store), as the receivers' injectors read it. */
    @JvmField val meltaToProvider: Provider<userfiles.UserFileStore> = Provider { userRepositoryProvider.get() }
    /** The clock: a ClockImpl over the current time source, new on each call. */
    fun getLoggerFactory(): app.di.source.ClockImpl = appModule3.get() as app.di.source.ClockImpl

    /** The workout reminders (schedule, alarms, relaunch worker), made once. */
    @JvmField internal val workoutRemindersManagerProvider = DoubleCheck.provider(Provider {
        // tp is shared by the manager, its alarm scheduler and its event builder.
        val tp = appModule3.get() as TimeProvider
        // A reminders repository made here over the one reminders database; GetRemindersUseCase
        // and SaveRemindersUseCase share it.
        val repository = app.di.providers.RemindersRepositoryImpl(
            reminders.store.RemindersLocalStoreImpl(remindersDatabaseProvider.get()), reminders.mapper.WorkoutReminderMapper()
        )
        // The manager gets the user location through the one user repository and a relaunch worker
        // initializer over the context.
        workout.reminders.WorkoutRemindersManager(
            tp, app.user.usecase.GetUserLocationUseCase(userRepositoryProvider.get()), reminders.GetRemindersUseCase(repository),
            reminders.SaveRemindersUseCase(repository), reminders.PelbeVikEventBuilder(reminders.ReminderNotificationFactory(connectivityProvider2.get()), tp),
            reminders.WorkoutAlarmScheduler(context, tp), app.di.module.ReminderRelaunchWorkerInitializer(context),
        )
    })
    @JvmField internal val longWorkoutSideEffectsProvider = Provider {
        // exo is the one workout ExoPlayer; the player controls provider wraps it.
        val exo = workoutExoPlayerProvider.get()
        // Long workouts tick on a one-second IntervalTicker made here.
        app.dravalor.sideeffects.DravaLorSideEffects(
            app.workout.analytics.WorkoutAnalyticsReporter(
                actionDispatcherProvider.get(), trainingNavigatorProvider.get(), app.di.provider3.Provider { app.player.PlayerControls(exo) },
                dalnoLorPrefsProvider.get(), appModule3.get() as TimeProvider, connectivityProvider2.get(), app.workout.preview.TrainingsSourceLabels,
                trainingAnalyticsProvider.get(), app.analytics.payload.AnalyticsSourceMapper(), workoutSyncClient.get(),
            ),
            timer.IntervalTicker(java.time.Duration.ofSeconds(1)),
            actionDispatcherProvider.get(),
        )
    }
    @JvmField internal val workoutRemindersSideEffectsProvider = Provider {
        // Workout reminders read the one reminders manager, the same one the workout completed
        // feature uses.
        app.middleware.workout.PelbeVikMiddleware(
            app.reminders.middleware.WorkoutRemindersMiddlewareImpl(
                reminders.navigation.ReminderNavigationActions(reminders.navigation.ReminderNavigationDeps(context.resources, deepLinkNavigatorProvider.get())),
                drabeto.LocalDataSourceFactory(analyticsTrackerProvider).get(), drabeto.RemoteDataSourceFactory.create(analyticsTrackerProvider).get(), workoutRemindersManagerProvider.get(),
                dalnoLorPrefsProvider.get(), actionDispatcherProvider.get(), appModule3.get() as TimeProvider, app.analytics.payload.AnalyticsSourceMapper(),
            )
        )
    }
    @JvmField internal val workoutCompletedSideEffectsProvider = Provider {
        // The completed middleware gets a ClearAllDataUseCase over a new heart rate repository.
        app.factory7.WorkoutCompletedMiddleware(
            app.workout.analytics.WorkoutCompletedMiddlewareImpl(
                trainingNavigatorProvider.get(), dalnoLorPrefsProvider.get(), trainingAnalyticsProvider.get(),
                app.welnenix.notification.ContextHandleFactory(contextProvider).get(), app.workout.preview.TrainingsSourceLabels, workoutRemindersManagerProvider.get(),
                actionDispatcherProvider.get(), app.sdk.SdkVersionProvider(), app.analytics.payload.AnalyticsSourceMapper(),
                app.di.factory8.ClearAllDataUseCase(heartRateRepositoryProvider.get()),
            )
        )
    }
    @JvmField internal val welneNixSideEffectsProvider = Provider {
        // exo is the one workout ExoPlayer, also used by the voiceover audio player.
        val exo = workoutExoPlayerProvider.get()
        // ls is the localized strings, read once for the voiceover presenter.
        val ls = connectivityProvider2.get()
        // A one-second ticker made here drives the live workout.
        app.workout.state.WelneNixSideEffects(
            app.workout.analytics.WorkoutEventHandler(
                actionDispatcherProvider.get(), uiEffectDispatcherProvider.get(), app.welnenix.notification.ContextHandleFactory(contextProvider).get(),
                appModule3.get() as TimeProvider, app.workout.preview.TrainingsSourceLabels, app.workout.preview.TreadmillDistanceChecks,
                app.analytics.payload.AnalyticsSourceMapper(), app.analytics.payload.WorkoutModeResolver(app.workout.preview.TreadmillDistanceChecks),
                trainingNavigatorProvider.get(),
                voiceover.VoiceoverPresenter(
                    ls, voiceover.PaceChangeMapper(), voiceover.TtsController(context, app.media.di.AudioFocusManagerFactory(app.media.di.MediaModule(), contextProvider).get()),
                    app.di.provider3.Provider {
                        // A new AudioPlayer per get of this inner provider, over the one workout
                        // ExoPlayer, with transient focus that lets others duck and the
                        // navigation-guidance audio usage.
                        app.audio.AudioPlayer(
                            exo, app.media.di.AudioFocusManagerFactory(app.media.di.MediaModule(), contextProvider).get(), com.jalvivo.obvibex.media.audio.AudioFocusMode.GainTransientMayDuck,
                            androidx.media3.common.C.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE,
                        )
                    },
                    app.workout.preview.TreadmillDistanceChecks,
                ),
                trainingAnalyticsProvider.get(), workoutstatistics.StatisticsUpdateCalculator(),
                app.di.factory8.ClearAllDataUseCase(heartRateRepositoryProvider.get()), workoutSyncClient.get(),
            ),
            timer.IntervalTicker(java.time.Duration.ofSeconds(1)),
            actionDispatcherProvider.get(),
        )
    }

    // The trainings part's workout features.
    /** The trainings repository (database, offline index, REST, mappers), made once. */
    /**
     * The trainings APIs' Moshi (app.trainings.di.MoshiFactory: attribute models by "kind", body zone codes, activity
     * type codes), made once; TrainingsApiFactory and SecondaryApiFactory build their APIs on it.
     */
    @JvmField internal val trainingsMoshiProvider: Provider<com.squareup.moshi.Moshi> =
        DoubleCheck.provider(app.trainings.di.MoshiFactory.InstanceHolder.instance)
    /**
     * Built once from the one client, the trainings Moshi and the endpoint; the trainings and
     * program repositories share it.
     */
    @JvmField internal val trainingsApiProvider: Provider<rest.TrainingsApi> =
        DoubleCheck.provider(app.trainings.di.TrainingsApiFactory.create(okHttpProvider, trainingsMoshiProvider, apiEndpointProvider))
    @JvmField internal val trainingsRepositoryProvider: Provider<app.trainings.repository.TrainingsRepository> = DoubleCheck.provider(Provider {
        // db, events and tp are each read once and shared by the stores, mappers and tracer below.
        val db = trainingsDatabaseProvider.get()
        val events = appEventsLoggerProvider.get()
        val tp = appModule3.get() as TimeProvider
        // The repository takes the one trainings database in several local stores, a remote data
        // source with two APIs, a REST fetcher built by restApi with the trainings Moshi, and the
        // one data store.
        app.screens2.WorkoutRepositoryImpl(
            app.factory9.TrainingsLocalStore(db), app.factory9.TrainingsDatabaseHolder(db),
            app.factory9.TrainingsRemoteDataSource(trainingsApiProvider.get(),
                app.trainings.di.SecondaryApiFactory.create(okHttpProvider, trainingsMoshiProvider, apiEndpointProvider).get()),
            app.factory9.RestDataFetcher(restApi(app.factory9.RestApi::class.java, trainingsMoshiProvider.get())), app.factory9.TrainingsLocalStoreImpl(db), app.factory9.TrainingsLocalStore(db),
            trainingsRepositoryDataStoreProvider.get(),
            app.trainings.mapper.DefaultTrainingMapper(app.inject.provider.TrainingTypeMapper, app.trainings.mapper.ActivityTypeMapper),
            app.trainings.mapper.CollectionMapperImpl(app.inject.provider.TrainingTypeMapper), app.trainings.mapper.CollectionMapper,
            app.trainings.mapper.ActivityHistoryMapper, events, tp, app.analytics2.PerformanceTracer(events, tp),
        )
    })
    @JvmField internal val trainingsSideEffectsProvider = Provider {
        // repo, tp, ad, analytics, ls, prefs and nav are each read once and shared by all the
        // trainings handlers below.
        val repo = trainingsRepositoryProvider.get()
        val tp = appModule3.get() as TimeProvider
        val ad = actionDispatcherProvider.get()
        val analytics = analyticsTrackerProvider.get()
        val ls = connectivityProvider2.get()
        val prefs = dalnoLorPrefsProvider.get()
        val nav = trainingNavigatorProvider.get()
        // One WorkoutAnalytics for the recommendation, event, recovery and challenge handlers.
        val wa = app.analytics.payload.WorkoutAnalytics(
            analytics, app.analytics.payload.TrainingTitleProvider(ls), app.analytics.payload.ErrorClassifier, app.analytics.payload.AnalyticsSourceMapper(),
        )
        // h, a new health metrics repository, serves the collections middleware.
        val h = healthMetricsRepositoryProvider.get()
        // String preferences over the app's preferences file feed the equipment preview and link
        // builders.
        val st = app.dalnolor.prefs.DalnoLorStringPreferences(appInfoProvider.get())
        // One audio focus manager for both music players below.
        val focus = app.media.di.AudioFocusManagerFactory(app.media.di.MediaModule(), contextProvider).get()
        // WorkoutSideEffects takes the handlers in a fixed order, with the dispatcher between the
        // history and challenge middlewares.
        app.collections.WorkoutSideEffects(
            collections.healthconnect.CollectionsMiddlewareImpl(
                app.trainings.index.GetTrainingCollectionUseCase(repo), app.trainings.index.GetFitnessCaltaTixUseCase(repo, prefs), nav, ad,
                collectionsanalytics.CollectionsAnalytics(analytics), app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase(h),
                app.di.factory8.GetAggregatedBmiUseCase(h), tp,
            ),
            app.collections.TrainingsCoreMiddlewareImpl(ad, app.trainings.recommendations.RecommendationsActionHandler(ad, app.trainings.index.ClearLocalizedTrainingsDataUseCase(repo), nav, wa)),
            app.calriria.CaltaTixEffects(
                app.trainings.index.GetFitnessCaltaTixUseCase(repo, prefs), app.trainings.index.GetWelneNixPreviewUseCase(repo, prefs),
                app.user.usecase.GetUserDataUseCase(userRepositoryProvider.get()), app.trainings.index.GetTrainingCollectionUseCase(repo), nav, prefs,
                app.analytics.payload.WorkoutAnalyticsTracker(wa), ad, uiEffectDispatcherProvider.get(), app.workout.preview.TrainingsSourceLabels,
                app.workout.preview.TreadmillDistanceChecks, app.analytics.payload.WorkoutModeResolver(app.workout.preview.TreadmillDistanceChecks),
                workout.recommendation.WorkoutStatusMapper, app.workout.status.WorkoutStatusResolver,
                app.workout.preview.EquipmentPreviewResolver(ls, app.repositories.WebAppUrlProvider(st), app.repositories.StoreUrlProvider(st)),
                di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(), app.analytics.payload.AnalyticsSourceMapper(), tp,
                screensharing.SamsungScreenSharingRepository(app.context.providers.PackageManagerHolder(context)), app.screensharing.ScreenSharingFlowResolver(),
                trainingsDataStoreProvider.get(),
                app.repositories.CaltaTixLinkBuilder(app.repositories.StoreUrlProvider(st), app.repositories.WebAppUrlProvider(st), di.factory.ObjectFactory.SingletonHolder.INSTANCE.get()),
            ),
            app.workout.music.WorkoutMusicMiddlewareImpl(),
            app.workout.sound.TrainingsAudioEffects(
                nav, soundsettings.SuggestedMusicApps(context), app.workout.preview.TrainingsSourceLabels, trainingAnalyticsProvider.get(), prefs,
                signals.SignalsSoundPackProvider(), app.workout.preview.VolumeMultiplierCalculator(),
                app.di.provider3.Provider {
                    // Each get of this inner provider makes a new ExoPlayer, not the shared
                    // workout one, over the focus manager made above.
                    app.media.di.AudioFocusDuckPlayerFactory(
                        app.media.di.MediaModule(), Provider { androidx.media3.exoplayer.ExoPlayer.Builder(context).build() }, Provider { focus },
                    ).get()
                },
                app.di.provider3.Provider {
                    // Same as the ducking player, with gain focus.
                    app.media.di.AudioFocusGainPlayerFactory(
                        app.media.di.MediaModule(), Provider { androidx.media3.exoplayer.ExoPlayer.Builder(context).build() }, Provider { focus },
                    ).get()
                },
                app.di.provider3.Provider { audio.AudioFocusManager() },
                app.di.provider3.Provider { app.audio.ThirdPartyMusicDetector(context) },
                ad,
            ),
            app.offline.workouts.SavedWorkoutsMetadataMiddlewareImpl(
                app.trainings.index.GetSavedFitnessWorkoutsIndexUseCase(repo, app.trainings.index.WorkoutVideosMapper),
                app.trainings.index.SaveWorkoutToOfflineIndexUseCase(repo), app.trainings.index.RemoveWorkoutFromOfflineIndexUseCase(repo), ad,
            ),
            app.injection3.WorkoutEventHandler(
                app.trainings.index.GetWorkoutsForDateUseCase(repo), app.trainings.index.GetCaltaTixUseCase(repo),
                app.trainings.index.GetTrainingDataUseCase(repo), tp, ad, nav, wa,
            ),
            app.injection3.RecoveryMiddlewareImpl(nav, wa, recoveryDataStoreProvider.get(), uiEffectDispatcherProvider.get()),
            workouthistory.ActivityHistoryMiddlewareImpl(
                app.trainings.index.GetTrainingsByDateUseCase(repo), app.trainings.index.SaveActivityUseCase(repo), tp, ad,
            ),
            ad,
            session.factory.WorkoutChallengeMiddlewareImpl(app.trainings.index.GetCaltaTixUseCase(repo), tp, wa, ad),
            app.trainings.statistics.TrainingsStatisticsMiddlewareImpl(ad, trainingsDataStoreProvider.get()),
        )
    }

    // The challenges part's features.
    /** The challenges' database (app.data.remote.ChallengesDatabaseFactory), opened once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField internal val challengesDatabaseProvider: Provider<com.jalvivo.obvibex.datachallengesnew.database.ChallengesDatabase> =
        DoubleCheck.provider(Provider {
            // ChallengesDatabaseFactory's get, cast to the database type and kept once.
            app.data.remote.ChallengesDatabaseFactory.challengesDatabase(contextProvider as InstanceFactory<Context>).get() as com.jalvivo.obvibex.datachallengesnew.database.ChallengesDatabase
        })
    /** The challenges' content and progress (REST, database, mapper), made once. */
    @JvmField internal val challengesRepositoryProvider: Provider<app.challenges.ChallengeDataSource> = DoubleCheck.provider(Provider {
        // The REST store's API comes through lazyApi, so the Retrofit service is made at its first
        // call.
        challenges.repository.ChallengesRepositoryImpl(
            app.challenges.mapper.ChallengeMapper(app.inject.provider.TrainingTypeMapper),
            store.ChallengesLocalStore(challengesDatabaseProvider.get()),
            store.ChallengesRemoteStore(
                lazyApi(challenges.rest.ChallengesApi::class.java, app.data.remote.RetrofitServiceFactory(okHttpProvider, moshiProvider, apiEndpointProvider))
            ),
        )
    })
    /** The challenges' service (SyriTec), one for the challenges and their debug panel, made once. */
    @JvmField internal val challengeServiceProvider: Provider<challenges.ChallengeService> = DoubleCheck.provider(Provider {
        // repo is the one challenges repository, read by several use cases.
        val repo = challengesRepositoryProvider.get()
        // purchases is the one purchases repository, passed both inside a SKU use case and as
        // itself.
        val purchases = purchasesRepositoryProvider.get()
        // The service also gets the one Intercom manager and a new ChallengeStartDates built like
        // challengesDependencyProvider's.
        challenges.SyriTec(
            app.challenges2.ChallengesContentUseCase(repo), app.challenges2.ChallengesQueryUseCase(repo), app.challenges2.UpdateChallengeProgressUseCase(repo),
            actionDispatcherProvider.get(),
            challenges.navigation.ChallengesRouter(
                challenges.navigation.AppNavigator(context, deepLinkNavigatorProvider.get()), app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
            ),
            app.di.factories10.FetchSkuDetailsUseCase(purchases), mappers.SkuInfoMapper(), uiEffectDispatcherProvider.get(),
            app.challenges2.GetChallengeProgressUseCase(repo), app.di.factories10.AssignPurchaseToUserUseCase(app.purchases.RestStoreHolder()), purchases,
            intercomProvider.get(), challengedata.ChallengeSettingsStore(), challenge.source.ChallengeStartDates(challengesource.WelreRioOverrider()),
            appModule3.get() as TimeProvider, connectivityProvider2.get(), challengedata.ChallengeContentStore(),
            app.analytics8.IntercomUserTracker(analyticsTrackerProvider.get()), dalnoLorPrefsProvider.get(),
            app.challenges2.ChallengesQueryUseCase(repo), app.challenges2.ChallengesContentUseCase(repo), challenge.source.ChallengePurchaseResolver,
        )
    })
    @JvmField internal val challengesSideEffectsProvider = Provider {
        // One dispatcher for the service's debug middleware and view.
        val ad = actionDispatcherProvider.get()
        // The side effects and the challenge debug feature share challengeServiceProvider's one
        // service.
        challenges.ChallengesSideEffects(
            challengeServiceProvider.get(), ad, challenges.ChallengesDebugMiddlewareImpl(ad), challenges.ChallengesViewImpl(ad),
            syritec.ChallengeVideoPlayerController(challengesource.WelreRioOverrider()),
        )
    }
    @JvmField internal val challengeDebugSideEffectsProvider = Provider {
        // The one challenge service, as in challengesSideEffectsProvider.
        app.challenges3.ChallengeDebugSideEffects(challengeServiceProvider.get(), actionDispatcherProvider.get())
    }

    /**
     * The support desk's feedback service (zendesk.FeedbackService): zendesk.ZendeskManagerImpl, made once. The
     * features below reach it through feedbackService, which reads it at each call.
     */
    /** The program the user follows (trainings.repository.NorteTixRepositoryImpl: progress sessions in the trainings database), made once. */
    @JvmField internal val norteTixRepositoryProvider: Provider<trainings.repository.TrainingsRepository> = DoubleCheck.provider(Provider {
        // Progress sessions go to the one trainings database; the REST store uses the one
        // trainings API.
        trainings.repository.NorteTixRepositoryImpl(
            trainingsDatabaseProvider.get(), app.factory9.TrainingsProgressRestStore(trainingsApiProvider.get()),
            trainingsRepositoryDataStoreProvider.get(), appModule3.get() as TimeProvider,
        )
    })
    @JvmField val feedbackServiceProvider = DelegateFactory<zendesk.FeedbackService>().also {
        // Set during construction; DoubleCheck makes one ZendeskManagerImpl at the first get.
        DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider<zendesk.FeedbackService> {
            // us is the one user repository; the device, settings and location use cases read it.
            val us = userRepositoryProvider.get()
            // The hardware handler builds its own SimulatorRepositoryImpl over the one hardware
            // database and scenario provider; the active program key comes from a switching
            // factory cast to its use case.
            zendesk.ZendeskManagerImpl(
                context, zendesk.core.Zendesk.INSTANCE, zendesk.support.Support.INSTANCE,
                app.di.factories10.GetPurchaseStateUseCase(purchasesRepositoryProvider.get(), purchaseStateOverriderProvider.get()),
                app.user.usecase.GetDeviceUseCase(us), app.user.usecase.GetUserSettingsUseCase(us), app.user.usecase.GetUserLocationUseCase(us),
                app.di.factory.HardwareRequestHandler(
                    app.simulator.data.SimulatorRepositoryImpl(
                        app.di.factory8.SwitchingSourceFactory.createSecond(Provider { restApi(app.hardware.remote.HardwareProductApi::class.java) }).get()
                            as cyrinor.store.HardwareRestStoreImpl,
                        cyrinor.store.HardwareDatabaseHolder(hardwareDatabaseProvider.get()),
                        cyrinor.store.HardwareSimulatorRestStore(hardwareSimulatorScenarioProvider.get(), appModule3.get() as TimeProvider),
                        hardwareSimulatorScenarioProvider.get(),
                        hardware.mapper.HardwareMapper,
                    )
                ),
                nortetix.ActiveProgramKeySwitchingFactory.createCase0(norteTixRepositoryProvider).get() as nortetix.GetActiveProgramKeyUseCase,
                dagger.factory.cache.GetRemoteConfigsUseCase(remoteConfigsRepositoryProvider.get()), screenItemProvider.get(), sdkTrackerProvider.get(),
                zendesk.ZendeskRemoteConfigsMapper(),
            )
        }))
    }
    /**
     * Each call reads feedbackServiceProvider at that moment, so features holding this object do
     * not build ZendeskManagerImpl until their first call.
     */
    @JvmField internal val feedbackService = object : zendesk.FeedbackService {
        override suspend fun unregisterUser() = feedbackServiceProvider.get().unregisterUser()
        override fun isValid(ticketId: String) = feedbackServiceProvider.get().isValid(ticketId)
        override suspend fun createTicket(customFields: Map<Long, Any?>, tag: com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag) =
            feedbackServiceProvider.get().createTicket(customFields, tag)
        override suspend fun refresh() = feedbackServiceProvider.get().refresh()
        override suspend fun fetchTicket(ticketId: String) = feedbackServiceProvider.get().fetchTicket(ticketId)
        // cancel is also where zendeskManagerProvider's adapter sends push tokens.
        override fun cancel(ticketId: String) = feedbackServiceProvider.get().cancel(ticketId)
        override fun getSession() = feedbackServiceProvider.get().getSession()
        override suspend fun submitTicket(user: app.zendesk.ZendeskUser?) = feedbackServiceProvider.get().submitTicket(user)
        override fun createPendingIntent(ticketId: String) = feedbackServiceProvider.get().createPendingIntent(ticketId)
        override suspend fun sendMessage(message: String, tag: String?) = feedbackServiceProvider.get().sendMessage(message, tag)
        override suspend fun deleteTicket(description: String) = feedbackServiceProvider.get().deleteTicket(description)
        override suspend fun sendFeedback(feedback: String) = feedbackServiceProvider.get().sendFeedback(feedback)
    }
    // The today screen's features (app.analytics3, today.redux); its support ticket on a failed premium update goes through feedbackService.
    @JvmField internal val solteBexSideEffectsProvider = Provider {
        // analytics, ad, tp and prefs are read once and shared by the three today handlers.
        val analytics = analyticsTrackerProvider.get()
        val ad = actionDispatcherProvider.get()
        val tp = appModule3.get() as TimeProvider
        val prefs = dalnoLorPrefsProvider.get()
        // Today analytics: the tracker and a region checker over the localized strings, the SIM
        // country and no-op callbacks.
        val todayAnalytics = app.soltebex.analytics.SolteBexAnalytics(
            analytics, app.device3.RegionChecker(connectivityProvider2.get(), app.connectivity.SimCountryProvider(context), app.system.NoOpCallbacks()),
        )
        // One deep link coordinator for all three handlers.
        val coordinator = app.di3.DeeplinkHandler(app.di3.NavigationContext(context, deepLinkNavigatorProvider.get()))
        // The content middleware's performance analytics uses SystemClock2, not the appModule3
        // clock.
        app.home.actions.SolteBexMiddleware(
            app.analytics3.SolteBexItemsMiddlewareImpl(
                todayAnalytics, app.analytics.AnalyticsTracker(analytics), coordinator, app.deeplink.DeepLinkResolver(app.deeplink.BandQrResolver(), context.resources), ad, tp,
                context.resources, connectivityProvider2.get(),
            ),
            com.jalvivo.obvibex.today.redux.SolteBexContentMiddlewareImpl(
                com.jalvivo.obvibex.analytics.core.PerformanceAnalytics(analytics, clock.SystemClock2()), todayAnalytics, coordinator, ad, prefs, feedbackService,
            ),
            app.analytics3.NotificationPermissionMiddlewareImpl(todayAnalytics, prefs, tp, coordinator, ad),
        )
    }

    // The feedback screens (app.dashboard.di.ZendeskFeedbackHandler); their support tickets go through feedbackService.
    @JvmField internal val feedbackSideEffectsProvider = Provider {
        val st = app.dalnolor.prefs.DalnoLorStringPreferences(appInfoProvider.get())
        // The feedback handler takes the forwarding feedbackService, the navigation event
        // dispatcher and a tag provider cast from CacheProvider's holder.
        com.jalvivo.obvibex.reduxcore.feedback.FeedbackSideEffects(
            app.dashboard.di.ZendeskFeedbackHandler(
                feedbackService, navigationEventDispatcherProvider.get(), viewmodel.factory.CacheProvider.Holder.instance.get() as viewmodel.factory.ZendeskTagProviderImpl,
                app.providers.context.AppRatingActions(
                    app.providers.context.Navigator(context, deepLinkNavigatorProvider.get()), urls.UrlProvider(app.repositories.WebAppUrlProvider(st)),
                ),
                app.di.data.FeedbackAnalytics(analyticsTrackerProvider.get()), dalnoLorPrefsProvider.get(), connectivityMonitorProvider.get(),
                uiEffectDispatcherProvider.get(), viewmodel.factory.ZendeskHelper, app.analytics.payload.AnalyticsSourceMapper(), actionDispatcherProvider.get(),
                connectivityProvider2.get(), di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(), app.di.factory.UtmMediumMapper(), app.repositories.StoreUrlProvider(st),
            )
        )
    }

    /** The scales SDK's start, one for the OneTrust feature and the scale screens, made once. */
    @JvmField internal val scalesSdkManagerProvider: Provider<app.startup.ScalesSdkManager> = DoubleCheck.provider(Provider { app.startup.ScalesSdkManager() })
    // The consent SDK's feature (app.middleware.OneTrustMiddlewareImpl); the support desk's refresh and ticket at its start go through feedbackService.
    @JvmField internal val oneTrustSideEffectsProvider = Provider {
        // The OneTrust middleware gets one manager per SDK it starts: chat, Intercom, scales, kill
        // switch and the consent SDK, each the one instance.
        com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects(
            app.middleware.OneTrustMiddlewareImpl(
                app.analytics8.PrivacyChoicesTracker(analyticsTrackerProvider.get()), consent.ConsentParamsMapper(), feedbackService,
                streamChatManagerProvider.get(), intercomProvider.get(), scalesSdkManagerProvider.get(), nordevexKillSwitchManagerProvider.get(),
                consentSdkProvider.get(), actionDispatcherProvider.get(),
            )
        )
    }

    // Preference stores whose DataStore delegate is held per instance: one instance each, as a second one on the same file fails at its first read.
    @JvmField internal val trainingsDataStoreProvider: Provider<trainings.storage.TrainingsDataStore> =
        DoubleCheck.provider(Provider { trainings.storage.TrainingsDataStore(context) })
    /**
     * Read by the recovery middleware and the data clearer.
     */
    @JvmField internal val recoveryDataStoreProvider: Provider<trainings.storage.RecoveryDataStore> =
        DoubleCheck.provider(Provider { trainings.storage.RecoveryDataStore(context) })
    /**
     * ContextBoundFactory is cast to Provider<StoriesDataStore>, which checks only the Provider
     * type.
     */
    @JvmField internal val storiesDataStoreProvider: Provider<dagger.factory.context.StoriesDataStore> =
        DoubleCheck.provider(dagger.factory.context.ContextBoundFactory(contextProvider as Provider<Context>) as Provider<dagger.factory.context.StoriesDataStore>)
    /**
     * Read by the PriviZa effects and the data clearer.
     */
    @JvmField internal val priviZaSplashDataStoreProvider: Provider<app.priviza.data.PriviZaSplashDataStore> =
        DoubleCheck.provider(app.priviza.data.ContextBoundFactory.create(contextProvider as InstanceFactory<Context>) as Provider<app.priviza.data.PriviZaSplashDataStore>)
    /**
     * Read by the premium pack purchase feature, the premium pack and the data clearer.
     */
    @JvmField internal val scaleMeasurementMessageDataStoreProvider: Provider<com.jalvivo.obvibex.datapremiumpack.repository.store.ScaleMeasurementMessageDataStore> =
        DoubleCheck.provider(Provider { com.jalvivo.obvibex.datapremiumpack.repository.store.ScaleMeasurementMessageDataStore(context) })
    /**
     * Read by the trainings and program repositories.
     */
    @JvmField internal val trainingsRepositoryDataStoreProvider: Provider<app.factory9.TrainingsDataStore> =
        DoubleCheck.provider(Provider { app.factory9.TrainingsDataStore(context) })
    /**
     * Read by the device info debug handler and the log-out middleware.
     */
    @JvmField internal val installAppVersionDataStoreProvider: Provider<di.factories.InstallAppVersionDataStore> =
        DoubleCheck.provider(Provider { di.factories.InstallAppVersionDataStore(context) })

    /** The coaches' database; no file names it, so its name is the account part's, in the form of the other database names. */
    @JvmField internal val zaltaDexDatabaseProvider: Provider<com.jalvivo.obvibex.welravan.database.ZaltaDexDatabase> = DoubleCheck.provider(Provider {
        // Room opens the coaches database at its first query.
        androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.welravan.database.ZaltaDexDatabase::class.java, "zaltadex_weightloss.db").build()
    })
    /** The coaches (REST, database, data store): challenge2.ChallengeApi's implementation, made once. */
    @JvmField internal val coachRepositoryProvider: Provider<coach.repository.CoachRepositoryImpl> = DoubleCheck.provider(Provider {
        // The coach REST store is built on restApi.
        coach.repository.CoachRepositoryImpl(
            coach.rest.CoachRestStore(restApi(coach.api.RestApi::class.java)), local.CoachLocalStore(zaltaDexDatabaseProvider.get()),
            app.welravan.mapping.ZaltaDexMapper, welravan.repository.store.ZaltaDexDataStore(context),
        )
    })
    // The user's analytics properties (app.analytics3.UserAnalyticsMiddlewareImpl).
    @JvmField internal val userSideEffectsProvider = Provider {
        val analytics = analyticsTrackerProvider.get()
        val tp = appModule3.get() as TimeProvider
        val prefs = dalnoLorPrefsProvider.get()
        // zaltaDex is one provider handed to both the mediator and the middleware.
        val zaltaDex = app.analytics3.ZaltaDexDataProvider()
        // The mediator and the properties dependencies share analytics, tp and prefs.
        profilesync.UserAnalyticsSideEffects(
            app.analytics3.UserAnalyticsMiddlewareImpl(
                app.user.usecase.GetUserStateUseCase(userRepositoryProvider.get()), analytics, actionDispatcherProvider.get(),
                app.analytics3.UserAnalyticsAmplitudeMediator(
                    prefs, app.analytics3.UserAnalyticsDataExtractor(app.bmi.BmiCalculator, app.bmi.BmiClassifier, session.data.SessionTimeHolder(tp), tp),
                    analytics, app.analytics3.NotificationsDefaults(), zaltaDex, app.coach3.GetCoachUseCase(coachRepositoryProvider.get()),
                ),
                app.analytics3.UserPropertiesDependencies(prefs, connectivityProvider2.get(), analyticsProxyProvider.get(), tp),
                zaltaDex, app.purchase.tags.WebTagMatcher(),
            ),
            actionDispatcherProvider.get(),
        )
    }
    // The coach chat's feature (app.streamchat.init.ChangeCoachMiddleware); its support ticket goes through feedbackService.
    @JvmField internal val zaltaDexSideEffectsProvider = Provider {
        // The one coach repository, shared with user analytics and the data clearer.
        val repository = coachRepositoryProvider.get()
        coach.personal.ZaltaDexMiddleware(
            app.streamchat.init.ChangeCoachMiddleware(
                app.coach3.GetCoachSettingsUseCase(repository), app.coach3.UpdateChangeCoachUseCase(repository), actionDispatcherProvider.get(),
                connectivityMonitorProvider.get(), feedbackService, app.coach.analytics.CoachEventTracker(analyticsTrackerProvider.get()),
                app.coach3.GetCoachUseCase(repository), app.coach3.SaveFirstZaltaDexDataUseCase(repository), uiEffectDispatcherProvider.get(),
            ),
            actionDispatcherProvider.get(),
        )
    }

    /** The cycle tracking data (REST, data store), made once: its data store opens "pt_data_store", which one instance may hold. */
    @JvmField internal val dalnoLorRepositoryProvider: Provider<app.dalnolor.data.DalnoLorRepository> = DoubleCheck.provider(
        app.dalnolor.data.DalnoLorRepositoryFactory(
            Provider { dalnolor.cache.DalnoLorDataStore(context, moshiProvider.get()) }, Provider { app.api.RestApiHolder(app.di14.ApiServiceFactory(okHttpProvider, moshiProvider, apiEndpointProvider).get()) },
        )
    )
    // The cycle tracking feature (app.dalnolor.continuations.DalnoLorEffectHandler).
    @JvmField internal val dalnoLorSideEffectsProvider = Provider {
        // r is the one cycle repository, read by every use case below.
        val r = dalnoLorRepositoryProvider.get()
        // tp is shared by the validator, the status mapper and the handler.
        val tp = appModule3.get() as TimeProvider
        com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects(
            app.dalnolor.continuations.DalnoLorEffectHandler(
                app.di.adapter.GetLatestCycleUseCase(r), app.di.adapter.DeleteDalnoLorCycleUseCase(r),
                app.calendar.navigation.CalendarNavigator(app.calendar.navigation.NavigationDependencies(context, context.resources, deepLinkNavigatorProvider.get())),
                actionDispatcherProvider.get(), uiEffectDispatcherProvider.get(), tp, connectivityProvider2.get(),
                app.di.adapter.GetDalnoLorStatusUseCase(r), app.di.adapter.CreateDalnoLorProfileUseCase(r), app.di.adapter.UpdateDalnoLorProfileUseCase(r),
                app.di.adapter.UpdateDalnoLorCycleUseCase(r), app.di.adapter.CreateDalnoLorCycleUseCase(r), app.di.adapter.GetQuameVexSegmentUseCase(r),
                cycle.validation.CycleValidator(tp), app.di.adapter.UpdateDalnoLorStatusUseCase(r), app.di.adapter.GetProfileInfoUseCase(r),
                cycle.recommendations.RecommendationStatusMapper(tp), app.di.adapter.GetAndActualizeDailyInsightUseCase(r),
                app.di.adapter.ViewDailyInsightUseCase(r), app.di.adapter.GetDalnoLorDataStatusUseCase(r),
                app.di.network.DalnoLorAnalytics(analyticsTrackerProvider.get()),
            )
        )
    }

    /** The scale database (the tree's di.database.ScaleDatabaseProvider), made once. */
    @JvmField internal val scaleDatabaseProvider: Provider<com.jalvivo.obvibex.datascales.database.ScaleDatabase> =
        DoubleCheck.provider(di.database.ScaleDatabaseProvider(contextProvider))
    /** The scale's weight logs (app.scale.sdk.ScaleRepositoryImpl over the scale SDK's stand-in store and the simulator), made once. */
    @JvmField internal val scaleRepositoryProvider: Provider<app.scale.sdk.ScaleRepositoryImpl> = DoubleCheck.provider(Provider {
        // The controller is read once and passed twice: to ModelWrapperFactory through a lambda
        // and directly.
        val controller = scaleSimulatorControllerProvider.get()
        // The database holder is createDatabaseFactory's get, cast to ScaleDatabaseHolder.
        app.scale.sdk.ScaleRepositoryImpl(
            scalesdk.store.ScaleSdkStoreStandIn(), app.scale.simulator.ModelWrapperFactory.create(Provider { controller }).get() as app.scale.simulator.ScaleSimulatorStore, controller,
            app.intercom.closures.ActivationDependencyFactory.createDatabaseFactory(scaleDatabaseProvider).get() as scalesdk.store.ScaleDatabaseHolder, mapper.ScaleMeasurementsDataMapper(),
        )
    })
    /** The personal data repository (analytics ids over its REST API and database), made once. */
    @JvmField internal val personalDataRepositoryProvider: Provider<app.personaldata2.PersonalDataRepositoryImpl> = DoubleCheck.provider(
        app.di11.AnalyticsRepositoryFactory(
            analyticsProxyProvider,
            Provider { personaldata.analytics.AnalyticsRepositoryImpl(personalDataApiProvider.get(), personaldata.mapper.AnalyticsMapper()) },
            app.di11.LocalStoreFactory(app.di11.PersonalDataDatabaseFactory(contextProvider as Provider<Context>)),
        )
    )
    /**
     * Clears the user's data from every store on log-out and account switch (userdata.ClearAppDataDelegateImpl),
     * made once; the stores shared with the features are the same instances.
     */
    @JvmField internal val clearAppDataDelegateProvider: Provider<appdata.ClearAppDataDelegate> = DoubleCheck.provider(Provider {
        // One clock for the agreement repository and the course page mapper.
        val tp = appModule3.get() as TimeProvider
        // Building the clearer builds every store it takes: the shared ones (coach, trainings,
        // purchases, calorie tracker, meal plan, personal data, bracelets, cycle, challenges,
        // scale) and new ones made here over shared databases (chat info, agreements, water, CBT,
        // fasting, reminders, courses, premium pack), plus new health metrics and steps
        // repositories.
        userdata.ClearAppDataDelegateImpl(
            app.user.repository.StreamChatInfoRepositoryImpl(app.user.rest.ChatRestStore(userApiProvider.get()), app.user.mapper.StreamChatInfoMapper()),
            coachRepositoryProvider.get(),
            trainingsRepositoryProvider.get(),
            app.user.repository.AgreementRepositoryImpl(
                app.user.rest.RestApiHolder(userApiProvider.get()), app.user.di.UserDatabaseFactory.create(userDatabaseProvider).get() as app.user.di.UserLocalStore, app.model.factory.AgreementMapper,
                tp, screenItemProvider.get(),
            ),
            purchasesRepositoryProvider.get(),
            calorieTrackerRepositoryProvider.get(),
            app.brirora.repository.BriroRaRepositoryImpl(app.database.gateway.DatabaseGateway(brirora.BriroRaDatabaseProvider(contextProvider).get())),
            mealPlanRepositoryProvider.get(),
            app.di.factories3.CbtRepositoryImpl(
                app.chapter.ChapterMapperImpl(app.resources.UrlLocalizer(), app.resources.StringResourceProvider(context)),
                data.cbt.AssetChapterSource(context, cbtMoshiProvider.get()), data.cbt.CbtDbStoreImpl(cbtDatabaseProvider.get()),
            ),
            personalDataRepositoryProvider.get(),
            healthMetricsRepositoryProvider.get(),
            stepsSyncRepositoryProvider.get(),
            dalnoLorPrefsProvider.get(),
            app.network8.CacheClearer(responseCacheProvider.get()),
            fasting.repository.FastingRepositoryImpl(data.fasting.FastingDaoFactory(fastingDatabaseProvider).get() as data.fasting.FastingDataSource, app.fasting4.FastingDayMapper()),
            braceletsRepositoryProvider.get(),
            app.di.providers.RemindersRepositoryImpl(reminders.store.RemindersLocalStoreImpl(remindersDatabaseProvider.get()), reminders.mapper.WorkoutReminderMapper()),
            dalnoLorRepositoryProvider.get(),
            app.course.data.CourseRepositoryImpl(
                course.store.CourseAssetsStore(context, course.content.BodyModelMoshiProvider().get()),
                course.store.CourseRemoteStore(courseApi()),
                course.store.CourseDbStore(courseDatabaseProvider.get()),
                course.store.CommentsDbStore(courseDatabaseProvider.get()),
                app.course.mapper.CourseMapper(com.jalvivo.obvibex.datacontentbuilder.ContentBuilderMapper()),
                app.course.mapper.CourseContentMapper(app.resources.UrlLocalizer(), localization.ContextStringProvider(context, connectivityProvider2.get())),
                app.course.mapper.PageStateMapper(tp),
                app.course.mapper.ChapterContentBuilder(),
            ),
            tokenStorageProvider.get(),
            app.telneto.repository.TelneToRepository(
                telneto.store.LocalStore(telneToDatabaseProvider.get()), telneto.store.Preferences(appInfoProvider.get()), mapper.PremiumPackMapper(),
                scaleMeasurementMessageDataStoreProvider.get(),
            ),
            priviZaSplashDataStoreProvider.get(),
            storiesDataStoreProvider.get(),
            recoveryDataStoreProvider.get(),
            trainingsDataStoreProvider.get(),
            healthdatastore.HealthConnectDataStore(context),
            challengesRepositoryProvider.get(),
            scaleRepositoryProvider.get(),
            analyticsTrackerProvider.get(),
        )
    })
    // The log-out (agreement2.UserSessionLogoutMiddleware); its support desk unregistering goes through feedbackService.
    @JvmField internal val authSideEffectsProvider = Provider {
        // us is the one user repository.
        val us = userRepositoryProvider.get()
        // The log-out middleware gets the one clear-data delegate, the push, Intercom and chat
        // managers, and the install version data store.
        auth.events.LoginSideEffects(
            agreement2.UserSessionLogoutMiddleware(
                app.user.usecase.GetUserRoleUseCase(us), app.user.usecase.ClearUserDataUseCase(us), clearAppDataDelegateProvider.get(),
                actionDispatcherProvider.get(), app.di6.AnalyticsHolder(analyticsTrackerProvider.get()), app.provider.DailyWorkCanceller(context),
                oneSignalManagerProvider.get(), intercomProvider.get(), feedbackService, streamChatManagerProvider.get(),
                installAppVersionDataStoreProvider.get(),
            )
        )
    }
    // The e-mail log-in and registration (app.auth.email.EmailAuthFlow).
    @JvmField internal val emailAuthSideEffectsProvider = Provider {
        // us is the one user repository for the user use cases below.
        val us = userRepositoryProvider.get()
        // analytics is passed both directly and inside a provider that always returns it.
        val analytics = analyticsTrackerProvider.get()
        // The auth flow gets a new deep link router, the one clear-data delegate and the event
        // log.
        auth.effects.AuthFlowMiddleware(
            app.auth.email.EmailAuthFlow(
                actionDispatcherProvider.get(),
                app.navigation.deeplink.DeepLinkRouter(app.navigation.deeplink.DeepLinkNavigator(context, context.resources, deepLinkNavigatorProvider.get())),
                app.user.usecase.SetUserPreferencesUseCase(us), app.user.usecase.OneTimeTokenLoginUseCase(us), app.purchase.tags.WebTagMatcher(),
                app.user.usecase.GetUserPreferencesUseCase(us), app.auth.errors.ErrorTypeMapper(), autherrors.UiEffectMapper(),
                app.providers2.DependencyProvider(Provider { analytics }).get() as app.providers2.EmailAuthAnalytics, analytics, clearAppDataDelegateProvider.get(), uiEffectDispatcherProvider.get(),
                appEventsLoggerProvider.get(), appModule3.get() as TimeProvider,
            ),
            actionDispatcherProvider.get(),
        )
    }

    // The profile's consents (app.profile.consents.ProfileConsentsPresenter).
    @JvmField internal val profileSideEffectsProvider = Provider {
        // tp is shared by the profile analytics and the presenter.
        val tp = appModule3.get() as TimeProvider
        app.profile.redux.ProfileEffects(
            app.profile.consents.ProfileConsentsPresenter(
                dalnoLorPrefsProvider.get(), actionDispatcherProvider.get(), uiEffectDispatcherProvider.get(), connectivityProvider2.get(),
                profilenavigation.ProfileNavigationCoordinator(profilenavigation.ProfileNavigation(context, deepLinkNavigatorProvider.get())),
                app.di2.ProfileAnalyticsTracker(analyticsTrackerProvider.get(), app.user.mapping.LimitationKeys, app.bmi.BmiCalculator, app.bmi.BmiClassifier, tp),
                tp, app.module.ServiceProvider.Holder.INSTANCE.get() as app.module.LimitationBasedConsentCalculator, healthconnect.banner.HealthConnectBannerTypeProvider(),
            )
        )
    }

    // The onboarding questionnaire (app.onboarding.middleware2.OnboardingMiddlewareImpl).
    @JvmField internal val onboardingSideEffectsProvider = Provider {
        // tp is shared by the predictor, the value mapper, the tracker and the middleware.
        val tp = appModule3.get() as TimeProvider
        // The event tracker's value mapper builds its own WeightChangeService over the locale and
        // a predictor with loss and gain calculators.
        app.onboarding.OnboardingReduxMiddleware(
            app.onboarding.middleware2.OnboardingMiddlewareImpl(
                app.usermapping.OnboardingEventTracker(
                    analyticsTrackerProvider.get(),
                    app.usermapping.UserProfileValueMapper(
                        di.congrats.WeightChangeTypeMapper(),
                        di.congrats.WeightChangeService(
                            localeInfoProvider.get(),
                            di.congrats.WeightChangePredictor(di.congrats.LossRateCalculator(), di.congrats.GainRateCalculator(), tp),
                            di.congrats.WeightChangeTypeMapper(),
                        ),
                        tp, app.bmi.BmiCalculator, app.bmi.BmiClassifier,
                    ),
                    tp, bmi.summary.BmiDescriptionFormatter(app.bmi.BmiCalculator, app.bmi.BmiClassifier, localeInfoProvider.get()),
                ),
                onboarding.navigation2.OnboardingCoordinator(
                    onboarding.navigation2.OnboardingNavigator(context.resources, deepLinkNavigatorProvider.get()),
                    app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
                    onboarding.navigation2.OnboardingPhaseCalculator(), onboarding.navigation2.OnboardingDeeplinkMapper(context.resources),
                ),
                actionDispatcherProvider.get(), uiEffectDispatcherProvider.get(), connectivityProvider2.get(), dalnoLorPrefsProvider.get(), tp,
                app.bmi.BmiCalculator, app.bmi.BmiClassifier, connectivityMonitorProvider.get(), app.module.ServiceProvider.Holder.INSTANCE.get() as app.module.LimitationBasedConsentCalculator,
            ),
            actionDispatcherProvider.get(),
        )
    }


    // The review invitation (valbefen.WeltenexSideEffects over presentation.factory.WeltenexMiddlewareImpl): its own REST API with a
    // token interceptor and authenticator over the public auth API, as the weltenex factories build them, made at its first call.
    @Suppress("UNCHECKED_CAST")
    @JvmField internal val weltenexApiProvider: Provider<app.weltenex.rest.WeltenexApi> = DoubleCheck.provider(Provider {
        // tokens is ContextFactory cast to a Provider of TokenReader; the cast checks only the
        // Provider type.
        val tokens = app.weltenex.ContextFactory(contextProvider) as Provider<app.weltenex.TokenReader>
        // The logging interceptor provider shared by the public and the main weltenex APIs.
        val logging = app.network4.LoggingInterceptorFactory.InstanceHolder.instance as Provider<okhttp3.logging.HttpLoggingInterceptor>
        // passthrough is the Chucker interceptor factory over the context, shared by both APIs.
        val passthrough = app.network4.ChuckerInterceptorFactory(contextProvider)
        // The authenticator builds its public API on the REST Moshi with the same interceptors.
        val authenticator = app.weltenex.BillingClientFactory(tokens, weltenex.network.WeltenexPublicApiFactory(moshiProvider, passthrough, logging))
        // lazyApi delays building the weltenex service to its first call, while DoubleCheck keeps
        // one proxy.
        lazyApi(
            app.weltenex.rest.WeltenexApi::class.java,
            weltenex.network.WeltenexApiFactory(moshiProvider, app.weltenex.BillingWrapperFactory(tokens, authenticator), passthrough, logging, authenticator),
        )
    })
    /**
     * ColorModelFactory.create takes a provider that builds a new middleware at each get.
     */
    @JvmField internal val weltenexSideEffectsProvider = valbefen.ColorModelFactory.create(Provider<valbefen.WeltenexMiddleware> {
        // The repository's REST store comes from ViewModelFactory over the weltenex API and locale
        // providers.
        presentation.factory.WeltenexMiddlewareImpl(
            com.jalvivo.obvibex.domain.interactor.WelteNexInvitationLinkInteractor(
                weltenex.WeltenexRepositoryImpl(
                    app.weltenex.rest.ViewModelFactory.create(weltenexApiProvider, localeInfoProvider).get() as app.weltenex.rest.WeltenexRestStore,
                    survey.SurveyLinks(), localeInfoProvider.get(),
                )
            ),
            actionDispatcherProvider.get(),
            app.context4.NavigatorHolder(di.contextfactory.ContextHolderFactory(contextProvider as InstanceFactory<*>).get() as app.context4.ContextHolder),
        )
    })


    /** The fitness tracker's BLE link (scanner, GATT manager, bonding, the assigned device), made once. */
    @JvmField internal val fitnessTrackerBleManagerProvider: Provider<fitnesstracker.ble.FitnessTrackerBleManager> =
        DoubleCheck.provider(Provider { fitnesstracker.ble.FitnessTrackerBleManager(context, bluetooth.gatt.BleCharacteristics()) })
    /**
     * One BLE connection repository over the one BLE manager, on Dispatchers.IO.
     */
    @JvmField internal val fitnessTrackerConnectionProvider: Provider<fitnesstracker.ble2.BleConnectionRepositoryImpl> = DoubleCheck.provider(Provider {
        // bleManager is passed twice: to the repository and to the state mapper.
        val bleManager = fitnessTrackerBleManagerProvider.get()
        fitnesstracker.ble2.BleConnectionRepositoryImpl(
            ble.BleScannerImpl(context), bleManager, ble.BleBondingManager(context), app.viewmodel.BleDeviceMapper(),
            app.viewmodel.FitnessTrackerStateMapper(bleManager, app.viewmodel.BleDeviceMapper()), app.device4.DeviceStore(context),
            kotlinx.coroutines.Dispatchers.IO,
        )
    })
    // The fitness tracker (fitnesstracker.middleware.FitnessTrackerMiddlewareImpl).
    @JvmField internal val fitnessTrackerSideEffectsProvider = Provider {
        // ble is the one connection repository; all connection use cases read it.
        val ble = fitnessTrackerConnectionProvider.get()
        // A new data repository per build, over the one BLE manager on Dispatchers.IO, with a
        // history mapper cast from the provider holder.
        val data = fitnesstracker.ble2.FitnessTrackerDataRepositoryImpl(
            fitnessTrackerBleManagerProvider.get(), kotlinx.coroutines.Dispatchers.IO, app.viewmodel.ProviderFactory.Holder.INSTANCE.get() as app.viewmodel.HistoryDataMapper, fitness.history.HistoryDataMerger(),
        )
        // All history fetch use cases share that data repository.
        app.factories7.FitnessTrackerFeature(
            fitnesstracker.middleware.FitnessTrackerMiddlewareImpl(
                app.fitnesstracker.usecases.StartScanUseCase(ble), app.fitnesstracker.usecases.StopScanUseCase(ble),
                app.fitnesstracker.usecases.ConnectUseCase(ble), app.fitnesstracker.usecases.DisconnectUseCase(ble),
                app.fitnesstracker.usecases.ObserveConnectionStateUseCase(ble), app.fitnesstracker.usecases.ObserveBondStateUseCase(ble),
                actionDispatcherProvider.get(), uiEffectDispatcherProvider.get(),
                app.fitnesstracker.usecases.GetAssignedFitnessTrackerUseCase(ble), app.fitnesstracker.usecases.ReconnectFitnessTrackerUseCase(ble),
                app.di.providers3.FetchHistoryHealthDataUseCase(data), app.di.providers3.FetchHistoryActivityDataUseCase(data),
                app.di.providers3.FetchHistoryImuDataUseCase(data), app.di.providers3.FetchHistoryPpgDataUseCase(data),
                app.di.providers3.FetchHistoryRriDataUseCase(data), app.di.providers3.FetchHistoryWalkDataUseCase(data),
                app.di.providers3.FetchHistoryTemperatureDataUseCase(data),
            ),
            actionDispatcherProvider.get(),
        )
    }

    // The premium pack and the daily activity summary (telneto.middleware.TelneToActionHandler, DailyActivitySyncHandler).
    @JvmField internal val telneToSideEffectsProvider = Provider {
        // ctx is the component's context, cast to Application further down.
        val ctx = context
        // The steps source is a new steps sync repository, read by the steps collector.
        val stepsSource = stepsSyncRepositoryProvider.get()
        // The water repository is built over BriroRaDatabaseProvider's get, called anew here.
        val waterRepository = app.brirora.repository.BriroRaRepositoryImpl(
            app.database.gateway.DatabaseGateway(brirora.BriroRaDatabaseProvider(contextProvider).get())
        )
        // The one bracelets repository, read by the health data collector.
        val braceletData = braceletsRepositoryProvider.get()
        // A consents repository built here on restApi's consents API.
        val consentRepository = app.di.provider.ConsentsRepositoryImpl(
            app.consents.store.ConsentsRestStore(consentsdata.ConsentsDataStateConverter(), restApi(consentsdata.ConsentsApi::class.java)),
            app.di.factory3.ConsentsMapper(),
        )
        // A hardware repository built here over the one hardware database and scenario provider.
        val assignedHardware = app.simulator.data.SimulatorRepositoryImpl(
            app.di.factory8.SwitchingSourceFactory.createSecond(dagger.internal.Provider { restApi(app.hardware.remote.HardwareProductApi::class.java) }).get()
                as cyrinor.store.HardwareRestStoreImpl,
            cyrinor.store.HardwareDatabaseHolder(hardwareDatabaseProvider.get()),
            cyrinor.store.HardwareSimulatorRestStore(hardwareSimulatorScenarioProvider.get(), appModule3.get() as TimeProvider),
            hardwareSimulatorScenarioProvider.get(),
            hardware.mapper.HardwareMapper,
        )
        // A new heart rate repository, read by the daily aggregates use case.
        val heartRateRepository = heartRateRepositoryProvider.get()
        // A new health metrics repository, read by the sleep session use case.
        val sleepRepository = healthMetricsRepositoryProvider.get()
        // A new AnalyticsProvider; the schedule's AnalyticsHolder gets this function object rather
        // than an analytics instance.
        val analyticsProvider = app.init.providers.AnalyticsProvider()
        // Date patterns over the one LocaleManager, read by the summary header composer.
        val dateFormatProvider = app.di.factories4.DatePatternProvider(localeInfoProvider.get() as app.locale.formatting.LocaleInfo)
        // tp, ad, ls, prefs and scm are read once and shared by the handler, collectors, composers
        // and daily sync.
        val tp = appModule3.get() as TimeProvider
        val ad = actionDispatcherProvider.get()
        val ls = connectivityProvider2.get()
        val prefs = dalnoLorPrefsProvider.get()
        val scm = streamChatManagerProvider.get()
        // One tracker shared by the handler, the event tracker and the daily sync.
        val tracker = app.analytics5.DailyActivitySyncTracker(analyticsTrackerProvider.get())
        // A new premium pack repository over the one premium pack database, the app's preferences
        // and the scale message store; every task below shares it.
        val repo = app.telneto.repository.TelneToRepository(
            telneto.store.LocalStore(telneToDatabaseProvider.get()),
            telneto.store.Preferences(appInfoProvider.get()),
            mapper.PremiumPackMapper(),
            scaleMeasurementMessageDataStoreProvider.get(),
        )
        // Stream chat info over a new repository on the user REST API.
        val streamChatInfo = chat.streaminfo.GetStreamChatInfoUseCase(
            app.user.repository.StreamChatInfoRepositoryImpl(app.user.rest.ChatRestStore(userApiProvider.get()), app.user.mapper.StreamChatInfoMapper())
        )
        // The cast to Application is checked: the component must be built with an Application
        // context, or building this feature throws ClassCastException.
        val worker = app.dailyactivity.DailyActivitySyncWorkerConfig(ctx as android.app.Application).apply {
            // Set inside apply, before the config reaches the handler.
            workerIntervalOverrider = debugpanel.workerinterval.WorkerIntervalOverrider(workerIntervalDataStoreProvider.get())
        }
        // The action handler takes every premium pack task over repo, the router and the worker
        // config.
        val handler = telneto.middleware.TelneToActionHandler(
            app.sync.requests.SaveEvtaVikDateTask(repo), app.sync.requests.TelneToDetailTask(repo), app.sync.requests.TelneToListTask(repo),
            app.sync.requests.SaveUpdateYourMeasurementsDateTask(repo), app.sync.requests.TelneToFetchTask(repo), app.sync.requests.TelneToBuyTask(repo),
            app.sync.requests.TelneToCountTask(repo), app.sync.requests.SaveMeasurementsTask(repo), streamChatInfo,
            premiumproviders.ConvertedMeasurementsProvider(), premiumproviders.UserWeightProvider(), connectivityMonitorProvider.get(), prefs,
            telneto.navigation.TelneToRouter(telneto.navigation.DeepLinkNavigator(ctx, deepLinkNavigatorProvider.get()), app.policy2.PolicyLinkProvider(ls)),
            app.sync.requests.TelneToStatusTask(repo), app.sync.requests.SaveCompletedWorkoutTask(repo), tp, ad, uiEffectDispatcherProvider.get(), ls, tracker,
            premiummappers.UpdateMeasurementsStepToScreenNameMapper(), worker, premiumproviders.CoachMessageFactory(), scm,
        )
        // Each collector reads one source: goal preferences, measurements, workouts, premium
        // details, steps, water and health data.
        val collectors = app.dailyactivity.collector.DailyActivityCollectors(
            app.dailyactivity.collector.GoalCollector(prefs),
            app.dailyactivity.collector.MeasurementsCollector(app.sync.requests.TelneToFetchTask(repo)),
            app.dailyactivity.collector.WorkoutCollector(app.di.factory8.HasUserCompletedWorkoutForDayAdapter(repositories.HealthDataRepositoryImpl(trainingsRepositoryProvider.get()))),
            app.dailyactivity.collector.EvtaVikCollector(app.sync.requests.TelneToDetailTask(repo)),
            app.dailyactivity.collector.StepsCollector(app.di.factory8.GetAggregatedStepsHistoryUseCase(stepsSource)),
            app.dailyactivity.collector.WaterCollector(tp, app.mapper.GetWaterDrunkByDateUseCase(waterRepository)),
            app.dailyactivity.collector.HealthDataCollector(
                app.bracelets.GetDailyHealthDataUseCase(braceletData), app.consents.usecase.GetConsentInfoUseCase(consentRepository),
                app.di.factory.HardwareRequestHandler(assignedHardware), app.di.factory8.GetDailyAggregatesUseCase(heartRateRepository),
                app.qualetro.ListFactory.create { sleepRepository }.get() as app.qualetro.GetAggregatedSleepSessionUseCase, app.sleep.DailySleepProvider(),
            ),
        )
        // Each composer takes the localized strings; the header also takes the date patterns.
        val composers = app.summary.composer.SummaryScreenComposers(
            app.summary.composer.HeaderComposer(ls, dateFormatProvider), app.summary.composer.GoalComposer(ls), app.summary.composer.MeasurementsComposer(ls),
            app.summary.composer.WorkoutComposer(ls), app.summary.composer.MealComposer(ls), app.summary.composer.StepsComposer(ls),
            app.summary.composer.WaterComposer(ls), app.summary.composer.SleepComposer(ls), app.summary.composer.HeartRateComposer(ls),
        )
        // The daily sync runs in the one app scope with the collectors and composers above.
        val daily = telneto.middleware.DailyActivitySyncHandler(
            ad, tp, app.analytics.schedule.NotificationWindow(tp), collectors, composers, prefs, scm,
            app.analytics.schedule.AnalyticsHolder(analyticsProvider), tracker, appScopeProvider.get(),
        )
        // TelneToMibeRio takes the action handler, a coach middleware, an event tracker and the
        // daily sync.
        app.effects.TelneToMibeRio(handler, app.premium.view.TelneToCoachMiddlewareImpl(scm, ad), telneto.middleware.TelneToEventTracker(tracker), daily)
    }

    // The account part's features.
    @JvmField internal val syroNorSideEffectsProvider = Provider {
        // analytics is the one tracker, read by SyroNor analytics.
        val analytics = analyticsTrackerProvider.get()
        app.onboarding.middleware.OnboardingSideEffects(
            app.di.factory10.SyroNorMiddlewareImpl(
                app.onboarding.deeplink.SyroNorDeeplinkNavigator(
                    onboarding.navigation2.OnboardingNavigator(context.resources, deepLinkNavigatorProvider.get()),
                    app.onboarding.deeplink.PhaseCalculator(),
                    app.onboarding.deeplink.DeeplinkMapper(context.resources),
                ),
                actionDispatcherProvider.get(),
                app.bmi.BmiCalculator,
                app.bmi.BmiClassifier,
                dalnoLorPrefsProvider.get(),
                syronor.SyroNorAnalytics(
                    analytics, syronor.SyroNorParamsMapper(),
                    bmi.summary.BmiDescriptionFormatter(app.bmi.BmiCalculator, app.bmi.BmiClassifier, localeInfoProvider.get()),
                    appModule3.get() as TimeProvider,
                ),
            )
        )
    }
    @JvmField internal val profilePhotoSideEffectsProvider = Provider {
        // us is the one user repository for the name and location use cases.
        val us = userRepositoryProvider.get()
        // tp is used only by the profile analytics tracker.
        val tp = appModule3.get() as TimeProvider
        // The photo middleware gets the context, a coordinator, analytics, both dispatchers, an
        // image compressor and the network monitor.
        com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoMiddleware(
            com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux.ProfilePhotoMiddlewareImpl(
                context,
                profile.coordinator.ProfilePhotoCoordinator(app.di3.NavigationContext(context, deepLinkNavigatorProvider.get())),
                app.di2.ProfileAnalyticsTracker(analyticsTrackerProvider.get(), app.user.mapping.LimitationKeys, app.bmi.BmiCalculator, app.bmi.BmiClassifier, tp),
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                app.inject.providers.ImageCompressionUtils(),
                app.user.usecase.UpdateUserNameUseCase(us),
                app.user.usecase.GetUserLocationUseCase(us),
                connectivityMonitorProvider.get(),
            )
        )
    }

    /** The purchase simulator (the band part's expression), over the purchases' one scenario dispatcher and repository. */
    @JvmField internal val simulatorSideEffectsProvider = Provider {
        // The simulator middleware reads the one scenario dispatcher and a purchases fetch over
        // the one purchases repository.
        app.simulator.SimulatorMiddleware(
            mirilor.MiriLorMiddlewareImpl(
                purchaseScenariosProvider.get(), app.di.factories10.FetchPurchasesUseCase(purchasesRepositoryProvider.get()), actionDispatcherProvider.get()
            )
        )
    }

    /** The personal data API (app.di11.RestApiFactory, Gson), made once. */
    @JvmField internal val personalDataApiProvider: Provider<personaldata.PersonalDataApi> = DoubleCheck.provider(Provider {
        // RestApiFactory's get over the one client, a new Gson and the endpoint, kept once.
        app.di11.RestApiFactory(okHttpProvider, Provider { com.google.gson.Gson() }, apiEndpointProvider).get()
    })
    /** Its store opens the personal data database, whose Room implementation (PersonalDataDatabase_Impl) is not built yet. */
    @JvmField internal val personalDataSideEffectsProvider = Provider {
        // repository is the one personal data repository.
        val repository = personalDataRepositoryProvider.get()
        // router is a new consent router shared by all consent handlers below.
        val router = consentRouterProvider.get()
        // ComponentProviderFactory's get, cast to ConsentEventTracker, shared by all handlers.
        val tracker = consent.analytics.ComponentProviderFactory.create(analyticsTrackerProvider).get() as consent.analytics.ConsentEventTracker
        val actionDispatcher = actionDispatcherProvider.get()
        // PersonalDataFeature gathers the data collection, personal data, request data, consent
        // flow, debug and dependency handlers.
        app.personaldata.PersonalDataFeature(
            app.consents2.DataCollectionMiddlewareImpl(
                app.factory5.SendAnalyticsIdsUseCase(repository), app.factory5.GetUncollectedAnalyticsTypesUseCase(repository), tracker, actionDispatcher
            ),
            app.consents2.PersonalDataMiddlewareImpl(
                dalnoLorPrefsProvider.get(), actionDispatcher, tracker, router, app.domain.personaldata.RemovePersonalDataUseCase(personalDataApiProvider.get()),
                app.user.usecase.GenerateOneTimeTokenUseCase(userRepositoryProvider.get()), uiEffectDispatcherProvider.get(),
                usecases.GetAllWebTagsUseCase(pridaTroRepositoryProvider.get()),
            ),
            app.consents2.RequestDataMiddlewareImpl(
                dalnoLorPrefsProvider.get(), actionDispatcher, tracker, app.factory5.RequestPersonalDataUseCase(personalDataApiProvider.get()), router,
                appModule3.get() as TimeProvider, uiEffectDispatcherProvider.get(), connectivityProvider2.get(),
            ),
            app.consents2.ConsentFlowHandler(actionDispatcher, uiEffectDispatcherProvider.get(), connectivityProvider2.get(), connectivityMonitorProvider.get(), router, tracker),
            app.consents2.PersonalDataDebugMiddlewareImpl(app.domain.personaldata.RemovePersonalDataUseCase(personalDataApiProvider.get()), actionDispatcher),
            app.consents2.PersonalDataDependencies(router, app.di6.ErrorReporter(analyticsTrackerProvider.get())),
        )
    }

    /**
     * The GraphQL client of the meal plan and diets (the endpoint setting, else the meal plan API), with the scalars
     * app.apollo.ApolloClientProvider registers, its client made at the first request. That provider (minified, not built)
     * also adds the normalized cache; here it is held in memory (the log-out's data clearing clears its store).
     */
    @JvmField internal val apolloClientProvider: Provider<com.apollographql.apollo.ApolloClient> = DoubleCheck.provider(Provider {
        // The endpoint comes from ApolloStorageFactory over the debug endpoints preferences.
        val endpoint = app.apollo.ApolloStorageFactory(Provider { app.preferences.DebugEndpointsPreferences(context) }).get()
        // The builder registers date, duration and URL scalars; okHttpCallFactory takes a lambda,
        // so the REST client is read when Apollo needs a call factory.
        com.apollographql.apollo.ApolloClient.Builder()
            .serverUrl(endpoint.getEndpoint())
            .addCustomScalarAdapter(app.schema.types.dateScalar, json.dateadapter.LocalDateAdapter2)
            .addCustomScalarAdapter(app.schema.types.timeDurationScalar, dr0.DurationJsonAdapter)
            .addCustomScalarAdapter(app.schema.types.urlScalar, com.apollographql.apollo.api.StringAdapter)
            .okHttpCallFactory { app.network6.OkHttpCallFactory(okHttpProvider::get) }
            .normalizedCache(com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory())
            .build()
    })
    @JvmField internal val dietTypesSideEffectsProvider = Provider {
        // One mapper, handed to the cache provider through a lambda.
        val mapper = app.mealplan.mapper.DishMealPlanMapper(mapper.MealPlanTypesMapper(), app.di.factory7.DietDrawableMapper())
        // HandlerFactory's get, cast to DietTypesMiddleware; its diet API client reads the one
        // Apollo client.
        diet.store.DietStoreMiddleware(
            mealplan.middleware.HandlerFactory(
                app.factory8.ViewModelFactory(app.diets.CacheProvider(Provider { app.diets.DietsApolloClient(apolloClientProvider.get()) }, Provider { mapper })),
                actionDispatcherProvider,
                app.diet.providers.DietTypesProviderFactory(Provider { app.di.factory7.DietTypeLocalizer(connectivityProvider2.get()) }, Provider { app.di.factory7.DietDrawableMapper() }),
                connectivityMonitorProvider,
            ).get() as mealplan.middleware.DietTypesMiddleware
        )
    }

    /** The calorie tracker's database, as CalorieTrackerProvider's DATABASE kind opens it, made once. */
    @JvmField internal val calorieTrackerDatabaseProvider = DoubleCheck.provider(Provider {
        // Uses the application context; migrations cover 1→2, 2→3, 3→4 and 8→9, and
        // fallbackToDestructiveMigration drops and recreates the database when an upgrade finds no
        // chain of these, for example from version 5 to 9.
        androidx.room.Room.databaseBuilder(
            context.applicationContext, com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase::class.java, "calorie_tracker_weightloss.db"
        ).addMigrations(
            calories.migration.CalorieDishesMigration(1, 2), calories.migration.CustomCaloriesMigration(2, 3),
            calories.migration.DishesFtsMigration(3, 4), calories.migration.SnackMealTypeMigration(8, 9),
        ).fallbackToDestructiveMigration().build()
    })
    /** The calorie tracker's data (the nutrition part's expression), made once. */
    @JvmField internal val calorieTrackerRepositoryProvider = DoubleCheck.provider(Provider {
        // The calorie REST API comes through lazyApi, so its Retrofit service is made at its first
        // call.
        app.calories.continuations.CalorieTrackerRepositoryImpl(
            app.calories2.DataClearer(context),
            app.calories2.CalorieTrackerRepositoryContext(calorieTrackerDatabaseProvider.get(), appModule3.get() as TimeProvider),
            app.binding.CalorieTrackerRestStore(
                lazyApi(app.binding.CalorieTrackerApi::class.java, network.retrofit.di.ApiServiceProvider(okHttpProvider, network.retrofit.di.MoshiProvider.InstanceHolder.instance, apiEndpointProvider))
            ),
            app.calories2.CalorieTrackerPreferences(context),
            dalnoLorPrefsProvider.get(),
            app.calories.mapper.RemoteMapper(),
            app.calories2.CalorieTrackerMapper,
        )
    })
    /** The meal plans (GraphQL, the meal plans database), made once. */
    @JvmField internal val mealPlanRepositoryProvider = DoubleCheck.provider(Provider {
        // The meal plans Room database is built inside this DoubleCheck lambda, so one instance
        // serves this repository.
        app.mealplan.data.MealPlanRepositoryImpl(
            mealplan.data.ApolloMealPlanRepository(apolloClientProvider.get()),
            app.mealplan.data.MealPlanLocalDataSourceImpl(
                androidx.room.Room.databaseBuilder(context, com.jalvivo.obvibex.datamealplan.database.MealPlansDatabase::class.java, "meal_plans.db").build()
            ),
            app.mealplan.mapper.DishMealPlanMapper(mapper.MealPlanTypesMapper(), app.di.factory7.DietDrawableMapper()),
            likes.LikedDishMapper(),
            mapper.MealPlanTypesMapper(),
            groceries.MealPlanGroceriesStore(context, moshiProvider.get()),
            app.cache.CacheRegistry(),
            localeInfoProvider.get(),
        )
    })
    @JvmField internal val mealPlanSideEffectsProvider = Provider {
        // goals, calories, c, tp, a, ad, ui and locale are read once and shared by the eight meal
        // plan handlers.
        val goals = mealPlanRepositoryProvider.get()
        val calories = calorieTrackerRepositoryProvider.get()
        // c is a new meal plan coordinator.
        val c = mealPlanCoordinatorProvider.get()
        val tp = appModule3.get() as TimeProvider
        val a = analytics.mealplan.MealPlanAnalytics(analyticsTrackerProvider.get(), app.user.mapping.LimitationKeys, tp)
        val ad = actionDispatcherProvider.get()
        val ui = uiEffectDispatcherProvider.get()
        val locale = localeInfoProvider.get()
        app.mealplan3.MealPlanFlowFeature(
            mealplan.middleware.MealPlanEffects(
                mealplan.usecase.GetDishByIdUseCase(goals), app.calorie.goal.GetMealsByIdsUseCase(calories), app.calorie.goal.GetCalorieTrackerLogUseCase(calories),
                mealplan.middleware.PurchaseAccessMapper, c, a, ad, tp, mealplan.usecase.GetMealPlanDaysUseCase(goals), locale,
            ),
            mealplan.middleware.MealPlanPreviewEffectHandler(
                mealplan.usecase.GetMealPlanPreviewUseCase(goals), mealplan.usecase.GetMealPlanDetailsUseCase(goals), mealplan.usecase.SetCurrentMealPlanUseCase(goals),
                c, tp, a, ad, ui, mealplan.usecase.GetMealPlanDaysUseCase(goals), app.diet.providers.RemoteConsentProvider(),
            ),
            mealplan.middleware.RecommendedMealPlanMiddlewareImpl(mealplan.usecase.GenerateMealPlanUseCase(goals), c, ad, a, tp),
            mealplan.middleware.DishDetailsMiddlewareImpl(
                mealplan.usecase.GetDishDetailsUseCase(goals), c, mealplan.dish.DishDetailsPlaceholder(), tp, a, ad,
                app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase(calories), dalnoLorPrefsProvider.get(), connectivityProvider2.get(), ui,
                app.diet.providers.RemoteConsentProvider(),
            ),
            mealplan.middleware.FinishMealPlanMiddlewareImpl(
                c, mealplan.usecase.SetCurrentMealPlanUseCase(goals), tp, a, ad, ui, mealplan.usecase.GetMealPlanDaysUseCase(goals), app.diet.providers.RemoteConsentProvider(),
            ),
            mealplan.middleware.HomeMealPlanMiddlewareImpl(mealplan.usecase.GetMealPlanDetailsUseCase(goals), c, a, ad),
            mealplan.middleware.LikedDishMiddlewareImpl(
                mealplan.usecase.LikeDishUseCase(goals), mealplan.usecase.DislikeDishUseCase(goals), mealplan.usecase.GetCurrentMealPlanUseCase(goals),
                mealplan.usecase.GetMealPlanDishesUseCase(goals), a, ad, ui,
            ),
            mealplan.middleware.MealPlanDebugMiddlewareImpl(
                mealplan.usecase.ClearCacheUseCase(goals), mealplan.usecase.GetDishByIdUseCase(goals), mealplan.usecase.SetCurrentMealPlanUseCase(goals), ad,
                mealplan.usecase.GetMealPlanDaysUseCase(goals), locale,
            ),
        )
    }

    /** The scale's side effects (app.effects3.ScaleStoreFeature: the scale screen, its backend, consents), over scaleRepositoryProvider. */
    @JvmField internal val scaleSideEffectsProvider = Provider {
        // The one scale repository, read by every scale use case.
        val scaleRepository = scaleRepositoryProvider.get()
        // One endpoints preferences object for the link and store URL providers.
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        // A hardware repository built here over the one hardware database and scenario provider.
        val hardwareRepository = app.simulator.data.SimulatorRepositoryImpl(
            app.di.factory8.SwitchingSourceFactory.createSecond(dagger.internal.Provider { restApi(app.hardware.remote.HardwareProductApi::class.java) }).get()
                as cyrinor.store.HardwareRestStoreImpl,
            cyrinor.store.HardwareDatabaseHolder(hardwareDatabaseProvider.get()),
            cyrinor.store.HardwareSimulatorRestStore(hardwareSimulatorScenarioProvider.get(), appModule3.get() as TimeProvider),
            hardwareSimulatorScenarioProvider.get(),
            hardware.mapper.HardwareMapper,
        )
        // storeUrlProvider and linkProvider go both to the navigator and to the presenter's
        // provider bundle.
        val storeUrlProvider = app.repositories.StoreUrlProvider(endpoints)
        val linkProvider = app.navigation2.LinkProvider(context, app.repositories.WebAppUrlProvider(endpoints))
        // scaleActions is shared by the presenter, the backend middleware and both factories.
        val scaleActions = app.navigation2.ScaleActions(
            app.navigation2.ScaleNavigator(deepLinkNavigatorProvider.get(), context, linkProvider, storeUrlProvider),
            app.policy2.PolicyLinkProvider(connectivityProvider2.get()),
        )
        // tp is shared by the presenter and the backend middleware.
        val timeProvider = appModule3.get() as TimeProvider
        // One scale analytics object for the presenter, the backend and the factories.
        val scaleAnalytics = app.scale.analytics.ScaleAnalyticsTracker(analyticsTrackerProvider.get())
        // The presenter takes feedbackServiceProvider.get() directly, so building this feature
        // builds the support desk's ZendeskManagerImpl at once, unlike the features holding the
        // forwarding feedbackService.
        app.effects3.ScaleStoreFeature(
            app.factory2.ScaleScreenPresenter(
                app.user.usecase.GetUserDataUseCase(meltaToProvider.get()),
                app.scale.usecases.StartSearchAndConnectScaleUseCase(scaleRepository),
                app.scale.usecases.StopSearchScaleUseCase(scaleRepository),
                app.factory3.SaveScaleMeasurementsUseCase(scaleRepository),
                app.scale.usecases.ObserveScaleMeasurementsFromLocalStoreUseCase(scaleRepository),
                app.scale.usecases.ObserveScaleMeasurementsUseCase(scaleRepository),
                app.factory3.GetScaleHistoryUseCase(scaleRepository),
                app.scale.usecases.ClearScaleMeasurementsUseCase(scaleRepository),
                app.factory3.ClearMeasurementsUseCase(scaleRepository),
                app.factory3.ObserveScaleSummaryUseCase(scaleRepository),
                app.factory3.ObserveScaleSettingsUseCase(scaleRepository),
                app.factory3.SetScaleMeasurementSystemUseCase(scaleRepository),
                app.factory3.GetScaleStatusUseCase(scaleRepository),
                app.factory3.GetScaleSettingsUseCase(scaleRepository),
                scaleActions,
                permissionManagerProvider.get(),
                timeProvider,
                actionDispatcherProvider.get(),
                connectivityProvider2.get(),
                feedbackServiceProvider.get(),
                navigationEventDispatcherProvider.get(),
                connectivityMonitorProvider.get(),
                scaleAnalytics,
                scale.storage.ScaleDataStore(context),
                app.system.LocalizedStringProvider(context),
                scale.viewstate.ScaleWeightMapperHolder(scale.viewstate.ScaleWeightMapper()),
                app.factory3.ObserveScaleMeasureUnitUseCase(scaleRepository),
                app.scale.usecases.DisconnectScaleUseCase(scaleRepository),
                app.scale.sdk.BluetoothState(),
                di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(),
                uiEffectDispatcherProvider.get(),
                providers.ProviderBundle(connectivityProvider2.get(), linkProvider, storeUrlProvider),
                app.factory3.DeleteScaleMeasurementsUseCase(scaleRepository),
            ),
            app.factory2.ScaleBackendMiddlewareImpl(
                app.di.factory.HardwareActivationHandler(hardwareRepository),
                app.di.factory.HardwareDeactivationHandler(hardwareRepository),
                scaleActions,
                actionDispatcherProvider.get(),
                uiEffectDispatcherProvider.get(),
                connectivityProvider2.get(),
                timeProvider,
                connectivityMonitorProvider.get(),
                scale.storage.ScaleDataStore(context),
                scaleAnalytics,
            ),
            actionDispatcherProvider.get(),
            app.factory2.HandlerFactory(actionDispatcherProvider, connectivityMonitorProvider, Provider { scaleActions }, uiEffectDispatcherProvider, connectivityProvider2, Provider { scaleAnalytics }).get(),
            app.factory2.ProcessorFactory(actionDispatcherProvider, uiEffectDispatcherProvider, Provider { scaleActions }, connectivityMonitorProvider, Provider { scaleAnalytics }, connectivityProvider2).get(),
        )
    }

    /** The bracelets' side effects (app.effects2.BraceletSideEffects and its handlers), over braceletsRepositoryProvider. */
    @JvmField internal val braceletsSideEffectsProvider = Provider {
        // r, nav, ad, ui, tp, analytics, strings and endpoints are read once and shared by the
        // band handlers below.
        val r = braceletsRepositoryProvider.get()
        val nav = bandPolicyNavigatorProvider.get()
        val ad = actionDispatcherProvider.get()
        val ui = uiEffectDispatcherProvider.get()
        val tp = appModule3.get() as TimeProvider
        val analytics = analytics8.BraceletAnalytics(analyticsTrackerProvider.get())
        val strings = connectivityProvider2.get()
        val endpoints = app.preferences.DebugEndpointsPreferences(context)
        // phases is a hardware repository made here over the one hardware database and scenario
        // provider, shared by the navigation actions and the connection coordinator.
        val phases = app.simulator.data.SimulatorRepositoryImpl(
            app.di.factory8.SwitchingSourceFactory.createSecond(dagger.internal.Provider { restApi(app.hardware.remote.HardwareProductApi::class.java) }).get()
                as cyrinor.store.HardwareRestStoreImpl,
            cyrinor.store.HardwareDatabaseHolder(hardwareDatabaseProvider.get()),
            cyrinor.store.HardwareSimulatorRestStore(hardwareSimulatorScenarioProvider.get(), tp),
            hardwareSimulatorScenarioProvider.get(),
            hardware.mapper.HardwareMapper,
        )
        // One band data sync scheduler over the application, for the data syncer and the
        // connection coordinator.
        val scheduler = app.bracelets2.BandDataSyncScheduler(application)
        // BraceletSideEffects takes the handlers in a fixed order, then ad and tp.
        app.effects2.BraceletSideEffects(
            app.bracelets.middleware.BraceletNavigationActions(
                app.di.factory.HardwareRequestHandler(phases), nav, analytics,
                app.bracelets.mapping.SettingsLocalizationHolder(strings),
                app.user.usecase.GetUserDataUseCase(userRepositoryProvider.get()), ad, tp,
                app.bracelets.SetBandSleepTimeUseCase(r), di.factory.ObjectFactory.SingletonHolder.INSTANCE.get(), ui, connectivityMonitorProvider.get(),
                app.storelink.StoreLinkBuilder(strings, bracelets.di.DeepLinkProvider(context, app.repositories.WebAppUrlProvider(endpoints)), app.repositories.StoreUrlProvider(endpoints)),
            ),
            app.bracelets.middleware.BraceletConnectionController(
                app.bracelets.GetBraceletFirmwareUseCase(r),
                app.bracelets.LoginToDeviceUseCase(r, app.bracelets.TrainingsRepositoryImpl()),
                app.bracelets.BraceletsFetch(r),
                app.bracelets.GetBraceletDataUseCase(r),
                app.band.state2.BandDeviceNameList(),
                feedback.submitemail.di.ActionDispatcherHolder(ad),
                ad, nav,
                app.bracelets.BraceletsFlow(r),
                NavigatorHolderSwitchingFactory.createCase1(Provider { r }).get() as app.bracelets.BooleanFlow,
                app.bracelets.BraceletsDeleteAction(r),
                analytics,
                app.sdk.SdkVersionProvider(),
                app.bracelets.SetBandFlagUseCase(r),
                app.bracelets.GetBraceletInfoHandler(r),
                app.bracelets.SetBandDistanceMeasurementAction(r),
                app.bracelets.BraceletsCountFlowProvider(r),
                dalnoLorPrefsProvider.get(), screenItemProvider.get(), localeInfoProvider.get(),
                device.BluetoothHelper(context), bluetooth.PowerStateProvider(context), di.contextfactory.PermissionChecker(context),
            ),
            app.bracelets.middleware.BraceletDataSyncer(
                app.bracelets.GetDeviceInfoUseCase2(r), app.bracelets.GetBraceletHistoryHandler(r), app.bracelets.GetBraceletDataHandler(r),
                app.bracelets.GetBraceletStatusHandler(r), app.bracelets.SaveBraceletsListUseCase(r), app.bracelets.StoreStepDataUseCase(r),
                app.bracelets.StoreHrvDataUseCase(r), app.bracelets.GetDailyHealthDataUseCase(r), app.bracelets.BraceletsQuerySeven(r),
                app.bracelets.BraceletsQueryNine(r), app.bracelets.BraceletsIntegerFlow(r), app.bracelets.ChargeStatusFlow(r),
                app.bracelets.SaveBraceletDataUseCase(r), app.bracelets.BraceletsQuery(r), app.bracelets.BraceletsQueryFour(r),
                app.bracelets.ObserveBraceletStateUseCase(r), tp, localeInfoProvider.get(), analytics, ad,
                app.di.factories8.TimeProviderHolder(tp), app.bracelets.mapping2.BandEventMapper(), scheduler,
                di.contextfactory.PermissionChecker(context), app.bracelets.ObserveBraceletsUseCase(r),
            ),
            app.bracelets.middleware.BandConnectionCoordinator(
                app.di.factory.HardwareActivationHandler(phases), app.di.factory.HardwareDeactivationHandler(phases),
                app.bracelets.GetBraceletSettingsHandler(r), nav, ad, ui, strings, analytics, tp, connectivityMonitorProvider.get(), scheduler,
            ),
            app.bracelets.middleware.BraceletsDashboardEffectHandler(
                ad, app.bracelets.GetBraceletHandler(r), app.bracelets.UpdateStepsWithLocalStoreAction(r), app.bracelets.BraceletsQueryThree(r),
                analytics, tp, nav, device.BluetoothHelper(context), bluetooth.PowerStateProvider(context), app.bracelets.SetTargetResourceUseCase(r),
            ),
            app.bracelets.middleware.BraceletSettingsActionsImpl(
                app.bracelets.SetBandDistanceMeasurementAction(r), dalnoLorPrefsProvider.get(), app.bracelets.EnableSedentaryReminderAction(r),
                app.bracelets.ObserveBandStateUseCase(r), app.bracelets.SetBrightnessLevelUseCase(r), app.bracelets.SetVibrationLevelUseCase(r),
                app.bracelets.BraceletsDataQuery(r), app.bracelets.CheckConnectionUseCase(r), app.bracelets.SetBraceletUseCase(r),
                app.bracelets.SetHeartRateMeasurementUseCase(r), app.bracelets.SetHrvMeasurementUseCase(r), app.bracelets.SetBandLanguageUseCase(r),
                app.bracelets.SetBooleanAction(r), app.bracelets.GetBraceletsUseCase(r), ad, analytics,
            ),
            app.bracelets.middleware.IxviBexMiddlewareImpl(
                nav, analytics, app.bracelets.notifications.NotificationAccessStatusProvider(context), dalnoLorPrefsProvider.get(),
                bandusecases.GetNotificationsFilterUseCase(braceletsDatabaseProvider.get().getHardwareDao()),
                app.bracelets.SaveNotificationsFilterUseCase(braceletsDatabaseProvider.get().getHardwareDao()), ad,
                app.di.factories8.InstalledAppsHolder(installedapps.InstalledAppsInfoProvider(context)),
            ),
            app.bracelets.middleware.BandDebugMiddlewareImpl(
                nav, app.bracelets.SetBandLanguageUseCase(r), app.bracelets.CheckConnectionUseCase(r),
                app.notification.NotificationListenerImpl(getNotificationHelper()), app.bracelets.GetBraceletsUseCase(r), ad,
            ),
            app.bracelets.middleware.WelvoNorStoriesHandler(nav, band.storage.DorteTroDataStore(context), ad, analytics),
            app.bracelets.middleware.GardeLiaAnalyticsMiddlewareImpl(
                tp, band.storage.BandDailyRecapDataStore(context), ad, nav, analytics, app.bracelets.mapping2.BraceletsConditions,
                app.bracelets.mapping2.SleepRecapFactory(tp, gardelia.mappers.GardeLiaSleepConditionMapper), gardelia.mappers.GardeLiaSummaryTypeMapper(),
            ),
            app.bracelets.middleware.HealthDataEffectHandler(nav, analytics, ad, ui, tp, strings, localeInfoProvider.get()),
            app.bracelets.middleware.SedentaryReminderHandler(ad, app.bracelets.GetSedentaryReminderConfigUseCase(r), analytics, nav),
            app.bracelets.middleware.BandFirmwareUpdateMiddlewareImpl(
                app.bracelets.GetBandStatusUseCase(r), app.bracelets.InitializeRealtekSdkUseCase(context), app.bracelets.ConnectDeviceUseCase(r),
                app.bracelets.StartBandUpdateUseCase(r), app.bracelets.BraceletsCountFlow(r), app.bracelets.DisconnectDeviceUseCase(r),
                app.bracelets.HasAvailableBandFirmwareUpdateUseCase(r), app.bracelets.LoadBraceletsFirmwareUpdateUseCase(r), nav, ad, analytics,
                app.bracelets.SetCurrentFirmwareUpdateStageUseCase(r), app.bracelets.GetInterruptedFirmwareUpdateStageAction(r),
                app.bracelets.BraceletsQueryTwo(r), app.bracelets.CheckFirmwareUpdateAvailabilityUseCase(r),
                app.bracelets.GetBandFirmwareVersionUseCase(r), app.bracelets.GetFilteredBandDataUseCase(r),
                app.bracelets.SendFirmwareUpdateResultAction(r), ui, app.device.storage.FirmwareFileStorage(application),
                app.device.storage.FileDownloaderImpl(), connectivityMonitorProvider.get(), app.bracelets.StoreBandDataUseCase(r),
                app.bracelets.GetFirmwareVersionUseCase(r), app.bracelets.GetPelviVanUseCase(r), tp, firmwareSimulatorScenarioProvider.get(),
            ),
            app.bracelets.middleware.OpenedStressArticlesStore(
                usecases.GetOpenedStressArticleIdsUseCase(app.band.OpenedArticleStore(context)),
                usecases.SetOpenedStressArticleIdsUseCase(app.band.OpenedArticleStore(context)), ad,
            ),
            ad, tp,
        )
    }

    /** The calorie tracker's side effects (CalorieTrackerStore: effects, the photo search, settings, food score, stories), over calorieTrackerRepositoryProvider. */
    @JvmField internal val calorieTrackerSideEffectsProvider = Provider {
        // ad, ui, at, tp, ctRepo, feedback and ctAnalytics are read once and shared by the calorie
        // handlers below.
        val ad = actionDispatcherProvider.get()
        val ui = uiEffectDispatcherProvider.get()
        val at = analyticsTrackerProvider.get()
        val tp = appModule3.get() as TimeProvider
        val ctRepo = calorieTrackerRepositoryProvider.get()
        // feedback is the calorie tracker's navigator, passed to every handler.
        val feedback = app.navigation3.FeedbackNavigator(app.navigation3.NavigationContext(context.resources, deepLinkNavigatorProvider.get()))
        // ctAnalytics is passed twice to the photo search handler.
        val ctAnalytics = app.analytics.calories.CalorieTrackerAnalytics(at)
        // CalorieTrackerStore takes the effects, photo search, settings and food score handlers
        // and the stories handler from ViewModelFactory's get.
        com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore(
            calorie.tracker.middleware.CalorieTrackerEffects(
                ad, tp, app.calorie.goal.LoadCalorieTrackerAggregatedHistoryUseCase(ctRepo), app.calorie.goal.LoadCalorieTrackerHistoryUseCase(ctRepo),
                app.calorie.goal.LoadCalorieTrackerMacrosUseCase(ctRepo), app.calorie.goal.LoadCalorieUnitUseCase(ctRepo), app.calorie.goal.LoadCalorieGoalUseCase(ctRepo),
                feedback, ctAnalytics, app.calorie.goal.SearchRecipesByCuisineUseCase(ctRepo), app.calorie.goal.SearchDishesByBarcodeUseCase(ctRepo),
                app.calorie.goal.GetCalorieTrackerMealUseCase(ctRepo), app.calorie.goal.GetMealsByIdsUseCase(ctRepo), usecases.GetAiScannerImageRecordsUseCase(ctRepo),
                ui, app.text.TextSource(), app.calorie.goal.GetCalorieTrackerLogUseCase(ctRepo), app.calorie.goal.UpdateFoodLogsUseCase(ctRepo), app.calorie.goal.SaveDishPortionUseCase(ctRepo),
                app.calorie.goal.UpdateFoodLogUseCase(ctRepo), app.calorie.goal.LoadCalorieHistoryUseCase(ctRepo), app.calorie.goal.LoadCalorieTrackerHistoryRangeUseCase(ctRepo),
                app.calorie.goal.GetRecentLoggedDishesUseCase(ctRepo), app.calorie.goal.GetCuisineTypeUseCase(ctRepo, connectivityProvider2.get()), app.calorie.goal.SaveImageRequestUseCase(ctRepo),
                app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase(ctRepo), app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase(ctRepo), app.calorie.goal.GetMealTypeLogsUseCase(ctRepo),
                app.calories.intercom.MealTypeToIntercomValueMapper(), app.calorie.goal.SaveDishLogsUseCase(ctRepo),
                healthconnect.banner.HealthConnectBannerTypeProvider(), localeInfoProvider.get(),
            ),
            calorie.tracker.middleware.BraleRoActionHandler(
                ad, feedback, ctAnalytics, ctAnalytics, connectivityMonitorProvider.get(),
                app.calorie.goal.SearchDishesWithAiUseCase(ctRepo), app.calorie.goal.GetShouldHighlightBraleRoUseCase(ctRepo), app.calorie.goal.SaveShouldHighlightBraleRoUseCase(ctRepo),
                app.calorie.goal.GetShouldShowAiBarcodeHintUseCase(ctRepo), app.calorie.goal.SetShouldShowAiBarcodeHintUseCase(ctRepo), app.calorie.goal.SearchDishesByBarcodeUseCase(ctRepo),
                ui, photo.scanner.BitmapFileLoader(), photo.scanner.BarcodeScanner(), nutrition.MealComponentsCalculator(),
                app.calorie.goal.InvalidateAiImagesCacheUseCase(ctRepo), tp, app.calorie.goal.GetMealTypeLogsUseCase(ctRepo), app.calorie.goal.CalorieTrackerDecrementInteractionsUseCase(ctRepo),
                app.calories.intercom.MealTypeToIntercomValueMapper(), app.text.TextSource(), app.calorie.goal.SaveBraleRoImageUseCase(ctRepo),
            ),
            calorie.tracker.middleware.CalorieTrackerSettingsMiddlewareImpl(
                ad, ui, app.calorie.goal.LoadCalorieTrackerMacrosUseCase(ctRepo), app.calorie.goal.SaveCalorieTrackerMacrosUseCase(ctRepo), app.calorie.goal.SaveCalorieGoalUseCase(ctRepo),
                app.calorie.goal.SaveCalorieUnitUseCase(ctRepo), app.calorie.goal.CalorieTrackerRestoreDefaultsUseCase(ctRepo), app.calorie.goal.ClearCalorieTrackerMacrosUseCase(ctRepo),
                feedback, ctAnalytics, app.calorie.goal.SetCuisineTypeUseCase(ctRepo),
            ),
            calorie.tracker.middleware.FoodScoreMiddlewareImpl(
                ad, ui, feedback, app.calorie.goal.GetFoodScoreDetailsUseCase(ctRepo), app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase(ctRepo),
                app.analytics.calories.FoodScoreAnalytics(at), app.policy2.NetworkErrorMapper(),
            ),
            calorie.tracker.middleware.ViewModelFactory(Provider { ad }, Provider { feedback }, app.calorie.stories.ArgsHolder(Provider { at })).get(),
        )
    }

    /** The app's event log (app.telemetry2.TelemetryLogger over OpenTelemetryWrapper), for HomeLaunchFragment. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val appEventsLoggerProvider = DelegateFactory<analytics.events2.EventSink>().also { DelegateFactory.setDelegate(it, DoubleCheck.provider(Provider {
        // Set during construction inside also; DoubleCheck makes the telemetry logger once, over
        // RuntimeFactory's get cast to OpenTelemetryWrapper.
        app.telemetry2.TelemetryLogger(app.telemetry3.RuntimeFactory.create(InstanceFactory.create(application) as InstanceFactory<Any>, app.telemetry3.SingletonFactory.InstanceHolder.INSTANCE).get() as app.telemetry3.OpenTelemetryWrapper)
    })) }

    /** The chat cache key the TelneToChat members injector hands its kind-1 ViewModelFactory (chat.cache.ChatCacheKey). */
    @JvmField val paywallProvider: Provider<chat.cache.ChatCacheKey> = Provider { chat.cache.ChatCacheKey }
    /** The locale's currency formatter (locale.factory.LocaleUtilsFactory), for the upsell offers (UpsellSubscriptionFragmentMembersInjector). */
    @JvmField val currencyFormatterProvider: Provider<com.jalvivo.obvibex.domain.core.utils.locale.CurrencyFormatter> =
        DoubleCheck.provider(locale.factory.LocaleUtilsFactory.create(localeInfoProvider))
    /** The smart scale screen's resource strings (the BMI card's and weight card's mappers), a new one on each get. */
    @JvmField val systemInfoProvider: Provider<app.locale.formatting.ResourceStrings> = Provider { app.system.LocalizedStringProvider(context) }
    /** The smart scale screen's date patterns (DatePatternProvider over the locale), a new one on each get. */
    @JvmField val scaleConfigProvider: app.di.factories4.SingleProviderFactory = app.di.factories4.SingleProviderFactory(localeInfoProvider)
    /** The period calendar's effect source (QuameVexFragment's navigator: the UiEffectProvider its content observes), a new one on each get. */
    @JvmField val navigatorProvider: Provider<app.factories3.UiEffectProvider> = Provider { app.factories3.UiEffectProvider(uiEffectDispatcherProvider.get()) }
    /** The older distance workout's store (distancestore.WorkoutStore) that ActiveWelneNixService drives, made once. */
    @JvmField val activeDistanceWorkoutStoreProvider: Provider<distancestore.WorkoutStore> = DoubleCheck.provider(Provider { distancestore.WorkoutStore() })
}
