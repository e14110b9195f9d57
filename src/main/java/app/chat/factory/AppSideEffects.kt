/*
 * Combines the app's feature middlewares into one Middleware, so the store can treat them all as a
 * single unit. The constructor receives every feature middleware, and the sideEffects list fixes
 * the one order in which they are visited. install passes one shared scope to each feature in that
 * order and returns that same scope. configure does the same with one shared reducer builder. The
 * class keeps no state apart from that list, which is fixed at construction, so the only shared
 * mutable objects are the scope and the builder that callers pass in.
 */
package app.chat.factory

import agreement.AgreementReduxMiddleware
import app.startup2.AppLaunchMiddlewareImpl
import redux.Middleware
import redux.ReduxAction
import app.update2.UpdateMiddleware
import app.inject.factory.ArticleSideEffects
import auth.events.LoginSideEffects
import fensaria.FensaRiaSideEffects
import app.effects2.BandConsentFeature
import app.effects2.BandDataStoreMiddleware
import app.effects2.BandDataSyncFeature
import app.effects2.BriteNoMiddleware
import app.effects2.BraceletSideEffects
import app.effects2.ConnectEffects
import app.effects2.FirmwareUpdateSimulatorMiddleware
import app.effects2.HealthDataEffects
import app.effects2.HeartRateFeature
import app.effects2.HrvDataFeature
import app.effects2.SleepSessionSideEffects
import app.effects2.StressLevelFeature
import billing.store.BillingMiddleware
import bluetooth.BluetoothSideEffects
import app.bmi.data.BmiDataFeature
import app.bodyfat.sync.BodyFatMiddleware
import app.providers3.ChapterHost
import app.challenges3.ChallengeDebugSideEffects
import challenges.ChallengesSideEffects
import app.jaldalin.store.JaldaLinMiddlewareProvider
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import com.jalvivo.obvibex.reduxcore.codelab.CodelabSideEffects
import com.jalvivo.obvibex.reduxcore.consents.ConsentsSideEffects
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackSideEffects
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects
import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoMiddleware
import connectivity.ConnectionFeature
import app.course.store.CourseReducer3
import app.redux.mocktime.CurrentTimeSideEffects
import customactivity.CustomActivitySideEffects
import app.store.effects.EffectsMiddleware
import debugpanel.DebugPanelSideEffects
import app.worker.WorkerSideEffects
import app.deeplink2.DeepLinkSideEffects
import devicesettings.DeviceSettingsSideEffects
import diet.store.DietStoreMiddleware
import app.workout.state.WelneNixSideEffects
import auth.effects.AuthFlowMiddleware
import auth.effects.AuthSideEffects
import app.activity.FastingFlowStore
import fastlogin.FastLoginStore
import app.factories6.FeatureFlagsMiddleware
import app.factories6.SelmeLiaFeature
import app.factories7.FitnessTrackerFeature
import app.viewmodel.provider.WorkoutSoundsStore
import app.challenges.state2.TortaTiaSideEffects
import app.hardware.store2.HardwareSideEffects
import app.hardware.store2.HardwareSimulatorSideEffects
import app.factories2.HealthConnectSideEffects
import healthmetrics.HealthMetricsMiddleware
import app.home.middleware.HomeMiddleware
import onboarding.autologin.OnboardingSideEffects as InstallConfigSideEffects
import app.events2.IntercomSideEffects
import app.cache.redux.CacheMiddleware
import app.dravalor.sideeffects.DravaLorSideEffects
import app.mealplan3.MealPlanFlowFeature
import app.mealplan3.MealPlanSideEffects
import app.mediacache.MediaCacheSideEffects
import app.onboarding.middleware.OnboardingSideEffects
import monitoring.MonitoringSideEffects
import app.moretab.flow.FlowDependencies
import data.dates.MuscleMassFeature
import app.di.mapping.NetworkSideEffects
import app.di.factories.NutritionHistoryStoreSetup
import observability.ObservabilityMiddleware
import offlinemode.OfflineModeSideEffects
import app.onboarding.OnboardingReduxMiddleware
import app.onboarding.debug2.OnboardingDebugMiddleware
import app.analytics7.OneSignalSideEffects
import permissions.PermissionsFeature
import coach.personal.ZaltaDexMiddleware
import app.personaldata.PersonalDataFeature
import app.home.actions.SolteBexMiddleware
import braratix.NorteTixStoreConfig
import app.dorrevel.PhoneBatteryMiddleware
import policy.feature.PolicySideEffects
import app.effects.TelneToMibeRio
import app.effects.TelneToSideEffects
import app.profile.redux.ProfileEffects
import promo.state.PromoCodeSideEffects
import app.navigation4.BravoVikFlowSideEffects
import purchase.flow.PurchasesStoreMiddleware
import di.components2.PushTokenMiddleware
import app.di.provider4.RedirectLinkMiddleware
import app.referral.ReferralProgramStore
import devicesettings.region.RegionSideEffects
import reminder.store.ReminderMiddleware
import app.remoteconfig2.RemoteConfigMiddleware
import app.effects3.ScaleStoreFeature
import scale.SimulatorMiddleware
import app.chat.state2.StepTrackerFlowStore
import app.stories.StoriesSideEffects
import app.chat.effects.ChatSideEffects
import app.di.provider2.TrackingConsentSideEffects
import app.collections.WorkoutSideEffects
import app.paywall.flow.FlowMiddleware
import valbefen.WeltenexSideEffects
import profilesync.UserAnalyticsSideEffects
import profilesync.UserProfileSideEffects
import app.userauth.flow.UserAuthFlow
import app.factories5.UserPropertiesPlugin
import app.zaldevio.ZaldeVioStoreHandler
import app.fenmeto.FenmeToFeature
import app.water.BriroRaStoreEffects
import app.weight.WeightStoreConfig
import app.di.factory4.PridaTroStore
import app.factory7.WorkoutCompletedMiddleware
import app.middleware.workout.PelbeVikMiddleware

/**
 * Each feature middleware arrives as a plain constructor parameter, not a property, so after
 * construction the features can be reached only through sideEffects. The internal constructor
 * limits construction to code in the same module. One OnboardingSideEffects is imported under the
 * alias InstallConfigSideEffects so that two types with the same simple name can both be used.
 * simulatorSideEffects names app.simulator.SimulatorMiddleware by its full path, because
 * SimulatorMiddleware alone already means scale.SimulatorMiddleware. Adding a feature takes both a
 * new parameter and a new list entry, because a parameter left out of the list is never installed
 * or configured.
 */
class AppSideEffects internal constructor(
    trainingsSideEffects: WorkoutSideEffects,
    norteTixSideEffects: NorteTixStoreConfig,
    fitnessWorkoutSideEffects: WorkoutSoundsStore,
    longWorkoutSideEffects: DravaLorSideEffects,
    welneNixSideEffects: WelneNixSideEffects,
    workoutCompletedSideEffects: WorkoutCompletedMiddleware,
    cbtSideEffects: ChapterHost,
    fastingSideEffects: FastingFlowStore,
    streamChatSideEffects: ChatSideEffects,
    mealPlanSideEffects: MealPlanFlowFeature,
    mealPlanConsentSideEffects: MealPlanSideEffects,
    personalDataSideEffects: PersonalDataFeature,
    bluetoothSideEffects: BluetoothSideEffects,
    braceletsSideEffects: BraceletSideEffects,
    bandConnectionSideEffects: ConnectEffects,
    briteNoSideEffects: BriteNoMiddleware,
    bandConsentsSideEffects: BandConsentFeature,
    bandDataSyncWorkerSideEffects: BandDataSyncFeature,
    pridaTroSideEffects: PridaTroStore,
    purchasesSideEffects: PurchasesStoreMiddleware,
    userSideEffects: UserAnalyticsSideEffects,
    userHealthDataAnalyticsConsentSideEffects: UserProfileSideEffects,
    userPropertiesSideEffects: UserPropertiesPlugin,
    profilePhotoSideEffects: NewPhotoMiddleware,
    stepTrackerSideEffects: StepTrackerFlowStore,
    remoteConfigSideEffects: RemoteConfigMiddleware,
    moreTabSideEffects: FlowDependencies,
    briroRaSideEffects: BriroRaStoreEffects,
    calorieTrackerSideEffects: CalorieTrackerStore,
    solteBexSideEffects: SolteBexMiddleware,
    cycleRemindersSideEffects: EffectsMiddleware,
    workoutRemindersSideEffects: PelbeVikMiddleware,
    remindersSideEffects: ReminderMiddleware,
    telneToSideEffects: TelneToMibeRio,
    telneToPurchaseSideEffects: TelneToSideEffects,
    deepLinkSideEffects: DeepLinkSideEffects,
    redirectLinkSideEffects: RedirectLinkMiddleware,
    authSideEffects: LoginSideEffects,
    appLaunchSideEffects: AppLaunchMiddlewareImpl,
    homeSideEffects: HomeMiddleware,
    offlineModeSideEffects: OfflineModeSideEffects,
    connectionSideEffects: ConnectionFeature,
    mediaCacheSideEffects: MediaCacheSideEffects,
    purchaseFlowSideEffects: BravoVikFlowSideEffects,
    permissionsSideEffects: PermissionsFeature,
    promoCodeSideEffects: PromoCodeSideEffects,
    billingConfigSideEffects: BillingMiddleware,
    trialSwitchPurchaseSideEffects: FlowMiddleware,
    featureFlagsSideEffects: FeatureFlagsMiddleware,
    selmeLiaSideEffects: SelmeLiaFeature,
    onboardingSideEffects: OnboardingReduxMiddleware,
    syroNorSideEffects: OnboardingSideEffects,
    onboardingDebugSideEffects: OnboardingDebugMiddleware,
    installConfigSideEffects: InstallConfigSideEffects,
    zaltaDexSideEffects: ZaltaDexMiddleware,
    debugSideEffects: DebugPanelSideEffects,
    emailAuthSideEffects: AuthFlowMiddleware,
    recoveryPasswordSideEffects: AuthSideEffects,
    pushMessagesSideEffects: PushTokenMiddleware,
    consentsSideEffects: ConsentsSideEffects,
    dietTypesSideEffects: DietStoreMiddleware,
    storiesSideEffects: StoriesSideEffects,
    intercomSideEffects: IntercomSideEffects,
    oneSignalSideEffects: OneSignalSideEffects,
    oneTrustSideEffects: OneTrustSideEffects,
    simulatorSideEffects: app.simulator.SimulatorMiddleware,
    policiesSideEffects: PolicySideEffects,
    healthMetricsSideEffects: HealthMetricsMiddleware,
    customActivitySideEffects: CustomActivitySideEffects,
    healthConnectSideEffects: HealthConnectSideEffects,
    profileSideEffects: ProfileEffects,
    fensaRiaSideEffects: FensaRiaSideEffects,
    referralProgramSideEffects: ReferralProgramStore,
    weltenexSideEffects: WeltenexSideEffects,
    currentTimeSideEffects: CurrentTimeSideEffects,
    networkSideEffects: NetworkSideEffects,
    bandHealthDataSideEffects: HealthDataEffects,
    regionSideEffects: RegionSideEffects,
    bandDataStoreSideEffects: BandDataStoreMiddleware,
    trackingConsentSideEffects: TrackingConsentSideEffects,
    jaldaLinSideEffects: JaldaLinMiddlewareProvider,
    deviceSettingsSideEffects: DeviceSettingsSideEffects,
    localizedContentCacheSideEffects: CacheMiddleware,
    userAuthFlowSideEffects: UserAuthFlow,
    debugWorkerSideEffects: WorkerSideEffects,
    hardwareSideEffects: HardwareSideEffects,
    scaleSideEffects: ScaleStoreFeature,
    scaleSimulatorSideEffects: SimulatorMiddleware,
    feedbackSideEffects: FeedbackSideEffects,
    hardwareSimulatorSideEffects: HardwareSimulatorSideEffects,
    observabilitySideEffects: ObservabilityMiddleware,
    dalnoLorSideEffects: DalnoLorSideEffects,
    phoneBatteryLevelSideEffects: PhoneBatteryMiddleware,
    challengeDebugSideEffects: ChallengeDebugSideEffects,
    codelabSideEffects: CodelabSideEffects,
    courseSideEffects: CourseReducer3,
    agreementSideEffects: AgreementReduxMiddleware,
    appUpdateSideEffects: UpdateMiddleware,
    challengesSideEffects: ChallengesSideEffects,
    fastLoginSideEffects: FastLoginStore,
    monitoringSideEffects: MonitoringSideEffects,
    heartRateDataSideEffects: HeartRateFeature,
    hrvDataSideEffects: HrvDataFeature,
    tortaTiaSideEffects: TortaTiaSideEffects,
    articleSideEffects: ArticleSideEffects,
    sleepSessionDataSideEffects: SleepSessionSideEffects,
    weightDataSideEffects: WeightStoreConfig,
    bmiDataSideEffects: BmiDataFeature,
    bodyFatDataSideEffects: BodyFatMiddleware,
    muscleMassDataSideEffects: MuscleMassFeature,
    zaldeVioDataSideEffects: ZaldeVioStoreHandler,
    fenmeToDataSideEffects: FenmeToFeature,
    firmwareUpdateSimulatorSideEffects: FirmwareUpdateSimulatorMiddleware,
    nutritionHistorySideEffects: NutritionHistoryStoreSetup,
    fitnessTrackerSideEffects: FitnessTrackerFeature,
    priviZaSideEffects: PriviZaApi,
    stressLevelDataSideEffects: StressLevelFeature
) : Middleware {
    // The order of this list, not the constructor order, sets the order of the calls in
    // install and configure. The two orders differ in places: dietTypes comes before
    // consents, oneTrust before oneSignal, and observability sits earlier than its parameter.
    // Every entry must be a Middleware, or the assignment does not compile. The list is built
    // once, when the object is constructed. @JvmField exposes it to Java as a public field with no
    // getter.
    @JvmField
    val sideEffects: List<Middleware> = listOf(
        trainingsSideEffects,
        norteTixSideEffects,
        fitnessWorkoutSideEffects,
        longWorkoutSideEffects,
        welneNixSideEffects,
        workoutCompletedSideEffects,
        cbtSideEffects,
        fastingSideEffects,
        streamChatSideEffects,
        mealPlanSideEffects,
        mealPlanConsentSideEffects,
        personalDataSideEffects,
        bluetoothSideEffects,
        braceletsSideEffects,
        bandConnectionSideEffects,
        briteNoSideEffects,
        bandConsentsSideEffects,
        bandDataSyncWorkerSideEffects,
        pridaTroSideEffects,
        purchasesSideEffects,
        userSideEffects,
        userHealthDataAnalyticsConsentSideEffects,
        userPropertiesSideEffects,
        profilePhotoSideEffects,
        stepTrackerSideEffects,
        remoteConfigSideEffects,
        moreTabSideEffects,
        briroRaSideEffects,
        calorieTrackerSideEffects,
        solteBexSideEffects,
        cycleRemindersSideEffects,
        workoutRemindersSideEffects,
        remindersSideEffects,
        telneToSideEffects,
        telneToPurchaseSideEffects,
        deepLinkSideEffects,
        redirectLinkSideEffects,
        authSideEffects,
        appLaunchSideEffects,
        homeSideEffects,
        offlineModeSideEffects,
        connectionSideEffects,
        mediaCacheSideEffects,
        purchaseFlowSideEffects,
        permissionsSideEffects,
        promoCodeSideEffects,
        billingConfigSideEffects,
        trialSwitchPurchaseSideEffects,
        featureFlagsSideEffects,
        selmeLiaSideEffects,
        onboardingSideEffects,
        syroNorSideEffects,
        onboardingDebugSideEffects,
        installConfigSideEffects,
        zaltaDexSideEffects,
        debugSideEffects,
        emailAuthSideEffects,
        recoveryPasswordSideEffects,
        pushMessagesSideEffects,
        dietTypesSideEffects,
        consentsSideEffects,
        storiesSideEffects,
        intercomSideEffects,
        oneTrustSideEffects,
        oneSignalSideEffects,
        policiesSideEffects,
        healthMetricsSideEffects,
        customActivitySideEffects,
        healthConnectSideEffects,
        profileSideEffects,
        simulatorSideEffects,
        fensaRiaSideEffects,
        referralProgramSideEffects,
        weltenexSideEffects,
        networkSideEffects,
        currentTimeSideEffects,
        regionSideEffects,
        bandHealthDataSideEffects,
        bandDataStoreSideEffects,
        trackingConsentSideEffects,
        jaldaLinSideEffects,
        deviceSettingsSideEffects,
        localizedContentCacheSideEffects,
        observabilitySideEffects,
        userAuthFlowSideEffects,
        debugWorkerSideEffects,
        hardwareSideEffects,
        hardwareSimulatorSideEffects,
        scaleSideEffects,
        scaleSimulatorSideEffects,
        feedbackSideEffects,
        dalnoLorSideEffects,
        challengeDebugSideEffects,
        phoneBatteryLevelSideEffects,
        codelabSideEffects,
        agreementSideEffects,
        courseSideEffects,
        appUpdateSideEffects,
        challengesSideEffects,
        fastLoginSideEffects,
        monitoringSideEffects,
        heartRateDataSideEffects,
        hrvDataSideEffects,
        tortaTiaSideEffects,
        articleSideEffects,
        sleepSessionDataSideEffects,
        weightDataSideEffects,
        bmiDataSideEffects,
        bodyFatDataSideEffects,
        muscleMassDataSideEffects,
        zaldeVioDataSideEffects,
        fenmeToDataSideEffects,
        firmwareUpdateSimulatorSideEffects,
        nutritionHistorySideEffects,
        fitnessTrackerSideEffects,
        priviZaSideEffects,
        stressLevelDataSideEffects
    )

    // Lets every feature register its handlers on the shared scope, then hands the scope back.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every feature receives the very same scope object, and whatever each feature's install
        // returns is dropped, so a feature takes effect only by registering on the scope it is
        // given. For example, if the first feature returned a fresh block, the second feature and
        // the caller would still work with sideEffectsScope and never see that fresh block. Each
        // call finishes before the next one starts, in list order, so the handlers that earlier
        // entries registered are already on the scope when later entries install.
        sideEffects.forEach { it.install(sideEffectsScope) }
        // Returns the input object itself, not a copy, which lets callers use this composite
        // wherever a single feature's install result is expected; by now the scope holds
        // everything that all the features registered, in list order.
        return sideEffectsScope
    }

    // Walks the same list in the same order as install, so each feature configures the builder
    // in the same relative position it had when registering on the scope.
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // All features share one builder, so a feature sees whatever earlier entries in the list
        // already set on it. As in install, an exception from one feature skips all the
        // features after it.
        sideEffects.forEach { it.configure(flowMibeRioBuilder) }
    }
}
