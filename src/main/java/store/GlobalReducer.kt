/*
 * Folds one Redux action into the app's GlobalState. Construction builds each feature reducer
 * once, some directly and some fetched from holder objects and cast. invoke then threads a single
 * state value through a fixed sequence of type checks. Each match replaces one slice through copy
 * and hands the result on to the next check. Order matters wherever a slice is recomputed from
 * another slice updated just before it. Some slices have more than one writer. The bracelets slice
 * goes through a private first-match dispatcher. The device form and the phone's GPS setting are
 * written straight into state without a reducer.
 */
package store

import agreement.AgreementReducer
import analytics.bracelet.PelviVanAction
import hardware.intent.HardwareIntent
import hardware.state.HardwareReducer
import app.analytics7.OneSignalAction
import app.band.sync.BandDataSyncReducer
import app.cache.redux.CacheAction
import app.cache.redux.CacheReducer
import app.analytics7.OneSignalReducer
import app.challenges.state2.ChallengeScreenEvent
import app.challenges.state2.StateReducer
import app.chat.factory.GlobalState
import app.chat.factory.Reducer
import app.deeplink2.DeepLinkAction
import app.deeplink2.DeepLinkReducer
import app.devicescan.ScanAction
import app.devicescan.ScanReducer
import app.di.factory4.PridaTroAction
import app.di.factory4.PridaTroReducer
import app.di.provider4.RedirectLinkAction
import app.di.provider4.RedirectReducer
import app.dorrevel.PhoneBatteryAction
import app.dorrevel.PhoneBatteryReducer
import app.factories5.UserPropertiesReducer
import app.featureflags.FeatureFlagAction
import app.featureflags.FeatureFlagsReducer
import app.inject.factory.ArticleAction
import app.personaldata.ConsentEffect
import app.personaldata.PersonalDataReducer
import app.jaldalin.store.JaldaLinAction
import app.lifecycle3.LifecycleAction
import app.lifecycle3.LifecycleReducer
import app.mediacache.VideoCacheReducer
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingReducer
import app.referral.ReferralAction
import app.selratix.sync.StepsStatsSyncReducer
import app.remoteconfig2.RemoteConfigAction
import app.remoteconfig2.RemoteConfigReducer
import app.referral.ReferralReducer
import app.simulator.state.SimulatorAction
import app.simulator.state.SimulatorReducer
import app.singleton.KillSwitchAction
import app.singleton.KillSwitchReducer
import app.update2.UpdateAction
import app.update2.UpdateReducer
import app.upsell.UpsellAction
import app.upsell.UpsellReducer
import app.userauth.flow.AuthStateReducer
import app.water.BriroRaAction
import app.workers.dailyactivitysync.DailyActivitySyncReducer
import app.water.BriroRaReducer
import auth.login.LoginAction
import auth.login.LoginReducer
import billing.store.BillingAction
import billing.store.BillingReducer
import bluetooth.BluetoothAction
import bluetooth.BluetoothReducer
import braratix.AppReducer
import coach.personal.CoachAction
import coach.personal.CoachReducer
import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionStateReducer
import com.jalvivo.obvibex.reduxcore.codelab.CodelabAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.consentsReducer
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackReducer
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustReducer
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaEvent
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSplashReducer
import com.jalvivo.obvibex.reduxcore.trackingconsent.ConsentAction
import com.jalvivo.obvibex.reduxcore.trackingconsent.ConsentReducer
import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoReducer
import connectivity.ConnectionAction
import connectivity.connectionStateReducer
import consumables.ConsumableProductsReducer
import debugpanel.DebugPanelAction
import debugpanel.DebugPanelReducer
import devicesettings.DeviceSettingsAction
import devicesettings.DeviceSettingsReducer
import diet.store.DietAction
import diet.store.DietReducer
import fensaria.FensaRiaReducer
import localpurchases.LocalPurchaseValuesReducer
import profilesync.UserAnalyticsEvent
import profilesync.UserReducer
import promo.state.PromoCodeAction
import promo.state.PromoCodeReducer
import purchase.consumables.ConsumablesAction
import purchase.flow.PurchaseAction
import purchase.flow.reducePurchaseFlow
import purchase.validation.PurchaseValidationRequest
import permissions.PermissionAction
import permissions.PermissionsReducer
import offlinemode.OfflineModeAction
import offlinemode.OfflineModeReducer
import quavivo.NorteTixAction
import challenges.ChallengeAction
import challenges.debug.ChallengeDebugReducer
import challenges.debug.ChallengeDebugStatusReducer
import redux.ReduxAction
import reducer.BandDebugReducer
import workers.sync.WorkerAction
import workers.sync.WorkersReducer
import app.dagger.factories.WorkoutAction
import app.dagger.factories.WorkoutReducer
import app.di.source.StateHolderFactory
import debugpanel3.NullableTimestamp

/**
 * The global store's root reducer: each feature reducer gets the actions of its own type and
 * replaces only its slice of the GlobalState. An action of several types passes through each of
 * their reducers in turn; an action no reducer takes leaves the state as it is.
 */
internal class GlobalReducer(
    /** The phone's location setting, read again each time the scale setup starts; null keeps locationState as it is. */
    private val permissionManager: app.permissions.PermissionManager? = null,
    /** The app's clock (a ClockImpl over its time source, which the debug panel's time freezer sets); null gives the playback reducer one of its own. */
    clock: StateHolderFactory? = null,
    /** The device's form (phone or tablet), known from the start; null keeps deviceState Initial. */
    private val deviceType: device.DeviceType? = null,
) : Reducer {

    /**
     * Composes the user slice's reducer from five parts. The first part is fetched from a holder
     * and cast, so construction throws ClassCastException if that holder yields another type. The
     * same rule holds for every field here that casts a holder's result.
     */
    private val userReducer = UserReducer(
        app.factories5.ProviderFactory.InstanceHolder.INSTANCE.get() as UserPropertiesReducer,
        FensaRiaReducer,
        AgreementReducer(),
        AuthStateReducer,
        NewPhotoReducer(),
    )
    /**
     * A new CompositeFactory is made just for this field. Its result is cast to AppReducer and
     * used only for NorteTixAction into norteTixState.
     */
    private val norteTixReducer = braratix.CompositeFactory().get() as AppReducer
    private val pridaTroReducer = PridaTroReducer()
    private val simulatorReducer = SimulatorReducer()
    private val briroRaReducer = BriroRaReducer()
    private val redirectReducer = RedirectReducer()
    /**
     * This is the reduxcore navigation reducer, used only for reduxcore NavigationAction. The
     * bracelets feature's own navigation reducer is a separate field, reached through
     * reduceBracelets.
     */
    private val navigationReducer = app.navigation.NavigationFactory.SingletonHolder.INSTANCE.get() as com.jalvivo.obvibex.reduxcore.navigation.NavigationReducer
    private val upsellReducer = UpsellReducer()
    private val promoCodeReducer = PromoCodeReducer()
    private val billingReducer = BillingReducer()
    private val featureFlagsReducer = FeatureFlagsReducer()
    private val killSwitchReducer = KillSwitchReducer()
    private val onboardingReducer = OnboardingReducer()
    private val coachReducer = CoachReducer()
    private val loginReducer = LoginReducer()
    private val consentReducer = ConsentReducer()
    private val referralReducer = ReferralReducer()
    private val oneTrustReducer = OneTrustReducer()
    /**
     * Fetched from its holder and cast to OneSignalReducer. invoke calls it only for
     * OneSignalAction into oneSignalState.
     */
    private val oneSignalReducer = app.analytics7.InstanceFactory.InstanceHolder.instance.get() as OneSignalReducer
    private val bandDebugReducer = BandDebugReducer()
    private val hardwareReducer = HardwareReducer()
    /**
     * CacheReducer wraps VideoCacheReducer. Both are reached only through CacheAction into
     * cacheState.
     */
    private val cacheReducer = CacheReducer(VideoCacheReducer())
    /**
     * Taken from its holder without a cast, so its type is whatever that get() declares. It serves
     * CodelabAction into codelabState.
     */
    private val codelabReducer = app.redux.codelab.CodelabFactory.InstanceHolder.INSTANCE.get()
    private val debugPanelReducer = DebugPanelReducer(app.device.info.ViewStateReducer)
    /**
     * A single reducer for workersState, built over three sync reducers. invoke reaches all of
     * them only through WorkerAction.
     */
    private val workersReducer = WorkersReducer(DailyActivitySyncReducer(), BandDataSyncReducer, StepsStatsSyncReducer())
    /**
     * Serves ChallengeAction into challengesState. ChallengeScreenEvent is a different type, which
     * StateReducer writes into groupChallengeState.
     */
    private val challengesReducer = ChallengeDebugReducer(ChallengeDebugStatusReducer())
    /**
     * CourseReducer is wrapped by CancelDowngradeLambda. invoke hands course actions to the
     * wrapper, never to CourseReducer directly.
     */
    private val courseReducer = app.course.store.CancelDowngradeLambda(app.course.store.CourseReducer())
    /**
     * Combines two reminder reducers from different packages into one. invoke calls the result
     * only for app.reminders.state.RemindersContract actions into remindersState.
     */
    private val remindersReducer = reminder.store.ReminderReducer(app.middleware.workout.ReminderReducer(), app.store.effects.ReminderReducer())
    /**
     * The fallback clock is created here during construction, once per GlobalReducer instance, and
     * only when no clock was passed in. The resulting reducer serves
     * app.dagger.factories.WorkoutAction into activeWorkoutState.
     */
    private val workoutReducer = app.dagger.factories.ProviderFactory(
        app.viewmodel.provider.ProviderWrapperFactory(clock ?: StateHolderFactory.create { NullableTimestamp() }),
        0,
    ).get() as WorkoutReducer
    private val feedbackReducer = app.feedback2.FeedbackProvider.SingletonHolder.INSTANCE.get() as FeedbackReducer
    private val jaldaLinReducer = app.jaldalin.store.SessionFactory.SessionFactoryHolder.INSTANCE.get()
    private val articleReducer = app.inject.factory.ModelFactory.ModelFactoryHolder.INSTANCE.get()
    private val trainingSoundReducer = app.inject.factory2.ProviderFactory.Holder.INSTANCE.get()
    private val cbtReducer = app.providers3.ComposedFactory().get() as app.providers3.CbtReducer
    private val calorieTrackerReducer = com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerReducer()
    /**
     * Four meal plan reducers composed into one. invoke reaches them only through
     * app.mealplan3.PlanAction into mealPlanState.
     */
    private val mealPlanReducer = app.mealplan.reducer.MealPlanStateReducer(
        app.mealplan.reducer.SuggestedMealPlanReducer(),
        app.mealplan.reducer.MealPlanStatusReducer(),
        app.mealplan.reducer.DishDetailsReducer(),
        app.mealplan.reducer.LikedDishesReducer(),
    )
    /**
     * These bracelets reducers, down to the firmware one, are used only inside reduceBracelets and
     * never called straight from invoke. The holder-fetched ones are cast to the concrete types
     * that its branches need.
     */
    private val braceletsNotificationReducer = reducer.NotificationReducer()
    private val braceletsNavigationReducer = reducer.NavigationReducer()
    private val braceletsGeneralReducer = reducer.GeneralReducer()
    private val welvoNorStoriesReducer = reducer.MapperFactory.MapperFactoryHolder.INSTANCE.get() as reducer.WelvoNorStoriesReducer
    private val dailyRecapReducer = reducer.AdapterFactory.AdapterFactoryHolder.INSTANCE.get() as reducer.DailyRecapReducer
    private val bandDataStoreReducer = reducer.CodecFactory.CodecFactoryHolder.INSTANCE.get() as reducer.BandDataStoreReducer
    private val firmwareUpdateReducer = reducer.ConverterFactory.ConverterFactoryHolder.INSTANCE.get() as reducer.FirmwareUpdateReducer

    /**
     * The bracelets feature's reducers, in the order and with the first-match rule of the first
     * commit's reducer.CombinedReducer (which RepositoryModuleFactory builds; it is not built, as its
     * HealthStateReducer and SettingsReducer are objects there). PelviVanAction keeps its own
     * line below.
     */
    private fun reduceBracelets(state: app.band.state.BraceletsState, action: analytics.bracelet.BandAction) = when (action) {
        is analytics.bracelet.BraceletsNotificationsAction -> braceletsNotificationReducer(state, action)
        is analytics.bracelet.BandAction2 -> reducer.HealthStateReducer(state, action)
        is analytics.bracelet.BraceletsScreenAction -> braceletsNavigationReducer(state, action)
        is analytics.bracelet.BraceletScreenEvent -> reducer.SettingsReducer(state, action)
        is analytics.bracelet.BraceletAction -> braceletsGeneralReducer(state, action)
        is analytics.bracelet.WelvoNorStoriesAction -> welvoNorStoriesReducer(state, action)
        is analytics.bracelet.GardeLiaAction -> dailyRecapReducer(state, action)
        is analytics.bracelet.BandReminderAction -> bandDataStoreReducer(state, action)
        is analytics.bracelet.FirmwareUpdateEvent -> firmwareUpdateReducer(state, action)
        else -> state
    }
    /**
     * Serves app.collections.CollectionsEvent into trainingsState's collectionsState field.
     */
    private val collectionReducer = collection.reducer.CollectionReducer()
    private val fitnessTrackerReducer = app.factories7.FitnessTrackerReducer(app.factories7.ConnectionReducer, app.factories7.BondReducer)
    /**
     * Wraps PurchaseFlowReducer and serves app.navigation4.PurchaseAction into purchaseFlowState.
     * purchase.flow.PurchaseAction shares the simple name but is a different type;
     * reducePurchaseFlow handles it into billingState.
     */
    private val purchaseFlowReducer = app.navigation4.PurchaseFlowReducer2(app.navigation4.PurchaseFlowReducer)
    private val storiesReducer = app.stories.StoriesReducer()
    /**
     * Sixteen sub-reducers make up one reducer for healthMetricsState. invoke calls it only for
     * healthmetrics.HealthAction.
     */
    private val healthMetricsReducer = healthmetrics.HealthMetricsReducer(app.factories2.HealthConnectReducer(), stepTracker.availability.AvailabilityReducer, healthmetrics.steps.state.StepTrackerReducer(), app.di.factories.HistoryReducer(), workouts.WorkoutsSessionHistoryReducer(), app.hrv.state.Reducer, app.hrv.state.HeartRateStateReducer(), sleep.SleepReducer(), app.weight.SyncReducer(), app.bmi.data.BmiStateReducer(), app.bodyfat.sync.ViewStateReducer, data.dates.MuscleMassReducer, app.zaldevio.ViewStateReducer, app.fenmeto.FenmeToReducer(), stress.StressLevelReducer, customactivity.CustomActivityReducer())

    /**
     * Every check is a separate if, with no else, so nothing stops after a match. Each reducer
     * sees the slices already changed by the checks before it in source order.
     */
    override fun invoke(state: GlobalState, action: ReduxAction): GlobalState {
        // The only working copy. Each match reassigns it with one slice replaced and leaves all
        // other slices as they were.
        var s = state
        if (action is NorteTixAction) s = s.copy(norteTixState = norteTixReducer(s.norteTixState, action))
        if (action is app.course.store.CourseAction) s = s.copy(courseState = courseReducer(s.courseState, action))
        if (action is app.stories.StoriesAction) s = s.copy(storiesState = storiesReducer(s.storiesState, action))
        if (action is healthmetrics.HealthAction) s = s.copy(healthMetricsState = healthMetricsReducer(s.healthMetricsState, action))
        if (action is PriviZaEvent) s = s.copy(priviZaSplashState = PriviZaSplashReducer(s.priviZaSplashState, action))
        if (action is app.providers3.ReadingMessage) s = s.copy(cbtState = cbtReducer(s.cbtState, action))
        if (action is com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction) s = s.copy(priviZaChatState = com.jalvivo.obvibex.reduxcore.priviza.PriviZaChatReducer(s.priviZaChatState, action))
        if (action is PridaTroAction) s = s.copy(pridaTroState = pridaTroReducer(s.pridaTroState, action))
        if (action is UserAnalyticsEvent) s = s.copy(userState = userReducer(s.userState, action))
        // Must stay after the userState check. profileState is rebuilt from scratch out of the
        // userPropertiesState just produced, so swapping the two would build it from the previous
        // user state.
        if (action is UserAnalyticsEvent) s = s.copy(profileState = profile.ProfileStateReducer(s.userState.userPropertiesState))
        // reducePurchaseFlow writes billingState here. BillingAction is a separate type that
        // writes the separate billingConfigState further on.
        if (action is PurchaseAction) s = s.copy(billingState = reducePurchaseFlow(s.billingState, action))
        // Same ordering rule as for profileState. subscriptionState is recomputed only from the
        // purchaseState that reducePurchaseFlow has just produced, and its own previous value is
        // ignored.
        if (action is PurchaseAction) s = s.copy(subscriptionState = SubscriptionStateReducer(s.billingState.purchaseState))
        // Runs for any action, matched or not. Once deviceState is Available it is no longer
        // Initial, and nothing else here writes it. With a deviceType, this applies on the first
        // action reduced only. For example, a first ConnectionAction both updates connectionState
        // and sets deviceState.
        if (deviceType != null && s.deviceState is device.DeviceState.Initial) s = s.copy(deviceState = device.DeviceState.Available(deviceType))
        if (action is app.navigation4.PurchaseAction) s = s.copy(purchaseFlowState = purchaseFlowReducer(s.purchaseFlowState, action))
        if (action is RemoteConfigAction) s = s.copy(remoteConfigState = RemoteConfigReducer(s.remoteConfigState, action))
        // This is the imported app.simulator.state.SimulatorAction. The next check's
        // app.simulator.SimulatorAction is a different type that writes miriLorState.
        if (action is SimulatorAction) {
            s = s.copy(versionedAgreementSimulatorState = simulatorReducer(s.versionedAgreementSimulatorState, action))
        }
        if (action is app.simulator.SimulatorAction) s = s.copy(miriLorState = app.simulator.SimulatorReducer(s.miriLorState, action))
        if (action is ConsumablesAction) {
            s = s.copy(consumableProductsState = ConsumableProductsReducer(s.consumableProductsState, action))
        }
        if (action is BriroRaAction) s = s.copy(briroRaState = briroRaReducer(s.briroRaState, action))
        if (action is DeepLinkAction) s = s.copy(deepLinksState = DeepLinkReducer(s.deepLinksState, action))
        if (action is RedirectLinkAction) s = s.copy(redirectLinkState = redirectReducer(s.redirectLinkState, action))
        if (action is UpsellAction) s = s.copy(upsellState = upsellReducer(s.upsellState, action))
        if (action is ConnectionAction) s = s.copy(connectionState = connectionStateReducer(s.connectionState, action))
        if (action is PurchaseValidationRequest) {
            s = s.copy(localPurchaseValuesState = LocalPurchaseValuesReducer(s.localPurchaseValuesState, action))
        }
        if (action is PromoCodeAction) s = s.copy(promoCodeState = promoCodeReducer(s.promoCodeState, action))
        if (action is BillingAction) s = s.copy(billingConfigState = billingReducer(s.billingConfigState, action))
        if (action is FeatureFlagAction) s = s.copy(featureFlagsState = featureFlagsReducer(s.featureFlagsState, action))
        // KillSwitchAction writes the slice named selmeLiaState, so trace it by the action type
        // rather than by a matching slice name.
        if (action is KillSwitchAction) s = s.copy(selmeLiaState = killSwitchReducer(s.selmeLiaState, action))
        if (action is LifecycleAction) {
            s = s.copy(appModeLifecycleState = LifecycleReducer(s.appModeLifecycleState, action))
        }
        if (action is OnboardingAction) s = s.copy(onboardingState = onboardingReducer(s.onboardingState, action))
        // onboarding.autologin.OnboardingAction is a different type from the imported
        // app.onboarding one, and it writes installConfigState instead of onboardingState.
        if (action is onboarding.autologin.OnboardingAction) {
            s = s.copy(installConfigState = onboarding.autologin.OnboardingReducer(s.installConfigState, action))
        }
        if (action is CoachAction) s = s.copy(zaltaDexState = coachReducer(s.zaltaDexState, action))
        // LoginAction writes ottFlowState. auth.events.AuthAction writes authState through
        // AuthReducer.reduce, and an action of both types goes through both.
        if (action is LoginAction) s = s.copy(ottFlowState = loginReducer(s.ottFlowState, action))
        if (action is auth.events.AuthAction) s = s.copy(authState = auth.events.AuthReducer.reduce(s.authState, action))
        if (action is DietAction) s = s.copy(dietTypeState = DietReducer(s.dietTypeState, action))
        // ConsentsAction and ConsentAction are different types. The first goes to the function
        // consentsReducer for consentsState, the second to the ConsentReducer instance for
        // trackingConsentState.
        if (action is ConsentsAction) s = s.copy(consentsState = consentsReducer(s.consentsState, action))
        if (action is ConsentAction) s = s.copy(trackingConsentState = consentReducer(s.trackingConsentState, action))
        if (action is ReferralAction) s = s.copy(referralProgramState = referralReducer(s.referralProgramState, action))
        if (action is OneTrustAction) s = s.copy(oneTrustState = oneTrustReducer(s.oneTrustState, action))
        if (action is OneSignalAction) s = s.copy(oneSignalState = oneSignalReducer(s.oneSignalState, action))
        if (action is PhoneBatteryAction) {
            s = s.copy(phoneBatteryLevelState = PhoneBatteryReducer(s.phoneBatteryLevelState, action))
        }
        if (action is JaldaLinAction) s = s.copy(jaldaLinState = jaldaLinReducer(s.jaldaLinState, action))
        if (action is FeedbackAction) s = s.copy(feedbackState = feedbackReducer(s.feedbackState, action))
        // ConsentEffect is a third consent-named type. It writes personalDataState only.
        if (action is ConsentEffect) s = s.copy(personalDataState = PersonalDataReducer(s.personalDataState, action))
        // dalnoLorState has three writers. DalnoLorAction2 goes to DalnoLorReducer. DalnoLorAction
        // passes DalnoLorFeatureReducer and then DalnoLorStoriesReducer, which reads the feature
        // reducer's result. An action of both types runs all three in that order.
        if (action is com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction2) {
            s = s.copy(dalnoLorState = com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorReducer(s.dalnoLorState, action))
        }
        if (action is com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction) {
            s = s.copy(dalnoLorState = com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorFeatureReducer(s.dalnoLorState, action))
        }
        if (action is com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction) {
            s = s.copy(dalnoLorState = app.dalnolor.stories.DalnoLorStoriesReducer(s.dalnoLorState, action))
        }
        if (action is UpdateAction) s = s.copy(appUpdateState = UpdateReducer(s.appUpdateState, action))
        if (action is ChallengeScreenEvent) s = s.copy(groupChallengeState = StateReducer(s.groupChallengeState, action))
        if (action is ArticleAction) s = s.copy(articleState = articleReducer(s.articleState, action))
        if (action is PermissionAction) s = s.copy(permissionsState = PermissionsReducer(s.permissionsState, action))
        // Any analytics.bracelet.BandAction lands here, including the state package's BandAction
        // and MyBandAction subclasses. A type that no branch of reduceBracelets takes still
        // triggers a copy, with braceletsState unchanged.
        if (action is analytics.bracelet.BandAction) s = s.copy(braceletsState = reduceBracelets(s.braceletsState, action))
        // Runs after the BandAction check on the same slice. An action that is both a
        // PelviVanAction and a BandAction therefore reaches bandDebugReducer with reduceBracelets'
        // result.
        if (action is PelviVanAction) s = s.copy(braceletsState = bandDebugReducer(s.braceletsState, action))
        if (action is HardwareIntent) s = s.copy(hardwareState = hardwareReducer(s.hardwareState, action))
        if (action is WorkerAction) s = s.copy(workersState = workersReducer(s.workersState, action))
        if (action is CacheAction) s = s.copy(cacheState = cacheReducer(s.cacheState, action))
        if (action is ScanAction) s = s.copy(bleDeviceScanningState = ScanReducer(s.bleDeviceScanningState, action))
        if (action is app.factories7.FitnessTrackerAction) s = s.copy(fitnessTrackerState = fitnessTrackerReducer(s.fitnessTrackerState, action))
        if (action is BluetoothAction) s = s.copy(bluetoothState = BluetoothReducer(s.bluetoothState, action))
        // locationState is rebuilt from this result's flag alone, not copied from its previous
        // value.
        if (action is app.scale.action.ScaleAction.LocationEnableResult) {
            s = s.copy(locationState = app.location.LocationState(isEnabled = action.enabled))
        }
        // The settings check answers only when it shows its dialog, so a location that is already on (or
        // was switched off since) is read from the phone where the scale setup reads locationState.
        if (action is app.scale.action.ScaleAction.SetupScale && permissionManager != null) {
            s = s.copy(locationState = app.location.LocationState(isEnabled = permissionManager.isGpsEnabled))
        }
        if (action is app.effects.TelneToAction) s = s.copy(telneToState = app.effects.MeasurementsReducer(s.telneToState, action))
        if (action is app.scale.action.ConsentAction) s = s.copy(scaleState = app.scale.ScaleReducer(s.scaleState, action))
        if (action is app.activity.FastingAction) {
            s = s.copy(fastingState = app.activity.FastingOnboardingReducer.reduce(s.fastingState, action))
        }
        if (action is fastlogin.FastLoginEvent) s = s.copy(fastLoginState = fastlogin.FastLoginReducer.reduce(s.fastLoginState, action))
        // PriviZaSessionsReducer runs only for a ClearChatAction or a ClearChatResetSucceeded, and
        // for no other priviza action.
        if (action is com.jalvivo.obvibex.reduxcore.priviza.ClearChatAction ||
            action is com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction.Screen.ClearChatResetSucceeded
        ) {
            s = s.copy(priviZaSessionsState = com.jalvivo.obvibex.reduxcore.priviza.PriviZaSessionsReducer(s.priviZaSessionsState, action))
        }
        if (action is app.chat.effects.ChatAction) s = s.copy(chatState = app.chat.effects.StreamChatReducer(s.chatState, action))
        if (action is OfflineModeAction) s = s.copy(offlineModeState = OfflineModeReducer(s.offlineModeState, action))
        // Only reduxcore NavigationAction reaches navigationReducer here. The bracelets navigation
        // reducer is reached only through reduceBracelets.
        if (action is com.jalvivo.obvibex.reduxcore.navigation.NavigationAction) s = s.copy(navigationState = navigationReducer(s.navigationState, action))
        if (action is CodelabAction) s = s.copy(codelabState = codelabReducer(s.codelabState, action))
        if (action is ChallengeAction) s = s.copy(challengesState = challengesReducer(s.challengesState, action))
        if (action is DebugPanelAction) s = s.copy(debugPanelState = debugPanelReducer(s.debugPanelState, action))
        if (action is app.reminders.state.RemindersContract) s = s.copy(remindersState = remindersReducer(s.remindersState, action))
        if (action is DeviceSettingsAction) {
            s = s.copy(deviceSettingsState = DeviceSettingsReducer(s.deviceSettingsState, action))
        }
        // app.dagger.factories.WorkoutAction drives activeWorkoutState.
        // app.collections.WorkoutAction further on is a different type that writes
        // trainingsState's caltaTixState.
        if (action is WorkoutAction) s = s.copy(activeWorkoutState = workoutReducer(s.activeWorkoutState, action))
        // Each trainings check from here on replaces one field of trainingsState through a nested
        // copy of the current value. An action matching several of them therefore keeps every
        // change.
        if (action is app.collections.SoundSettingsAction) {
            s = s.copy(trainingsState = s.trainingsState.copy(workoutSoundsState = trainingSoundReducer(s.trainingsState.workoutSoundsState, action)))
        }
        if (action is app.collections.CollectionsEvent) {
            s = s.copy(trainingsState = s.trainingsState.copy(collectionsState = collectionReducer(s.trainingsState.collectionsState, action)))
        }
        if (action is app.collections.WorkoutAction) {
            s = s.copy(trainingsState = s.trainingsState.copy(caltaTixState = app.caltatix.CaltaTixPreviewReducer(s.trainingsState.caltaTixState, action)))
        }
        if (action is app.collections.CaltaTixEvent) {
            s = s.copy(trainingsState = s.trainingsState.copy(recommendationsState = app.workout.recommendation.WorkoutRecommendationReducer.reduce(s.trainingsState.recommendationsState, action)))
        }
        if (action is app.collections.WorkoutsEvent) {
            // A new ActivityHistoryReducer is built for each such action, so nothing held in that
            // reducer instance lasts from one action to the next.
            s = s.copy(trainingsState = s.trainingsState.copy(activityHistoryState = activityhistory.ActivityHistoryReducer().reduce(s.trainingsState.activityHistoryState, action)))
        }
        if (action is app.workout.offline.WorkoutListAction) {
            s = s.copy(trainingsState = s.trainingsState.copy(savedWorkoutsState = app.workout.offline.WorkoutListReducer(s.trainingsState.savedWorkoutsState, action)))
        }
        // Meal plan and calorie tracker come last. Each reads only its own slice, so their place
        // in the order does not change their result.
        if (action is app.mealplan3.PlanAction) s = s.copy(mealPlanState = mealPlanReducer(s.mealPlanState, action))
        if (action is com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction) {
            s = s.copy(calorieTrackerState = calorieTrackerReducer(s.calorieTrackerState, action))
        }
        // When no check matched and deviceState needed no change, this is the same state object
        // that was passed in.
        return s
    }
}
