/*
 * Builds one TrainingsRepositoryImpl from 117 injected dependencies. The constructor only stores
 * 116 typed Provider objects and one StoreProviderFactory, so nothing is resolved until get()
 * runs. Each call of get() asks every provider for its value once, strictly in field order. It
 * then passes those values by position to a new TrainingsRepositoryImpl, with the cast
 * StoreProviderFactory result last. Fields, constructor parameters, fetches and call arguments all
 * share one order, and that order alone ties each provider to its constructor slot.
 */
package app.chat.factory;

import app.aicompanionprovider.PriviZaConfig;

import auth.effects.AuthFlowMiddleware;
import auth.effects.AuthSideEffects;
import app.auth.CustomActivityConfig;
import app.profile.challenge.DependencyFactory;

import app.autologin.AutoLoginConfig;
import app.autologin.AutoLoginSideEffects;

import app.fensaria.FensaRiaSideEffects;
import app.fensaria.FensaRiaSideEffectsFactory;

import app.baby.BabyStore;
import app.baby.OnboardingConfig;

import app.backup.BackupStore;
import app.backup.BackupStoreFactory;

import app.badge.BadgeStore;
import app.badge.BadgeStoreFactory;

import app.bloodpressure.BloodPressureStore;
import app.bloodpressure.OfflineModeProvider;

import app.bmi.BmiConfig;
import app.bmi.DownloadStore;

import app.cache.CacheStore;
import app.bodyfat.sync.SessionRepositoryFactory;

import app.calories.CaloriesViewModelFactory;

import app.chat.effects.ChatSideEffects;

import app.chat.state2.StepTrackerDataSource;
import app.chat.state2.StepTrackerFlowStore;

import app.codelabprovider.CodelabStoreFactory;

import app.collections.CollectionsFeature;
import app.collections.WorkoutSideEffects;

import app.config.ConfigProvider;

import app.consentsprovider.ConsentsSideEffectsFactory;

import app.course.store.CourseReducer3;
import app.course.store.DownloadManager2;

import app.redux.mocktime.CurrentTimeSideEffects;

import app.currenttimeprovider.CurrentTimeSideEffectsFactory;

import customactivity.CustomActivitySideEffects;
import app.customactivity.CustomActivitySideEffectsFactory;

import app.cycle.CycleStore;
import app.cycle.PaywallConfig;

import bracelets.di.DeepLinkProvider;
import app.deeplink.MeasurementStore;

import app.diary.DiaryStore;
import app.diary.DiaryStoreFactory;

import purchase.flow.DashboardRepository;
import app.diet.DietStore;

import diet.store.DietStoreMiddleware;
import app.dietmiddleware.DietStoreMiddlewareFactory;

import app.effects.GoalPlanStore;
import app.effects.TelneToConfig;
import app.effects.TelneToProvider;
import app.effects.TelneToMibeRio;

import app.effects2.AppGraphProviderFactory;
import app.effects2.BandConsentFeature;
import app.effects2.BandDataStoreMiddleware;
import app.effects2.BandDataStoreMiddlewareFactory;
import app.effects2.BandDataSyncFeature;
import app.effects2.BriteNoMiddleware;
import app.onboarding.firststatement.CycleSettingsFactory;
import app.effects2.EventProviderFactory;
import app.effects2.FirmwareUpdateSimulatorMiddleware;
import app.effects2.HealthDataEffects;
import app.effects2.HealthDataEffectsFactory;
import app.effects2.HeartRateFeature;
import app.effects2.HrvDataFeature;
import app.effects2.ManagerProviderFactory;
import app.effects2.MultiProviderFactory;
import app.effects2.PaywallStore;
import app.effects2.RepositoryProviderFactory;
import app.effects2.RouterProviderFactory;
import app.effects2.ServiceProviderFactory;
import app.effects2.SleepSessionSideEffects;
import app.effects2.StoreProviderFactory;
import app.effects2.StressLevelFeature;
import app.effects2.SubscriptionStore;
import app.effects2.ViewModelProviderFactory;

import app.effects3.ScaleEffectsFactory;
import app.effects3.ScaleStoreFeature;
import app.effects3.SimulatorMiddleware;

import app.equipmentpreview.EquipmentPreviewConfig;

import app.events.EventStore;
import app.events.EventStoreFactory;

import app.export.ExportStore;
import app.inject.factory.ServiceFactory;

import app.factories5.CombinedFactory;
import app.factories5.UserPropertiesPlugin;

import app.factory7.SettingsPresenterFactory;
import app.factory7.WorkoutCompletedMiddleware;

import app.fasting.FastingStore;
import app.di.provider4.ProviderWrapperFactory;

import app.feedbackprovider.FeedbackSideEffectsFactory;

import app.fertility.FertilityStore;
import app.factories6.ModelFactory;
import app.fertility.OvulationStore;
import app.factories6.WrapperFactory;

import app.glucose.ConnectivityProvider;
import app.glucose.GlucoseStore;

import app.goals.GoalStore;

import app.navigation4.BravoVikFlowSideEffects;
import app.bravovik.NavigationProvider;

import app.factories2.HealthConnectSideEffects;
import app.healthconnect.HealthConnectSideEffectsFactory;

import healthmetrics.HealthMetricsMiddleware;

import app.healthmetricsprovider.HealthMetricsMiddlewareFactory;

import app.heartrate.HeartRateStore;
import app.heartrate.HeartRateStoreProvider;

import app.home.actions.SolteBexMiddleware;
import app.home.actions.SolteBexMiddlewareFactory;

import app.activity.BindingFactory;
import app.hydration.HydrationStore;

import app.insight.InsightStore;
import app.insight.InsightStoreFactory;

import app.events2.IntercomSideEffects;
import app.intercom.IntercomSideEffectsFactory;

import app.journal.JournalStore;
import app.journal.JournalStoreFactory;

import app.learning.LearningStore;
import app.learning.LearningStoreFactory;

import app.lesson.ChecklistStore;
import app.lesson.ChecklistStoreFactory;
import app.lesson.LessonStore;
import app.lesson.LessonStoreFactory;

import app.level.LevelStore;
import app.level.LevelStoreFactory;

import app.logging.LoggingStore;

import app.dravalor.sideeffects.DravaLorConfig;
import app.dravalor.sideeffects.DravaLorSideEffects;

import app.mealplan3.MealPlanDataProvider;
import app.mealplan3.MealPlanFlowFeature;
import app.mealplan3.MealPlanSideEffects;
import app.mealplan3.MealPlanStoreConfig;

import app.middleware.workout.WorkoutMiddlewareConfig;
import app.middleware.workout.PelbeVikMiddleware;

import app.moretab.flow.FlowDependencies;
import app.moretab.flow.FlowStoreConfig;

import app.di.mapping.NetworkSideEffects;
import app.network.NetworkSideEffectsFactory;

import app.networkstore.NetworkStore;
import data.dates.PresenterFactory;

import app.observability.ObservabilityConfig;
import observability.ObservabilityMiddleware;

import app.onboarding.OnboardingReduxMiddleware;
import app.onboarding.OnboardingStoreConfig;

import app.onboardingdebug.OnboardingDebugConfig;
import app.onboarding.debug2.OnboardingDebugMiddleware;

import app.onboardingstore.OnboardingStore;
import app.onboardingstore.OnboardingStoreFactory;

import app.analytics7.OneSignalSideEffects;
import app.onesignal.OneSignalSideEffectsFactory;

import app.onetrustprovider.OneTrustSideEffectsFactory;

import app.periodtrackerprovider.DalnoLorSideEffectsFactory;

import app.permissionstore.PermissionStore;
import app.permissionstore.ProviderFactory;

import app.zaltadex.ZaltaDexConfig;
import coach.personal.ZaltaDexMiddleware;

import app.personaldata.PersonalDataFeature;
import app.personaldata.ProcessorProvider;

import policy.feature.PolicySideEffects;

import app.policyprovider.PolicySideEffectsFactory;

import app.profile.redux.ProfileEffects;
import app.profile.redux.ProfileScreenState;

import app.progress.EffectsConfig;
import app.progress.ProgressStore;

import app.providers3.ChapterHost;
import app.providers3.TripleFactory;

import di.components2.PushTokenMiddleware;
import app.pushtoken.PushTokenMiddlewareFactory;

import app.quiz.QuizStore;
import app.quiz.QuizStoreFactory;

import app.recommendation.RecommendationStore;
import app.recommendation.RecommendationStoreFactory;

import profile.recovery.RecoveryTypeViewModelFactory;

import app.referral.ReferralProgramStore;

import app.referralprovider.ReferralProgramStoreFactory;

import devicesettings.region.RegionSideEffects;
import app.region.RegionSideEffectsFactory;

import app.reminders.ReminderStoreConfig;
import app.reminders.WeightStore;

import app.search.SearchStore;
import app.search.SearchStoreFactory;

import app.session.SessionDataProvider;

import app.simulator.SimulatorStoreMiddlewareFactory;

import app.simulatorprovider.SimulatorMiddlewareFactory;

import app.sport.MediaCacheConfig;
import app.sport.SportStore;

import app.steps.StepsStore;
import app.startup2.WrapperProvider;

import app.stories.StoriesSideEffects;
import app.stories.StoriesSideEffectsFactory;

import app.task.TaskStore;
import app.task.TaskStoreFactory;

import app.tracker.TrackerStore;

import app.trackerprovider.TrackerStoreFactory;

import valbefen.WeltenexSideEffects;
import app.weltenex.WeltenexSideEffectsFactory;

import app.video.RemoteConfigProvider;
import app.video.VideoStore;

import app.viewmodel.provider.LoaderFactory;
import app.viewmodel.provider.WorkoutSoundsStore;

import app.zaldevio.ErrorStore;
import app.zaldevio.ZaldeVioConfig;

import app.water.WaterStore;

import app.brirora.DalriRen;
import app.brirora.BriroRaConfig;

import app.weight.WeightConfig;
import app.weight.WeightStoreConfig;

import app.workout.state.WelneNixSideEffects;

import billing.store.BillingConfig;
import billing.store.BillingMiddleware;

import challenges.LeaderboardStore;
import challenges.ViewModelFactory;

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi;
import com.jalvivo.obvibex.reduxcore.calories.CaloriesStore;
import com.jalvivo.obvibex.reduxcore.codelab.CodelabStore;
import com.jalvivo.obvibex.reduxcore.consents.ConsentsSideEffects;
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackSideEffects;
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects;
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects;
import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoMiddleware;

import dagger.internal.Provider;

import debugpanel.di.DebugPanelProviderFactory;
import debugpanel.DebugPanelSideEffects;

import fastlogin.FastLoginStore;
import fastlogin.FastLoginStoreFactory;

import permissions.PermissionsConfig;
import permissions.PermissionsFeature;

import braratix.NorteTixStoreConfig;
import braratix.ServiceManagerFactory;

import profilesync.ProfileSyncStore;
import profilesync.UserAnalyticsSideEffects;
import profilesync.UserProfileSideEffects;
import profilesync.UserSyncConfig;

import promo.state.PromoCodeConfig;
import promo.state.PromoCodeSideEffects;

/**
 * Implements Dagger's Factory without a type argument, so get() is declared to return Object and a
 * caller must cast the result to TrainingsRepositoryImpl to use it. All state is in public final
 * fields that the constructor sets once, so one instance can serve repeated get() calls, and each
 * call yields a fresh repository. Several field names differ from the type their Provider yields;
 * for example, userStore yields WorkoutSideEffects. Trace values by the generic type, not by the
 * name.
 */
public final class MibeRioFactory implements dagger.internal.Factory {

    /**
     * Set from the CollectionsFeature parameter; it is read first in get() and its value becomes
     * argument 1 of the positional list.
     */
    public final Provider<WorkoutSideEffects> userStore;

    /**
     * Set from the ServiceManagerFactory parameter; its value becomes argument 2.
     */
    public final Provider<NorteTixStoreConfig> appConfigStore;

    /**
     * Set from the LoaderFactory parameter; its value becomes argument 3.
     */
    public final Provider<WorkoutSoundsStore> pregnancyStore;

    /**
     * Set from the DravaLorConfig parameter; its value becomes argument 4.
     */
    public final Provider<DravaLorSideEffects> mealPlanStore;

    /**
     * Set from the RecoveryTypeViewModelFactory parameter; its value becomes argument 5.
     */
    public final Provider<WelneNixSideEffects> nutritionStore;

    /**
     * Set from the SettingsPresenterFactory parameter; its value becomes argument 6.
     */
    public final Provider<WorkoutCompletedMiddleware> workoutStore;

    /**
     * Set from the TripleFactory parameter; get() holds its value in the local cbtMiddlewareSet,
     * which becomes argument 7.
     */
    public final Provider<ChapterHost> sleepStore;

    /**
     * Set from the BindingFactory parameter; its value becomes argument 8.
     */
    public final Provider<HydrationStore> hydrationStore;

    /**
     * Set from an ObservabilityConfig parameter, the same parameter type later used for
     * observabilityMiddleware; its value becomes argument 9.
     */
    public final Provider<ChatSideEffects> recipeStore;

    /**
     * Set from the MealPlanStoreConfig parameter; its value becomes argument 10.
     */
    public final Provider<MealPlanFlowFeature> habitStore;

    /**
     * Set from the MealPlanDataProvider parameter; its value becomes argument 11.
     */
    public final Provider<MealPlanSideEffects> moodStore;

    /**
     * Set from the ProcessorProvider parameter; its value becomes argument 12.
     */
    public final Provider<PersonalDataFeature> reminderStore;

    /**
     * Set from a ReminderStoreConfig parameter, the same parameter type that weightStore takes;
     * its value becomes argument 13.
     */
    public final Provider<GoalStore> goalStore;

    /**
     * Set from the AppGraphProviderFactory parameter; its value becomes argument 14.
     */
    public final Provider<SubscriptionStore> subscriptionStore;

    /**
     * Set from the EventProviderFactory parameter; its value becomes argument 15.
     */
    public final Provider<PaywallStore> paywallStore;

    /**
     * Set from the RouterProviderFactory parameter; its value becomes argument 16.
     */
    public final Provider<BriteNoMiddleware> authStore;

    /**
     * Set from the RepositoryProviderFactory parameter; its value becomes argument 17.
     */
    public final Provider<BandConsentFeature> settingsStore;

    /**
     * Set from the ManagerProviderFactory parameter; its value becomes argument 18.
     */
    public final Provider<BandDataSyncFeature> notificationStore;

    /**
     * Set from the OnboardingStoreFactory parameter; its value becomes argument 19.
     */
    public final Provider<OnboardingStore> onboardingStore;

    /**
     * Set from the DashboardRepository parameter; its value becomes argument 20.
     */
    public final Provider<DietStore> dietStore;

    /**
     * Set from the ProfileSyncStore parameter; its value becomes argument 21.
     */
    public final Provider<UserAnalyticsSideEffects> exerciseStore;

    /**
     * Set from the UserSyncConfig parameter; its value becomes argument 22.
     */
    public final Provider<UserProfileSideEffects> challengeStore;

    /**
     * Set from the CombinedFactory parameter; its value becomes argument 23.
     */
    public final Provider<UserPropertiesPlugin> communityStore;

    /**
     * Set from the ConfigProvider parameter; its value becomes argument 24.
     */
    public final Provider<NewPhotoMiddleware> newPhotoStore;

    /**
     * Set from the StepTrackerDataSource parameter; its value becomes argument 25.
     */
    public final Provider<StepTrackerFlowStore> articleStore;

    /**
     * Set from the RemoteConfigProvider parameter; its value becomes argument 26.
     */
    public final Provider<VideoStore> videoStore;

    /**
     * Set from the FlowStoreConfig parameter; its value becomes argument 27.
     */
    public final Provider<FlowDependencies> photoStore;

    /**
     * Set from the BriroRaConfig parameter; its value becomes argument 28.
     */
    public final Provider<DalriRen> dalriRen;

    /**
     * Set from the CaloriesViewModelFactory parameter; its value becomes argument 29.
     */
    public final Provider<CaloriesStore> caloriesStore;

    /**
     * Set from the SolteBexMiddlewareFactory parameter; its value becomes argument 30.
     */
    public final Provider<SolteBexMiddleware> dailyLogStore;

    /**
     * Set from the EffectsConfig parameter; its value becomes argument 31.
     */
    public final Provider<ProgressStore> progressStore;

    /**
     * Set from the WorkoutMiddlewareConfig parameter; its value becomes argument 32.
     */
    public final Provider<PelbeVikMiddleware> profileStore;

    /**
     * Set from a ReminderStoreConfig parameter, the same parameter type as goalStore; its value
     * becomes argument 33.
     */
    public final Provider<WeightStore> weightStore;

    /**
     * Set from the TelneToConfig parameter; its value becomes argument 34.
     */
    public final Provider<TelneToMibeRio> bodyStore;

    /**
     * Set from the TelneToProvider parameter; its value becomes argument 35.
     */
    public final Provider<GoalPlanStore> goalPlanStore;

    /**
     * Set from the DeepLinkProvider parameter; its value becomes argument 36.
     */
    public final Provider<MeasurementStore> measurementStore;

    /**
     * Set from the ProviderWrapperFactory parameter; its value becomes argument 37.
     */
    public final Provider<FastingStore> fastingStore;

    /**
     * Set from the SessionDataProvider parameter; its value becomes argument 38.
     */
    public final Provider<WaterStore> waterStore;

    /**
     * Set from the WrapperProvider parameter; its value becomes argument 39.
     */
    public final Provider<StepsStore> stepsStore;

    /**
     * Set from the HeartRateStoreProvider parameter; its value becomes argument 40.
     */
    public final Provider<HeartRateStore> heartRateStore;

    /**
     * Set from the OfflineModeProvider parameter; its value becomes argument 41.
     */
    public final Provider<BloodPressureStore> bloodPressureStore;

    /**
     * Set from the ConnectivityProvider parameter; its value becomes argument 42.
     */
    public final Provider<GlucoseStore> glucoseStore;

    /**
     * Set from the MediaCacheConfig parameter; its value becomes argument 43.
     */
    public final Provider<SportStore> sportStore;

    /**
     * Set from the NavigationProvider parameter; its value becomes argument 44.
     */
    public final Provider<BravoVikFlowSideEffects> bravoVikFlowSideEffects;

    /**
     * Set from the PermissionsConfig parameter; its value becomes argument 45.
     */
    public final Provider<PermissionsFeature> supplementStore;

    /**
     * Set from the PromoCodeConfig parameter; its value becomes argument 46.
     */
    public final Provider<PromoCodeSideEffects> medicationStore;

    /**
     * Set from the BillingConfig parameter; its value becomes argument 47.
     */
    public final Provider<BillingMiddleware> symptomStore;

    /**
     * Set from the PaywallConfig parameter; its value becomes argument 48.
     */
    public final Provider<CycleStore> cycleStore;

    /**
     * Set from the WrapperFactory parameter; its value becomes argument 49.
     */
    public final Provider<OvulationStore> ovulationStore;

    /**
     * Set from the ModelFactory parameter; its value becomes argument 50.
     */
    public final Provider<FertilityStore> fertilityStore;

    /**
     * Set from the OnboardingStoreConfig parameter; its value becomes argument 51.
     */
    public final Provider<OnboardingReduxMiddleware> pregnancyWeekStore;

    /**
     * Set from the OnboardingConfig parameter; its value becomes argument 52.
     */
    public final Provider<BabyStore> babyStore;

    /**
     * Set from the OnboardingDebugConfig parameter; its value becomes argument 53.
     */
    public final Provider<OnboardingDebugMiddleware> onboardingDebugMiddleware;

    /**
     * Set from the AutoLoginConfig parameter; its value becomes argument 54.
     */
    public final Provider<AutoLoginSideEffects> autoLoginSideEffects;

    /**
     * Set from the ZaltaDexConfig parameter; its value becomes argument 55.
     */
    public final Provider<ZaltaDexMiddleware> zaltaDexMiddleware;

    /**
     * Set from the DebugPanelProviderFactory parameter; its value becomes argument 56.
     */
    public final Provider<DebugPanelSideEffects> debugPanelSideEffects;

    /**
     * Set from the CustomActivityConfig parameter; its value becomes argument 57.
     */
    public final Provider<AuthFlowMiddleware> authFlowMiddleware;

    /**
     * Set from the DependencyFactory parameter; its value becomes argument 58.
     */
    public final Provider<AuthSideEffects> authSideEffects;

    /**
     * Set from the PushTokenMiddlewareFactory parameter; its value becomes argument 59.
     */
    public final Provider<PushTokenMiddleware> pushTokenMiddleware;

    /**
     * Set from the ConsentsSideEffectsFactory parameter; its value becomes argument 60.
     */
    public final Provider<ConsentsSideEffects> consentsSideEffects;

    /**
     * Set from the DietStoreMiddlewareFactory parameter; its value becomes argument 61.
     */
    public final Provider<DietStoreMiddleware> dietStoreMiddleware;

    /**
     * Set from the StoriesSideEffectsFactory parameter; its value becomes argument 62.
     */
    public final Provider<StoriesSideEffects> storiesSideEffects;

    /**
     * Set from the IntercomSideEffectsFactory parameter; its value becomes argument 63.
     */
    public final Provider<IntercomSideEffects> intercomSideEffects;

    /**
     * Set from the OneSignalSideEffectsFactory parameter; its value becomes argument 64.
     */
    public final Provider<OneSignalSideEffects> oneSignalSideEffects;

    /**
     * Set from the OneTrustSideEffectsFactory parameter; its value becomes argument 65, just
     * before simulatorMiddleware at 66.
     */
    public final Provider<OneTrustSideEffects> oneTrustSideEffects;

    /**
     * The field simulatorMiddleware yields app.simulator.SimulatorMiddleware. The SimulatorMiddleware type
     * comes from scaleSimulatorMiddleware, which is a different field.
     */
    public final Provider<app.simulator.SimulatorMiddleware> simulatorMiddleware;

    /**
     * Set from the PolicySideEffectsFactory parameter; its value becomes argument 67.
     */
    public final Provider<PolicySideEffects> policySideEffects;

    /**
     * Set from the HealthMetricsMiddlewareFactory parameter; its value becomes argument 68.
     */
    public final Provider<HealthMetricsMiddleware> healthMetricsMiddleware;

    /**
     * Set from the CustomActivitySideEffectsFactory parameter; its value becomes argument 69.
     */
    public final Provider<CustomActivitySideEffects> customActivitySideEffects;

    /**
     * Set from the HealthConnectSideEffectsFactory parameter; its value becomes argument 70.
     */
    public final Provider<HealthConnectSideEffects> healthConnectSideEffects;

    /**
     * Set from the ProfileScreenState parameter; its value becomes argument 71.
     */
    public final Provider<ProfileEffects> profileEffects;

    /**
     * Set from the FensaRiaSideEffectsFactory parameter; its value becomes argument 72.
     */
    public final Provider<FensaRiaSideEffects> fensaRiaSideEffects;

    /**
     * Set from the ReferralProgramStoreFactory parameter; its value becomes argument 73.
     */
    public final Provider<ReferralProgramStore> referralProgramStore;

    /**
     * Set from the WeltenexSideEffectsFactory parameter; its value becomes argument 74.
     */
    public final Provider<WeltenexSideEffects> weltenexSideEffects;

    /**
     * Set from the CurrentTimeSideEffectsFactory parameter; its value becomes argument 75.
     */
    public final Provider<CurrentTimeSideEffects> currentTimeSideEffects;

    /**
     * Set from the NetworkSideEffectsFactory parameter; its value becomes argument 76, a different
     * slot from networkStore at 110.
     */
    public final Provider<NetworkSideEffects> networkSideEffects;

    /**
     * Set from the HealthDataEffectsFactory parameter; its value becomes argument 77.
     */
    public final Provider<HealthDataEffects> healthDataEffects;

    /**
     * Set from the RegionSideEffectsFactory parameter; its value becomes argument 78.
     */
    public final Provider<RegionSideEffects> regionSideEffects;

    /**
     * Set from the BandDataStoreMiddlewareFactory parameter; its value becomes argument 79.
     */
    public final Provider<BandDataStoreMiddleware> bandDataStoreMiddleware;

    /**
     * Set from the QuizStoreFactory parameter; its value becomes argument 80.
     */
    public final Provider<QuizStore> quizStore;

    /**
     * Set from the TaskStoreFactory parameter; its value becomes argument 81.
     */
    public final Provider<TaskStore> taskStore;

    /**
     * Set from the JournalStoreFactory parameter; its value becomes argument 82.
     */
    public final Provider<JournalStore> journalStore;

    /**
     * Set from the DiaryStoreFactory parameter; its value becomes argument 83.
     */
    public final Provider<DiaryStore> diaryStore;

    /**
     * Set from the SearchStoreFactory parameter; its value becomes argument 84.
     */
    public final Provider<SearchStore> searchStore;

    /**
     * Set from the LearningStoreFactory parameter; its value becomes argument 85.
     */
    public final Provider<LearningStore> learningStore;

    /**
     * Set from the LessonStoreFactory parameter; its value becomes argument 86.
     */
    public final Provider<LessonStore> lessonStore;

    /**
     * Set from the ScaleEffectsFactory parameter; its value becomes argument 87.
     */
    public final Provider<ScaleStoreFeature> scaleStoreFeature;

    /**
     * Set from the SimulatorMiddlewareFactory parameter; get() stores its value in the local
     * simulatorMiddleware, which becomes argument 88.
     */
    public final Provider<SimulatorMiddleware> scaleSimulatorMiddleware;

    /**
     * Set from the FeedbackSideEffectsFactory parameter; its value becomes argument 89.
     */
    public final Provider<FeedbackSideEffects> feedbackSideEffects;

    /**
     * Set from the ChecklistStoreFactory parameter; its value becomes argument 90.
     */
    public final Provider<ChecklistStore> checklistStore;

    /**
     * Set from an ObservabilityConfig parameter, the same parameter type as recipeStore; its value
     * becomes argument 91.
     */
    public final Provider<ObservabilityMiddleware> observabilityMiddleware;

    /**
     * Set from the DalnoLorSideEffectsFactory parameter; its value becomes argument 92.
     */
    public final Provider<DalnoLorSideEffects> dalnoLorSideEffects;

    /**
     * Set from the TrackerStoreFactory parameter; its value becomes argument 93.
     */
    public final Provider<TrackerStore> trackerStore;

    /**
     * Set from the InsightStoreFactory parameter; its value becomes argument 94.
     */
    public final Provider<InsightStore> insightStore;

    /**
     * Set from the CodelabStoreFactory parameter; its value becomes argument 95.
     */
    public final Provider<CodelabStore> codelabStore;

    /**
     * Set from the DownloadManager2 parameter; get() holds its value in the local courseReducer3,
     * which becomes argument 96.
     */
    public final Provider<CourseReducer3> courseReducer;

    /**
     * Set from the LevelStoreFactory parameter; its value becomes argument 97.
     */
    public final Provider<LevelStore> levelStore;

    /**
     * Set from the BadgeStoreFactory parameter; its value becomes argument 98.
     */
    public final Provider<BadgeStore> badgeStore;

    /**
     * Set from the ViewModelFactory parameter; its value becomes argument 99.
     */
    public final Provider<LeaderboardStore> leaderboardStore;

    /**
     * Set from the FastLoginStoreFactory parameter; its value becomes argument 100.
     */
    public final Provider<FastLoginStore> fastLoginStore;

    /**
     * Set from the RecommendationStoreFactory parameter; its value becomes argument 101.
     */
    public final Provider<RecommendationStore> recommendationStore;

    /**
     * Set from the MultiProviderFactory parameter; its value becomes argument 102.
     */
    public final Provider<HeartRateFeature> heartRateFeature;

    /**
     * Set from the CycleSettingsFactory parameter; its value becomes argument 103.
     */
    public final Provider<HrvDataFeature> hrvDataFeature;

    /**
     * Set from the BackupStoreFactory parameter; its value becomes argument 104.
     */
    public final Provider<BackupStore> backupStore;

    /**
     * Set from the ServiceFactory parameter; its value becomes argument 105.
     */
    public final Provider<ExportStore> exportStore;

    /**
     * Set from the ViewModelProviderFactory parameter; get() holds its value in the local
     * sleepSessionSideEffects, which becomes argument 106.
     */
    public final Provider<SleepSessionSideEffects> importStore;

    /**
     * Set from the WeightConfig parameter; get() holds its value in the local weightStoreConfig,
     * which becomes argument 107.
     */
    public final Provider<WeightStoreConfig> uploadStore;

    /**
     * Set from the BmiConfig parameter; its value becomes argument 108.
     */
    public final Provider<DownloadStore> downloadStore;

    /**
     * Set from the SessionRepositoryFactory parameter; its value becomes argument 109.
     */
    public final Provider<CacheStore> cacheStore;

    /**
     * Set from the PresenterFactory parameter; its value becomes argument 110.
     */
    public final Provider<NetworkStore> networkStore;

    /**
     * Set from the ZaldeVioConfig parameter; its value becomes argument 111.
     */
    public final Provider<ErrorStore> errorStore;

    /**
     * Set from the EquipmentPreviewConfig parameter; its value becomes argument 112.
     */
    public final Provider<LoggingStore> loggingStore;

    /**
     * Set from the ServiceProviderFactory parameter; get() holds its value in the local
     * firmwareUpdateSimulatorMiddleware, which becomes argument 113.
     */
    public final Provider<FirmwareUpdateSimulatorMiddleware> analyticsStore;

    /**
     * Set from the EventStoreFactory parameter; its value becomes argument 114.
     */
    public final Provider<EventStore> eventStore;

    /**
     * Set from the ProviderFactory parameter; its value becomes argument 115, just before
     * featureFlagStore at 116.
     */
    public final Provider<PermissionStore> permissionStore;

    /**
     * featureFlagStore yields PriviZaApi, the second to last argument of
     * TrainingsRepositoryImpl.
     */
    public final Provider<PriviZaApi> featureFlagStore;

    /**
     * The only field not typed as a Provider: it keeps the concrete StoreProviderFactory, whose
     * get() result is cast to StressLevelFeature and passed as argument 117, the final slot.
     */
    public final StoreProviderFactory appLinkStore;

    /**
     * Stores each parameter in the field of the same name and does nothing else, so no provider is
     * called and no dependency is resolved until get(). Each Provider field is assigned straight
     * from its parameter, so every parameter type except StoreProviderFactory must be assignable
     * to its field's Provider type. ReminderStoreConfig fills both goalStore and weightStore, and
     * ObservabilityConfig fills both recipeStore and observabilityMiddleware. Arguments are not
     * checked for null: a null one is stored and fails with a NullPointerException only when get()
     * calls through that field.
     */
    public MibeRioFactory(CollectionsFeature userStore,
                                        ServiceManagerFactory appConfigStore,
                                        LoaderFactory pregnancyStore,
                                        DravaLorConfig mealPlanStore,
                                        RecoveryTypeViewModelFactory nutritionStore,
                                        SettingsPresenterFactory workoutStore,
                                        TripleFactory sleepStore,
                                        BindingFactory hydrationStore,
                                        ObservabilityConfig recipeStore,
                                        MealPlanStoreConfig habitStore,
                                        MealPlanDataProvider moodStore,
                                        ProcessorProvider reminderStore,
                                        ReminderStoreConfig goalStore,
                                        AppGraphProviderFactory subscriptionStore,
                                        EventProviderFactory paywallStore,
                                        RouterProviderFactory authStore,
                                        RepositoryProviderFactory settingsStore,
                                        ManagerProviderFactory notificationStore,
                                        OnboardingStoreFactory onboardingStore,
                                        DashboardRepository dietStore,
                                        ProfileSyncStore exerciseStore,
                                        UserSyncConfig challengeStore,
                                        CombinedFactory communityStore,
                                        ConfigProvider newPhotoStore,
                                        StepTrackerDataSource articleStore,
                                        RemoteConfigProvider videoStore,
                                        FlowStoreConfig photoStore,
                                        BriroRaConfig dalriRen,
                                        CaloriesViewModelFactory caloriesStore,
                                        SolteBexMiddlewareFactory dailyLogStore,
                                        EffectsConfig progressStore,
                                        WorkoutMiddlewareConfig profileStore,
                                        ReminderStoreConfig weightStore,
                                        TelneToConfig bodyStore,
                                        TelneToProvider goalPlanStore,
                                        DeepLinkProvider measurementStore,
                                        ProviderWrapperFactory fastingStore,
                                        SessionDataProvider waterStore,
                                        WrapperProvider stepsStore,
                                        HeartRateStoreProvider heartRateStore,
                                        OfflineModeProvider bloodPressureStore,
                                        ConnectivityProvider glucoseStore,
                                        MediaCacheConfig sportStore,
                                        NavigationProvider bravoVikFlowSideEffects,
                                        PermissionsConfig supplementStore,
                                        PromoCodeConfig medicationStore,
                                        BillingConfig symptomStore,
                                        PaywallConfig cycleStore,
                                        WrapperFactory ovulationStore,
                                        ModelFactory fertilityStore,
                                        OnboardingStoreConfig pregnancyWeekStore,
                                        OnboardingConfig babyStore,
                                        OnboardingDebugConfig onboardingDebugMiddleware,
                                        AutoLoginConfig autoLoginSideEffects,
                                        ZaltaDexConfig zaltaDexMiddleware,
                                        DebugPanelProviderFactory debugPanelSideEffects,
                                        CustomActivityConfig authFlowMiddleware,
                                        DependencyFactory authSideEffects,
                                        PushTokenMiddlewareFactory pushTokenMiddleware,
                                        ConsentsSideEffectsFactory consentsSideEffects,
                                        DietStoreMiddlewareFactory dietStoreMiddleware,
                                        StoriesSideEffectsFactory storiesSideEffects,
                                        IntercomSideEffectsFactory intercomSideEffects,
                                        OneSignalSideEffectsFactory oneSignalSideEffects,
                                        OneTrustSideEffectsFactory oneTrustSideEffects,
                                        SimulatorStoreMiddlewareFactory simulatorMiddleware,
                                        PolicySideEffectsFactory policySideEffects,
                                        HealthMetricsMiddlewareFactory healthMetricsMiddleware,
                                        CustomActivitySideEffectsFactory customActivitySideEffects,
                                        HealthConnectSideEffectsFactory healthConnectSideEffects,
                                        ProfileScreenState profileEffects,
                                        FensaRiaSideEffectsFactory fensaRiaSideEffects,
                                        ReferralProgramStoreFactory referralProgramStore,
                                        WeltenexSideEffectsFactory weltenexSideEffects,
                                        CurrentTimeSideEffectsFactory currentTimeSideEffects,
                                        NetworkSideEffectsFactory networkSideEffects,
                                        HealthDataEffectsFactory healthDataEffects,
                                        RegionSideEffectsFactory regionSideEffects,
                                        BandDataStoreMiddlewareFactory bandDataStoreMiddleware,
                                        QuizStoreFactory quizStore,
                                        TaskStoreFactory taskStore,
                                        JournalStoreFactory journalStore,
                                        DiaryStoreFactory diaryStore,
                                        SearchStoreFactory searchStore,
                                        LearningStoreFactory learningStore,
                                        LessonStoreFactory lessonStore,
                                        ScaleEffectsFactory scaleStoreFeature,
                                        SimulatorMiddlewareFactory scaleSimulatorMiddleware,
                                        FeedbackSideEffectsFactory feedbackSideEffects,
                                        ChecklistStoreFactory checklistStore,
                                        ObservabilityConfig observabilityMiddleware,
                                        DalnoLorSideEffectsFactory dalnoLorSideEffects,
                                        TrackerStoreFactory trackerStore,
                                        InsightStoreFactory insightStore,
                                        CodelabStoreFactory codelabStore,
                                        DownloadManager2 courseReducer,
                                        LevelStoreFactory levelStore,
                                        BadgeStoreFactory badgeStore,
                                        ViewModelFactory leaderboardStore,
                                        FastLoginStoreFactory fastLoginStore,
                                        RecommendationStoreFactory recommendationStore,
                                        MultiProviderFactory heartRateFeature,
                                        CycleSettingsFactory hrvDataFeature,
                                        BackupStoreFactory backupStore,
                                        ServiceFactory exportStore,
                                        ViewModelProviderFactory importStore,
                                        WeightConfig uploadStore,
                                        BmiConfig downloadStore,
                                        SessionRepositoryFactory cacheStore,
                                        PresenterFactory networkStore,
                                        ZaldeVioConfig errorStore,
                                        EquipmentPreviewConfig loggingStore,
                                        ServiceProviderFactory analyticsStore,
                                        EventStoreFactory eventStore,
                                        ProviderFactory permissionStore,
                                        PriviZaConfig featureFlagStore,
                                        StoreProviderFactory appLinkStore) {

        // The assignments follow the parameter order one for one, 117 in all. Every field is
        // final, so a line that is dropped or doubled when the list is edited stops compilation
        // instead of leaving a field silently unset.
        this.userStore = userStore;
        this.appConfigStore = appConfigStore;
        this.pregnancyStore = pregnancyStore;
        this.mealPlanStore = mealPlanStore;
        this.nutritionStore = nutritionStore;
        this.workoutStore = workoutStore;
        this.sleepStore = sleepStore;
        this.hydrationStore = hydrationStore;
        this.recipeStore = recipeStore;
        this.habitStore = habitStore;
        this.moodStore = moodStore;
        this.reminderStore = reminderStore;
        this.goalStore = goalStore;
        this.subscriptionStore = subscriptionStore;
        this.paywallStore = paywallStore;
        this.authStore = authStore;
        this.settingsStore = settingsStore;
        this.notificationStore = notificationStore;
        this.onboardingStore = onboardingStore;
        this.dietStore = dietStore;
        this.exerciseStore = exerciseStore;
        this.challengeStore = challengeStore;
        this.communityStore = communityStore;
        this.newPhotoStore = newPhotoStore;
        this.articleStore = articleStore;
        this.videoStore = videoStore;
        this.photoStore = photoStore;
        this.dalriRen = dalriRen;
        this.caloriesStore = caloriesStore;
        this.dailyLogStore = dailyLogStore;
        this.progressStore = progressStore;
        this.profileStore = profileStore;
        // weightStore takes a ReminderStoreConfig, the same parameter type as goalStore, so
        // swapping those two arguments where this constructor is called would still compile.
        this.weightStore = weightStore;
        this.bodyStore = bodyStore;
        this.goalPlanStore = goalPlanStore;
        this.measurementStore = measurementStore;
        this.fastingStore = fastingStore;
        this.waterStore = waterStore;
        this.stepsStore = stepsStore;
        this.heartRateStore = heartRateStore;
        this.bloodPressureStore = bloodPressureStore;
        this.glucoseStore = glucoseStore;
        this.sportStore = sportStore;
        this.bravoVikFlowSideEffects = bravoVikFlowSideEffects;
        this.supplementStore = supplementStore;
        this.medicationStore = medicationStore;
        this.symptomStore = symptomStore;
        this.cycleStore = cycleStore;
        this.ovulationStore = ovulationStore;
        this.fertilityStore = fertilityStore;
        this.pregnancyWeekStore = pregnancyWeekStore;
        this.babyStore = babyStore;
        this.onboardingDebugMiddleware = onboardingDebugMiddleware;
        this.autoLoginSideEffects = autoLoginSideEffects;
        this.zaltaDexMiddleware = zaltaDexMiddleware;
        this.debugPanelSideEffects = debugPanelSideEffects;
        this.authFlowMiddleware = authFlowMiddleware;
        this.authSideEffects = authSideEffects;
        this.pushTokenMiddleware = pushTokenMiddleware;
        this.consentsSideEffects = consentsSideEffects;
        this.dietStoreMiddleware = dietStoreMiddleware;
        this.storiesSideEffects = storiesSideEffects;
        this.intercomSideEffects = intercomSideEffects;
        this.oneSignalSideEffects = oneSignalSideEffects;
        this.oneTrustSideEffects = oneTrustSideEffects;
        this.simulatorMiddleware = simulatorMiddleware;
        this.policySideEffects = policySideEffects;
        this.healthMetricsMiddleware = healthMetricsMiddleware;
        this.customActivitySideEffects = customActivitySideEffects;
        this.healthConnectSideEffects = healthConnectSideEffects;
        this.profileEffects = profileEffects;
        this.fensaRiaSideEffects = fensaRiaSideEffects;
        this.referralProgramStore = referralProgramStore;
        this.weltenexSideEffects = weltenexSideEffects;
        this.currentTimeSideEffects = currentTimeSideEffects;
        this.networkSideEffects = networkSideEffects;
        this.healthDataEffects = healthDataEffects;
        this.regionSideEffects = regionSideEffects;
        this.bandDataStoreMiddleware = bandDataStoreMiddleware;
        this.quizStore = quizStore;
        this.taskStore = taskStore;
        this.journalStore = journalStore;
        this.diaryStore = diaryStore;
        this.searchStore = searchStore;
        this.learningStore = learningStore;
        this.lessonStore = lessonStore;
        this.scaleStoreFeature = scaleStoreFeature;
        this.scaleSimulatorMiddleware = scaleSimulatorMiddleware;
        this.feedbackSideEffects = feedbackSideEffects;
        this.checklistStore = checklistStore;
        // observabilityMiddleware takes an ObservabilityConfig, like recipeStore, so the compiler
        // cannot tell those two parameters apart either.
        this.observabilityMiddleware = observabilityMiddleware;
        this.dalnoLorSideEffects = dalnoLorSideEffects;
        this.trackerStore = trackerStore;
        this.insightStore = insightStore;
        this.codelabStore = codelabStore;
        this.courseReducer = courseReducer;
        this.levelStore = levelStore;
        this.badgeStore = badgeStore;
        this.leaderboardStore = leaderboardStore;
        this.fastLoginStore = fastLoginStore;
        this.recommendationStore = recommendationStore;
        this.heartRateFeature = heartRateFeature;
        this.hrvDataFeature = hrvDataFeature;
        this.backupStore = backupStore;
        this.exportStore = exportStore;
        this.importStore = importStore;
        this.uploadStore = uploadStore;
        this.downloadStore = downloadStore;
        this.cacheStore = cacheStore;
        this.networkStore = networkStore;
        this.errorStore = errorStore;
        this.loggingStore = loggingStore;
        this.analyticsStore = analyticsStore;
        this.eventStore = eventStore;
        this.permissionStore = permissionStore;
        this.featureFlagStore = featureFlagStore;
        // appLinkStore stays the concrete StoreProviderFactory rather than a Provider, and it is
        // the last field set.
        this.appLinkStore = appLinkStore;
    }

    /**
     * Each call resolves all 117 dependencies again and returns a new TrainingsRepositoryImpl.
     * Whether the fetched values are new or shared depends on the providers passed in. Fetches run
     * one at a time in field order, and all of them finish before the constructor runs. If any
     * provider throws, the exception leaves get() at once and no repository is built, but the
     * providers earlier in the list have already been called.
     */
    @Override
    public final Object get() {
        // This is the first of 116 Provider fetches. Each local is named after its type, not after
        // the field it comes from, so the local workoutSideEffects here is read from userStore.
        WorkoutSideEffects workoutSideEffects = this.userStore.get();
        NorteTixStoreConfig norteTixStoreConfig = this.appConfigStore.get();
        WorkoutSoundsStore workoutSoundsStore = this.pregnancyStore.get();
        DravaLorSideEffects dravaLorSideEffects = this.mealPlanStore.get();
        WelneNixSideEffects welneNixSideEffects = this.nutritionStore.get();
        WorkoutCompletedMiddleware workoutCompletedMiddleware = this.workoutStore.get();
        // sleepStore yields ChapterHost, and the next two fetches take ChatSideEffects from
        // recipeStore and MealPlanFlowFeature from habitStore.
        ChapterHost cbtMiddlewareSet = this.sleepStore.get();
        HydrationStore hydrationStore = this.hydrationStore.get();
        ChatSideEffects chatSideEffects = this.recipeStore.get();
        MealPlanFlowFeature mealPlanFlowFeature = this.habitStore.get();
        MealPlanSideEffects mealPlanSideEffects = this.moodStore.get();
        PersonalDataFeature personalDataFeature = this.reminderStore.get();
        GoalStore goalStore = this.goalStore.get();
        SubscriptionStore subscriptionStore = this.subscriptionStore.get();
        PaywallStore paywallStore = this.paywallStore.get();
        BriteNoMiddleware briteNoMiddleware = this.authStore.get();
        BandConsentFeature bandConsentFeature = this.settingsStore.get();
        BandDataSyncFeature bandDataSyncFeature = this.notificationStore.get();
        OnboardingStore onboardingStore = this.onboardingStore.get();
        DietStore dietStore = this.dietStore.get();
        UserAnalyticsSideEffects userAnalyticsSideEffects = this.exerciseStore.get();
        UserProfileSideEffects userProfileSideEffects = this.challengeStore.get();
        UserPropertiesPlugin userPropertiesPlugin = this.communityStore.get();
        NewPhotoMiddleware newPhotoMiddleware = this.newPhotoStore.get();
        StepTrackerFlowStore stepTrackerFlowStore = this.articleStore.get();
        VideoStore videoStore = this.videoStore.get();
        FlowDependencies flowDependencies = this.photoStore.get();
        DalriRen dalriRen = this.dalriRen.get();
        CaloriesStore caloriesStore = this.caloriesStore.get();
        SolteBexMiddleware solteBexMiddleware = this.dailyLogStore.get();
        ProgressStore progressStore = this.progressStore.get();
        PelbeVikMiddleware pelbeVikMiddleware = this.profileStore.get();
        WeightStore weightStore = this.weightStore.get();
        // bodyStore yields TelneToMibeRio, and goalPlanStore on the next line yields
        // GoalPlanStore; both fields were filled from TelneTo-named parameter types, TelneToConfig
        // and TelneToProvider.
        TelneToMibeRio telneToMibeRio = this.bodyStore.get();
        GoalPlanStore goalPlanStore = this.goalPlanStore.get();
        MeasurementStore measurementStore = this.measurementStore.get();
        FastingStore fastingStore = this.fastingStore.get();
        WaterStore waterStore = this.waterStore.get();
        StepsStore stepsStore = this.stepsStore.get();
        HeartRateStore heartRateStore = this.heartRateStore.get();
        BloodPressureStore bloodPressureStore = this.bloodPressureStore.get();
        GlucoseStore glucoseStore = this.glucoseStore.get();
        SportStore sportStore = this.sportStore.get();
        BravoVikFlowSideEffects bravoVikFlowSideEffects = this.bravoVikFlowSideEffects.get();
        PermissionsFeature permissionsFeature = this.supplementStore.get();
        PromoCodeSideEffects promoCodeSideEffects = this.medicationStore.get();
        BillingMiddleware billingMiddleware = this.symptomStore.get();
        CycleStore cycleStore = this.cycleStore.get();
        OvulationStore ovulationStore = this.ovulationStore.get();
        FertilityStore fertilityStore = this.fertilityStore.get();
        OnboardingReduxMiddleware onboardingReduxMiddleware = this.pregnancyWeekStore.get();
        BabyStore babyStore = this.babyStore.get();
        OnboardingDebugMiddleware onboardingDebugMiddleware = this.onboardingDebugMiddleware.get();
        AutoLoginSideEffects autoLoginSideEffects = this.autoLoginSideEffects.get();
        ZaltaDexMiddleware zaltaDexMiddleware = this.zaltaDexMiddleware.get();
        DebugPanelSideEffects debugPanelSideEffects = this.debugPanelSideEffects.get();
        AuthFlowMiddleware authFlowMiddleware = this.authFlowMiddleware.get();
        AuthSideEffects authSideEffects = this.authSideEffects.get();
        PushTokenMiddleware pushTokenMiddleware = this.pushTokenMiddleware.get();
        ConsentsSideEffects consentsSideEffects = this.consentsSideEffects.get();
        DietStoreMiddleware dietStoreMiddleware = this.dietStoreMiddleware.get();
        StoriesSideEffects storiesSideEffects = this.storiesSideEffects.get();
        IntercomSideEffects intercomSideEffects = this.intercomSideEffects.get();
        OneSignalSideEffects oneSignalSideEffects = this.oneSignalSideEffects.get();
        OneTrustSideEffects oneTrustSideEffects = this.oneTrustSideEffects.get();
        // This local holds app.simulator.SimulatorMiddleware from the simulatorMiddleware field. The local
        // named simulatorMiddleware further down holds a different object, taken from
        // scaleSimulatorMiddleware.
        app.simulator.SimulatorMiddleware simulatorStoreMiddleware = this.simulatorMiddleware.get();
        PolicySideEffects policySideEffects = this.policySideEffects.get();
        HealthMetricsMiddleware healthMetricsMiddleware = this.healthMetricsMiddleware.get();
        CustomActivitySideEffects customActivitySideEffects = this.customActivitySideEffects.get();
        HealthConnectSideEffects healthConnectSideEffects = this.healthConnectSideEffects.get();
        ProfileEffects profileEffects = this.profileEffects.get();
        FensaRiaSideEffects fensaRiaSideEffects = this.fensaRiaSideEffects.get();
        ReferralProgramStore referralProgramStore = this.referralProgramStore.get();
        WeltenexSideEffects weltenexSideEffects = this.weltenexSideEffects.get();
        CurrentTimeSideEffects currentTimeSideEffects = this.currentTimeSideEffects.get();
        NetworkSideEffects networkSideEffects = this.networkSideEffects.get();
        HealthDataEffects healthDataEffects = this.healthDataEffects.get();
        RegionSideEffects regionSideEffects = this.regionSideEffects.get();
        BandDataStoreMiddleware bandDataStoreMiddleware = this.bandDataStoreMiddleware.get();
        QuizStore quizStore = this.quizStore.get();
        TaskStore taskStore = this.taskStore.get();
        JournalStore journalStore = this.journalStore.get();
        DiaryStore diaryStore = this.diaryStore.get();
        SearchStore searchStore = this.searchStore.get();
        LearningStore learningStore = this.learningStore.get();
        LessonStore lessonStore = this.lessonStore.get();
        ScaleStoreFeature scaleStoreFeature = this.scaleStoreFeature.get();
        // This local carries the scale simulator value into argument 88, well after
        // simulatorStoreMiddleware at argument 66. The two locals have similar names, so check
        // positions when editing the call.
        SimulatorMiddleware simulatorMiddleware = this.scaleSimulatorMiddleware.get();
        FeedbackSideEffects feedbackSideEffects = this.feedbackSideEffects.get();
        ChecklistStore checklistStore = this.checklistStore.get();
        ObservabilityMiddleware observabilityMiddleware = this.observabilityMiddleware.get();
        DalnoLorSideEffects dalnoLorSideEffects = this.dalnoLorSideEffects.get();
        TrackerStore trackerStore = this.trackerStore.get();
        InsightStore insightStore = this.insightStore.get();
        CodelabStore codelabStore = this.codelabStore.get();
        // The field is courseReducer, but the local that enters the call is courseReducer3, named
        // after the type it holds.
        CourseReducer3 courseReducer3 = this.courseReducer.get();
        LevelStore levelStore = this.levelStore.get();
        BadgeStore badgeStore = this.badgeStore.get();
        LeaderboardStore leaderboardStore = this.leaderboardStore.get();
        FastLoginStore fastLoginStore = this.fastLoginStore.get();
        RecommendationStore recommendationStore = this.recommendationStore.get();
        HeartRateFeature heartRateFeature = this.heartRateFeature.get();
        HrvDataFeature hrvDataFeature = this.hrvDataFeature.get();
        BackupStore backupStore = this.backupStore.get();
        ExportStore exportStore = this.exportStore.get();
        SleepSessionSideEffects sleepSessionSideEffects = this.importStore.get();
        WeightStoreConfig weightStoreConfig = this.uploadStore.get();
        DownloadStore downloadStore = this.downloadStore.get();
        CacheStore cacheStore = this.cacheStore.get();
        NetworkStore networkStore = this.networkStore.get();
        ErrorStore errorStore = this.errorStore.get();
        LoggingStore loggingStore = this.loggingStore.get();
        // The value from analyticsStore is held as firmwareUpdateSimulatorMiddleware, the name
        // that appears in the call at position 113.
        FirmwareUpdateSimulatorMiddleware firmwareUpdateSimulatorMiddleware = this.analyticsStore.get();
        EventStore eventStore = this.eventStore.get();
        PermissionStore permissionStore = this.permissionStore.get();
        // This is the last Provider fetch, and only the appLinkStore cast follows it. A
        // ClassCastException from that cast therefore comes after every Provider has already been
        // called.
        PriviZaApi priviZaApi = this.featureFlagStore.get();
        // appLinkStore is a concrete factory, not a typed Provider, so its result needs a cast
        StressLevelFeature stressLevelFeature = (StressLevelFeature) this.appLinkStore.get();
        // 117 arguments are bound purely by position, in the same order they were fetched. When
        // the list changes, the position here must match the TrainingsRepositoryImpl constructor,
        // not just the fetch order. Two arguments of assignable types could be swapped without a
        // compile error. priviZaApi and stressLevelFeature always come last, in that order.
        return new TrainingsRepositoryImpl(workoutSideEffects, norteTixStoreConfig, workoutSoundsStore,
                dravaLorSideEffects, welneNixSideEffects, workoutCompletedMiddleware, cbtMiddlewareSet,
                hydrationStore, chatSideEffects, mealPlanFlowFeature, mealPlanSideEffects, personalDataFeature,
                goalStore, subscriptionStore, paywallStore, briteNoMiddleware, bandConsentFeature,
                bandDataSyncFeature, onboardingStore, dietStore, userAnalyticsSideEffects, userProfileSideEffects,
                userPropertiesPlugin, newPhotoMiddleware, stepTrackerFlowStore, videoStore, flowDependencies,
                dalriRen, caloriesStore, solteBexMiddleware, progressStore, pelbeVikMiddleware,
                weightStore, telneToMibeRio, goalPlanStore, measurementStore, fastingStore, waterStore,
                stepsStore, heartRateStore, bloodPressureStore, glucoseStore, sportStore,
                bravoVikFlowSideEffects, permissionsFeature, promoCodeSideEffects, billingMiddleware, cycleStore,
                ovulationStore, fertilityStore, onboardingReduxMiddleware, babyStore, onboardingDebugMiddleware,
                autoLoginSideEffects, zaltaDexMiddleware, debugPanelSideEffects, authFlowMiddleware,
                authSideEffects, pushTokenMiddleware, consentsSideEffects, dietStoreMiddleware, storiesSideEffects,
                intercomSideEffects, oneSignalSideEffects, oneTrustSideEffects, simulatorStoreMiddleware,
                policySideEffects, healthMetricsMiddleware, customActivitySideEffects, healthConnectSideEffects,
                profileEffects, fensaRiaSideEffects, referralProgramStore, weltenexSideEffects,
                currentTimeSideEffects, networkSideEffects, healthDataEffects, regionSideEffects,
                bandDataStoreMiddleware, quizStore, taskStore, journalStore, diaryStore, searchStore, learningStore,
                lessonStore, scaleStoreFeature, simulatorMiddleware, feedbackSideEffects, checklistStore,
                observabilityMiddleware, dalnoLorSideEffects, trackerStore, insightStore, codelabStore,
                courseReducer3, levelStore, badgeStore, leaderboardStore, fastLoginStore, recommendationStore,
                heartRateFeature, hrvDataFeature, backupStore, exportStore, sleepSessionSideEffects,
                weightStoreConfig, downloadStore, cacheStore, networkStore, errorStore, loggingStore,
                firmwareUpdateSimulatorMiddleware, eventStore, permissionStore, priviZaApi, stressLevelFeature);
    }
}
