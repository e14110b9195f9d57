/*
 * Gathers every feature's state into one immutable value, so a single object describes the whole
 * app at a given moment. Each property holds one feature's state and has a default, so
 * `GlobalState()` with no arguments builds a complete starting tree. A change is made by calling
 * `copy` with the one property that changed; the other properties keep the same references.
 * Several imports are renamed: `BillingState` is `purchase.flow.PurchaseFlowState`, while the
 * `purchaseFlowState` property uses `app.navigation4.PurchaseFlowState`. Likewise `OttFlowState`
 * is `auth.login.LoginState` next to `auth.events.LoginState`, and `DalnoLorDataState` sits inside
 * `app.nordatra.DalnoLorState`.
 */
package app.chat.factory

import app.simulator.state.SimulatorState
import app.update2.UpdateState
import appusage.AppUsageState
import app.inject.factory.ArticleState
import auth.events.LoginState
import app.dorrevel.PhoneBatteryLevelState
import purchase.flow.PurchaseFlowState as BillingState
import billing.store.BillingConfigState
import app.devicescan.ScanState
import bluetooth.BluetoothState
import app.band.state.BraceletsState
import buildinfo.BuildInfoState
import app.cache.redux.LocalizedContentCacheState
import app.providers3.CbtState
import challenges.ChallengesState
import app.chat.effects.StreamChatState
import app.jaldalin.store.JaldaLinState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSplashState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.codelab.CodelabState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackState
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import connectivity.ConnectionState2
import consumables.ConsumableProductsState
import app.course.store.CourseState
import debugpanel.DebugPanelState
import app.deeplink2.DeepLinkResult
import devicesettings.DeviceSettingsState
import diet.store.DietState
import app.activity.FastingState
import fastlogin.FastLoginState
import app.featureflags.FeatureFlagsState
import app.factories7.FitnessTrackerState
import app.challenges.state2.TortaTiaState
import hardware.state.HardwareState
import healthmetrics.HealthMetricsState
import onboarding.autologin.InstallConfigState
import app.singleton.KillSwitchState
import app.lifecycle3.LifecycleState
import localpurchases.LocalPurchaseValuesState
import app.mealplan3.MealPlanState
import offlinemode.OfflineModeState
import app.onboarding.OnboardingState
import app.analytics7.OneSignalState
import onetrust.state.OneTrustState
import onetrust.state.OneTrustStatus
import auth.login.LoginState as OttFlowState
import velverix.RecommendationsReadDates
import app.nordatra.DalnoLorState
import permissions.PermissionState
import coach.personal.ZaltaDexState
import app.personaldata.PersonalDataState
import braratix.NorteTixState2
import app.effects.TelneToState
import promo.state.PromoCodeState
import app.navigation4.PurchaseFlowState
import purchases.simulator.SimulatorStatus
import app.di.provider4.RedirectLinkState
import app.referral.ReferralProgramState
import app.reminders.state.RemindersState
import app.remoteconfig2.RemoteConfigState
import app.scale.ScaleState
import app.location.LocationState
import app.priviza.state.SessionsState
import app.stories.StoriesState3
import app.di.provider2.TrackingConsentState
import app.collections.TrainingsState
import app.upsell.UpsellState
import profilesync.UserState
import app.water.BriroRaState
import app.di.factory4.PridaTroState
import workers.sync.WorkersState
import app.dagger.factories.WorkoutState
import profile.GlobalProfileState
import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionState
import device.DeviceState

/**
 * Defaults take one of three forms: a shared object such as `Initial`, `Idle`, `Disabled` or
 * `Loading`; a fresh no-argument instance; or a constructor with fixed arguments. Among the fixed
 * arguments, `buildInfoState` starts with all four flags false and `subscriptionState` starts as
 * `NotSubscribed`. The app begins as `AppInBackground` with category `UNDEFINED`. The referral,
 * OneTrust, OneSignal and app-usage states pass `null` by position, and `dalnoLorState` mixes
 * named and positional arguments, so reordering those classes' parameters changes what these
 * defaults mean. Since this is a data class, `equals`, `hashCode` and `copy` cover every property,
 * and a new property needs a default to keep `GlobalState()` calls compiling.
 */
data class GlobalState(
    val trainingsState: TrainingsState = TrainingsState(),
    val norteTixState: NorteTixState2 = NorteTixState2(),
    val cbtState: CbtState = CbtState.Initial(null),
    val mealPlanState: MealPlanState = MealPlanState(),
    val fastingState: FastingState = FastingState.Initial,
    val chatState: StreamChatState = StreamChatState.Initial,
    val priviZaChatState: PriviZaState = PriviZaState.InitialState,
    val priviZaSplashState: PriviZaSplashState = PriviZaSplashState.Initial,
    val priviZaSessionsState: SessionsState = SessionsState.Initial,
    val personalDataState: PersonalDataState = PersonalDataState(),
    val pridaTroState: PridaTroState = PridaTroState.Initial,
    val userState: UserState = UserState(),
    val versionedAgreementSimulatorState: SimulatorState = SimulatorState.Disabled,
    val billingState: BillingState = BillingState.Initial,
    val consumableProductsState: ConsumableProductsState = ConsumableProductsState.Initial,
    val miriLorState: SimulatorStatus = SimulatorStatus.Disabled,
    val purchaseFlowState: PurchaseFlowState = PurchaseFlowState(),
    val remoteConfigState: RemoteConfigState = RemoteConfigState(),
    val hardwareState: HardwareState = HardwareState(),
    val braceletsState: BraceletsState = BraceletsState(),
    val scaleState: ScaleState = ScaleState(),
    val calorieTrackerState: CalorieTrackerState = CalorieTrackerState.Initial,
    val briroRaState: BriroRaState = BriroRaState.Initial,
    val buildInfoState: BuildInfoState = BuildInfoState(
        isDebugFlagEnabled = false,
        admin = false,
        isDev = false,
        isPreview = false,
    ),
    val remindersState: RemindersState = RemindersState(),
    val telneToState: TelneToState = TelneToState(),
    val deepLinksState: DeepLinkResult = DeepLinkResult.Loading,
    val redirectLinkState: RedirectLinkState = RedirectLinkState.Loading,
    val upsellState: UpsellState = UpsellState(),
    val offlineModeState: OfflineModeState = OfflineModeState.Initial,
    val connectionState: ConnectionState2 = ConnectionState2.Initial,
    val localPurchaseValuesState: LocalPurchaseValuesState = LocalPurchaseValuesState.Initial,
    val deviceSettingsState: DeviceSettingsState = DeviceSettingsState(),
    val promoCodeState: PromoCodeState = PromoCodeState.Initial,
    val billingConfigState: BillingConfigState = BillingConfigState(),
    val featureFlagsState: FeatureFlagsState = FeatureFlagsState.Initial,
    val selmeLiaState: KillSwitchState = KillSwitchState.InitialState,
    val appModeLifecycleState: LifecycleState =
        LifecycleState.AppInBackground("", category = BackgroundModeSource.UNDEFINED),
    val onboardingState: OnboardingState = OnboardingState.Idle,
    val installConfigState: InstallConfigState = InstallConfigState.IdleState,
    val activeWorkoutState: WorkoutState = WorkoutState.Idle,
    val zaltaDexState: ZaltaDexState = ZaltaDexState.Initial,
    val debugPanelState: DebugPanelState = DebugPanelState(),
    val codelabState: CodelabState = CodelabState(),
    val authState: LoginState = LoginState.IdleLoginState,
    val ottFlowState: OttFlowState = OttFlowState.Idle,
    val dietTypeState: DietState = DietState.Initial,
    val consentsState: ConsentsState = ConsentsState(),
    val storiesState: StoriesState3 = StoriesState3(),
    val trackingConsentState: TrackingConsentState = TrackingConsentState(),
    val permissionsState: PermissionState = PermissionState.Initial,
    val bluetoothState: BluetoothState = BluetoothState(isLoading = false),
    val locationState: LocationState = LocationState(),
    val healthMetricsState: HealthMetricsState = HealthMetricsState(),
    val referralProgramState: ReferralProgramState = ReferralProgramState(
        codeState = ReferralProgramState.ReferralCodeState.InitialState,
        null,
    ),
    val oneTrustState: OneTrustState = OneTrustState(status = OneTrustStatus.Idle, null),
    val oneSignalState: OneSignalState = OneSignalState(null),
    val appUsageState: AppUsageState = AppUsageState(null),
    val navigationState: NavigationState = NavigationState.Initial,
    val phoneBatteryLevelState: PhoneBatteryLevelState = PhoneBatteryLevelState(),
    val jaldaLinState: JaldaLinState = JaldaLinState.Initial,
    val dalnoLorState: DalnoLorState = DalnoLorState(
        dalnoLorOnboardingState = DalnoLorOnboardingState.Idle,
        dataState = DalnoLorDataState.Idle,
        RecommendationsReadDates(),
        DataStateSyncStatus.IDLE,
    ),
    val courseState: CourseState = CourseState(),
    val feedbackState: FeedbackState = FeedbackState(),
    val appUpdateState: UpdateState = UpdateState.Initial,
    val workersState: WorkersState = WorkersState(),
    val challengesState: ChallengesState = ChallengesState(),
    val fastLoginState: FastLoginState = FastLoginState.Idle,
    val cacheState: LocalizedContentCacheState = LocalizedContentCacheState(),
    val groupChallengeState: TortaTiaState = TortaTiaState(),
    val articleState: ArticleState = ArticleState(),
    val fitnessTrackerState: FitnessTrackerState = FitnessTrackerState(),
    val bleDeviceScanningState: ScanState = ScanState.Initial,
    val profileState: GlobalProfileState = GlobalProfileState(),
    val subscriptionState: SubscriptionState = SubscriptionState.NotSubscribed,
    val deviceState: DeviceState = DeviceState.Initial,
)
