/*
 * Connects bracelet actions and global-state conditions to side effects that either call the band
 * services or dispatch more actions. install registers one handler per action type on the scope it
 * is given, and each handler is built with this object so it can reach the injected services.
 * configure defines named condition blocks whose effects run, or whose flows are collected, while
 * a predicate on GlobalState holds. The inner handlers read only the GlobalState passed to them,
 * and the class keeps no mutable state of its own. Some handlers feed others: the connected block
 * dispatches RequestHealthDataFromLocalStore and DataSyncStarted, which handlers registered in
 * install then pick up.
 */
package app.effects2

import app.redux.ActionDispatcher
import analytics.bracelet.BandAction2
import analytics.bracelet.FirmwareUpdateEvent
import analytics.bracelet.ManualDataAction
import analytics.bracelet.GardeLiaAction
import analytics.bracelet.BandAction2.SettingsAction
import analytics.bracelet.NavigationAction
import analytics.bracelet.DeviceAction
import analytics.bracelet.BraceletsScreenAction
import analytics.bracelet.BraceletsNotificationsAction
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletAction
import analytics.bracelet.WelvoNorStoriesAction
import analytics.bracelet.SedentaryReminderEvent
import app.bracelet.BandDataActions
import app.bracelet.BraceletEventHandler
import app.bracelet.BraceletStateStore
import app.bracelet.DashboardEventHandler
import app.bracelet.DataPointLoader
import app.bracelet.DeviceConnectionActions
import app.bracelet.DeviceStateActions
import app.bracelet.FirmwareUpdateActions
import app.bracelet.GardeLiaActions
import app.bracelet.NotificationsActions
import app.bracelet.ScreenTrackingActions
import app.bracelet.SettingsActions
import app.bracelet.StepsAndSleepActions
import app.bracelet.WelvoNorActions
import app.bracelet.model.DailyMetrics
import app.bracelet.model.DisconnectReason
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.band.state.ConnectionState2 as ConnectionState
import app.band.state.FirmwareUpdateState
import app.band.state.SyncState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import hardware.intent.QrCodeAction
import hardware.state.AssignedHardwareState
import redux.Middleware
import redux.ReduxAction

/**
 * The constructor properties are public because the handler classes in this package reach them
 * through their sideEffects reference. For example, HeartRateSyncEffect uses
 * braceletsDataMiddleware and CalibrationEffect uses braceletsConnectMiddleware, so renaming or
 * hiding a property breaks those files. The property names do not follow their types:
 * braceletsConnectMiddleware is the BraceletStateStore and bandSedentaryReminderMiddleware is the
 * DeviceStateActions. Go by the type when tracing a call.
 */
internal class BraceletSideEffects(
    val braceletsMiddleware: BraceletEventHandler,
    val braceletsConnectMiddleware: BraceletStateStore,
    val braceletsDataMiddleware: BandDataActions,
    val braceletsBackendMiddleware: ScreenTrackingActions,
    val braceletsUserInteractionsMiddleware: DashboardEventHandler,
    val braceletsConfigMiddleware: SettingsActions,
    val ixviBexMiddleware: NotificationsActions,
    val connectionMiddleware: DeviceConnectionActions,
    val welvoNorStoriesMiddleware: WelvoNorActions,
    val bandDailyRecapMiddleware: GardeLiaActions,
    val bandStatsDashboardMiddleware: StepsAndSleepActions,
    val bandSedentaryReminderMiddleware: DeviceStateActions,
    val bandFirmwareUpdateMiddleware: FirmwareUpdateActions,
    val braceletsManualDataMiddleware: DataPointLoader,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider
) : Middleware {

    /**
     * Adds every action handler to the scope it receives and returns that same scope, so the
     * registrations are applied in place. Each handler gets this instance as its dependency. The
     * exception is LocalFirmwareLoadEffect, an inner class that already sees it.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Inside with, each onAction call resolves on sideEffectsScope. Every registration passes
        // CANCEL_PREVIOUS; what that policy does is decided by the DSL, not here.
        with(sideEffectsScope) {
            // Each handler piece runs for the action it casts to.
            onAction<BandAction2.DisplayTimeoutAction.SetDisplayTimeout>(ExecutionPolicy.CANCEL_PREVIOUS, FetchEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            // Handler names do not describe their work. ReconnectEffect, which runs for
            // FindBandRequested, only calls loadActivityData on the dashboard handler. Check a
            // handler's body rather than its name before moving or reusing a registration.
            onAction<BandAction2.FindBandRequested>(ExecutionPolicy.CANCEL_PREVIOUS, ReconnectEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.HealthDataAction.ClearHealthData>(ExecutionPolicy.CANCEL_PREVIOUS, ServiceStepThree<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.RequestHealthDataFromInnerStore>(ExecutionPolicy.CANCEL_PREVIOUS, ClearStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.SettingsAction.SetHeartRateMeasurement>(ExecutionPolicy.CANCEL_PREVIOUS, ServiceFlagStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.SettingsAction.SetHrvMeasurement>(ExecutionPolicy.CANCEL_PREVIOUS, ServiceParamPairStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.SettingsAction.SetTargetSleep>(ExecutionPolicy.CANCEL_PREVIOUS, CheckEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.SettingsAction.SetTargetSteps>(ExecutionPolicy.CANCEL_PREVIOUS, ValidateEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletAction.LaunchBraceletFlow>(ExecutionPolicy.CANCEL_PREVIOUS, StateRepoStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletAction.SedentaryReminderDataChanged>(ExecutionPolicy.CANCEL_PREVIOUS, ServiceParamStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, RemoveEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandBluetoothConfirmScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandBluetoothScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, DeleteEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandConnectScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, BandDeviceEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandBrightnessPopupViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ResetDashboardEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandIgnoreBatteryOptimisationClick>(ExecutionPolicy.CANCEL_PREVIOUS, TrackEventEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandIgnoreBatteryOptimisationConfirmViewed>(ExecutionPolicy.CANCEL_PREVIOUS, HideDialogEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandIgnoreBatteryOptimisationScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, SelectItemEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandNeedToLoginSceenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, EndpointZStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandTurnOnBluetoothViewed>(ExecutionPolicy.CANCEL_PREVIOUS, TrackLinkEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandTurnOnLocationClicked>(ExecutionPolicy.CANCEL_PREVIOUS, TrackButtonEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandTurnOnLocationViewed>(ExecutionPolicy.CANCEL_PREVIOUS, TrackCloseEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BluetoothConfirmClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SaveEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BluetoothRequestButtonClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ConfigureEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.DisplayTimeoutClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ClearEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.HeartRateSwitchClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ChangeFlagStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.HelpButtonClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ClearSelectionStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.LocationRequestButtonClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ResetHistoryStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.MacAddressCopyClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SelectStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.ScreenStateSearchAndConnectViewed>(ExecutionPolicy.CANCEL_PREVIOUS, EndpointCallStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.SettingsBackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ValidateStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.SkipBatteryOptimization>(ExecutionPolicy.CANCEL_PREVIOUS, SubmitStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.SleepInsightClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SetPreferenceStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.SleepStagesInfoClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ShowEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.TurnOnBluetoothClicked>(ExecutionPolicy.CANCEL_PREVIOUS, TrackScreenEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.WeeklySleepScoreChartClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SaveSelectionStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsNotificationsAction.AllowAppsNotificationsClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ApplyStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsNotificationsAction.AllowNotificationsAccessChanged>(ExecutionPolicy.CANCEL_PREVIOUS, FetchItemStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsNotificationsAction.DismissNotificationsAccessSettings>(ExecutionPolicy.CANCEL_PREVIOUS, FetchCoursesStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsNotificationsAction.LaunchBraceletsNotifications>(ExecutionPolicy.CANCEL_PREVIOUS, ServiceStepFour<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsNotificationsAction.LoadBraceletsNotificationsFilter>(ExecutionPolicy.CANCEL_PREVIOUS, StateEraseStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.CloseActivationErrorScreen>(ExecutionPolicy.CANCEL_PREVIOUS, EndpointPStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.CloseConnectionFailedScreen>(ExecutionPolicy.CANCEL_PREVIOUS, EndpointIStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenBraceletWelcomeScreen>(ExecutionPolicy.CANCEL_PREVIOUS, ResetStateEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenHeartRateStatsDashboard>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenPelviVanScreen>(ExecutionPolicy.CANCEL_PREVIOUS, RepositoryClearStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenSedentaryReminderScreen>(ExecutionPolicy.CANCEL_PREVIOUS, ResetProgressStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenSelectedCynoRixItem>(ExecutionPolicy.CANCEL_PREVIOUS, SaveDraftStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenWelbeLioScreen>(ExecutionPolicy.CANCEL_PREVIOUS, RepositoryResetStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenWelcomeMeBandScreen>(ExecutionPolicy.CANCEL_PREVIOUS, DismissEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.Refresh>(ExecutionPolicy.CANCEL_PREVIOUS, CloseSessionStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.ShowFindBandDialog>(ExecutionPolicy.CANCEL_PREVIOUS, ResetEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<DeviceAction.ActivateGroup.Activate>(ExecutionPolicy.CANCEL_PREVIOUS, SaveConsentEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<NavigationAction.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, HideLoaderStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.ScanAction.StartScan>(ExecutionPolicy.CANCEL_PREVIOUS, RecordEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.ConnectionAction.Connect>(ExecutionPolicy.CANCEL_PREVIOUS, MultiParamEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.ConnectionAction.Established>(ExecutionPolicy.CANCEL_PREVIOUS, DispatchStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            // DataSyncStarted reaches HeartRateSyncEffect, which starts the band sync with the
            // bracelet and consent states and the action's source. SwitchToForegroundEffect in the
            // connected block dispatches this action with SWITCH_TO_FOREGROUND, so this
            // registration is what turns that dispatch into a real sync.
            onAction<BandAction2.DataSyncAction.DataSyncStarted>(ExecutionPolicy.CANCEL_PREVIOUS, HeartRateSyncEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.HealthDataAction.HealthDataCleared>(ExecutionPolicy.CANCEL_PREVIOUS, DispatchStep2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            // LocalStoreRequestEffect dispatches this action, tagged OTHER, whenever the connected
            // block runs it. SendMessageStep therefore runs as a follow-up of that block, not only
            // on direct user requests.
            onAction<BandAction2.HealthDataAction.RequestHealthDataFromLocalStore>(ExecutionPolicy.CANCEL_PREVIOUS, SendMessageStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.SettingsAction.SetScreenLightOnWristTurn>(ExecutionPolicy.CANCEL_PREVIOUS, FetchAndSuspendEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.StepsStatisticsDashboardViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ShowChartEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenBandDailyRecapScreen>(ExecutionPolicy.CANCEL_PREVIOUS, ApplyPolicyEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenBandInfoScreen>(ExecutionPolicy.CANCEL_PREVIOUS, ForwardSessionEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<DeviceAction.DeactivateGroup.Deactivate>(ExecutionPolicy.CANCEL_PREVIOUS, LoadDataEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<GardeLiaAction.SectionViewed>(ExecutionPolicy.CANCEL_PREVIOUS, BandSyncEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<GardeLiaAction.TipClicked>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateSyncEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.OpenEditSleepDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, BatchEffectHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<SettingsAction.BrightnessLevelReceived>(ExecutionPolicy.CANCEL_PREVIOUS, ForwardRecordEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.ActivationFailedScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ActivationErrorEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.ActivationImpossibleScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, BandActivationErrorEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.ItemInListDevicesClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ActivationResultEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenHomeScreen>(ExecutionPolicy.CANCEL_PREVIOUS, BandResetEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.DeleteManualStepDataPointClicked>(ExecutionPolicy.CANCEL_PREVIOUS, HardwareSyncEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.DeleteManualStepDataPointConfirmed>(ExecutionPolicy.CANCEL_PREVIOUS, BandSyncFetchEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.OpenEditStepsDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, HealthRecordSaveEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.OpenStepData>(ExecutionPolicy.CANCEL_PREVIOUS, ClearEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.UpdateManualStepDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.AddManualStepDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, AddManualStepDataPointHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.AddManualSleepDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, AddManualSleepDataPointHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.UpdateManualSleepDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateManualSleepDataPointHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<ManualDataAction.DeleteManualSleepDataPointConfirmed>(ExecutionPolicy.CANCEL_PREVIOUS, DeleteManualSleepDataPointHandler<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.ConnectionErrorAction.SendConnectionError>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateWidgetEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.DisplayTimeoutAction.RequestDisplayTimeout>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshStep2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.LocalStoreAction.Clear>(ExecutionPolicy.CANCEL_PREVIOUS, LoadDataEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.SettingsAction.GetBrightnessLevel>(ExecutionPolicy.CANCEL_PREVIOUS, LoadStep<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            // ExitEffect reads nothing from the click and only asks the dashboard handler to load
            // its data.
            onAction<BraceletScreenEvent.FindBandVibrateAgainClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ExitEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            // ResetEffect2 reads nothing from the click and calls onDashboardRefresh on the
            // dashboard handler.
            onAction<BraceletScreenEvent.LocationConfirmClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ResetEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<GardeLiaAction.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateUserStep2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))

            onAction<BraceletScreenEvent.DailyStepsStatisticsChartClicked>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateDashboardEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<DeviceAction.DeactivateGroup>(ExecutionPolicy.CANCEL_PREVIOUS, SyncEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandDetailsScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ShowFormattedDateEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.BandOnboardingFinished>(ExecutionPolicy.CANCEL_PREVIOUS, ForwardLinkEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.MyBandErrorSnackBarShowed>(ExecutionPolicy.CANCEL_PREVIOUS, ClearEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenStepsStatsDashboard>(ExecutionPolicy.CANCEL_PREVIOUS, OpenStepsStatsResetEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.MyBandUpdateTriggered>(ExecutionPolicy.CANCEL_PREVIOUS, SaveEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BandAction2.LocalStoreAction.Request>(ExecutionPolicy.CANCEL_PREVIOUS, FetchEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<QrCodeAction.QrCodeScanned>(ExecutionPolicy.CANCEL_PREVIOUS, StopEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<WelvoNorStoriesAction.BandHintDismissed>(ExecutionPolicy.CANCEL_PREVIOUS, DeleteBandStep(this@BraceletSideEffects))
            onAction<WelvoNorStoriesAction.BandHintCardPreviewClicked>(ExecutionPolicy.CANCEL_PREVIOUS, RequestFirmwareStep(this@BraceletSideEffects))
            onAction<WelvoNorStoriesAction.StoriesDialogDismissed>(ExecutionPolicy.CANCEL_PREVIOUS, SetBandStep(this@BraceletSideEffects))
            onAction<SedentaryReminderEvent.SedentaryReminderEnabledChanged>(ExecutionPolicy.CANCEL_PREVIOUS, ClearBandStep(this@BraceletSideEffects))
            onAction<BraceletsScreenAction.OpenBraceletsNotifications>(ExecutionPolicy.CANCEL_PREVIOUS, StopFirmwareUpdateStep(this@BraceletSideEffects))
            // ToggleEffect, DismissEffect2, SubscriptionCheckEffect, LoadStateEffect2 and ReportEffect take the action under their own type
            // parameter, so they run through the lambda form.
            onAction<SedentaryReminderEvent.SedentaryReminderBackClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state -> ToggleEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects).reduce(action, state) }
            // In the lambda form, a new DismissEffect2 is built on every matching action, while
            // handlers passed directly are built once when install runs. The same holds for the
            // other lambda registrations below.
            onAction<BandAction2.SettingsAction.UpdateSedentaryReminderConfig>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state -> DismissEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects).reduce(action, state) }
            onAction<BraceletsScreenAction.StartExploringClicked>(ExecutionPolicy.CANCEL_PREVIOUS, StartEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.LoginClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ClearCacheStep(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.UserGuideClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ResetStep(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.WelcomeWebFlowScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ClearSessionStep(this@BraceletSideEffects))
            onAction<BraceletScreenEvent.SupportClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state -> SubscriptionCheckEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects).reduce(action, state) }
            onAction<WelvoNorStoriesAction.BandHasBeenConnected>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state -> LoadStateEffect2<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects).reduce(action, state) }
            onAction<BraceletsNotificationsAction.NotificationBackClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state -> ReportEffect<GlobalState, GlobalState, ReduxAction>(this@BraceletSideEffects).reduce(action, state) }
            // The band screen's check for firmware files shipped with the app, over the bracelets and hardware states.
            onAction<FirmwareUpdateEvent.LoadLocalFirmwareUpdate>(ExecutionPolicy.CANCEL_PREVIOUS, LocalFirmwareLoadEffect())
        }
        // The caller gets back the object it passed in, now carrying all the registrations above.
        return sideEffectsScope
    }

    /**
     * Defines seven blocks, each under a name from the companion object. The first four use
     * predicate classes, and the last three test firmwareUpdateState inline. Each block's effects
     * assume its predicate holds: FirmwareUpdateStartEffect, for example, casts to
     * ResourcesReadyForUpdate and would throw if it ran under another firmware state.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs in the listed order while the band is connected: reset sync, save band event,
        // request local health data, load settings, start a foreground sync, forward charge status.
        flowMibeRioBuilder.defineStateWithCases(BandStartedCondition(), BRACELET_CONNECTED) {
            // InStateConditionHandler is invoked on the block first, before the addUnordered calls
            // below.
            InStateConditionHandler(this@BraceletSideEffects).invoke(this)
            // BandConnectionEffect throws IllegalArgumentException when the hardware state has no
            // BAND item, so this block depends on a band being assigned while it is connected.
            addUnordered(BandConnectionEffect())
            addUnordered(LocalStoreRequestEffect())
            // ConnectedStateEffect casts connectionState to Connected without a check. If the
            // block runs while the connection state is anything else, the cast throws
            // ClassCastException.
            addUnordered(ConnectedStateEffect())
            // SwitchToForegroundEffect dispatches nothing while a sync is already Started, so a
            // run of this block during an ongoing sync does not request a second one.
            addUnordered(SwitchToForegroundEffect())
            InStateWithUpdateFunction(this@BraceletSideEffects).invoke(this)
            // Each day's metrics the band sends are checked against today.
            addCollectEffect(braceletsDataMiddleware.observePelviVan(), EventEffects2<DailyMetrics, GlobalState>(this@BraceletSideEffects))
        }
        // Welcome stories are fetched while their dialog state is still Initial.
        flowMibeRioBuilder.defineStateWithCases(HasPendingRequestPredicate(), BRACELET_WELCOME_STORIES) {
            ObserveConditionStep(this@BraceletSideEffects).invoke(this)
        }
        // The sedentary reminder settings load while the reminder state is still Initial.
        flowMibeRioBuilder.defineStateWithCases(HasActiveRequestPredicate(), BRACELET_SEDENTARY_REMINDER) {
            InStateConditionHandler2(this@BraceletSideEffects).invoke(this)
        }
        // Firmware update progress is forwarded as actions while the update installs on the band.
        flowMibeRioBuilder.defineStateWithCases(HasPendingResultPredicate(), BRACELET_FIRMWARE_INSTALLING) {
            // ConditionalStateTransition collects the firmware update progress flow into
            // ProgressEffect. ProgressEffect dispatches UpdateProgressChanged with each value cut
            // to an Int, so 42.7 becomes 42.
            ConditionalStateTransition(this@BraceletSideEffects).invoke(this)
        }
        // Resources ready: the update is started from the hint at the resources stage.
        flowMibeRioBuilder.defineStateWithCases(
            { it.braceletsState.firmwareUpdateState is FirmwareUpdateState.ResourcesReadyForUpdate },
            BRACELET_FIRMWARE_UPDATING
        ) {
            // FirmwareUpdateStartEffect dispatches FirmwareUpdateByStage at UPDATING_RESOURCES. It
            // copies the version and debug-panel flag from ResourcesReadyForUpdate and sets
            // isReinstall to false and isFirmwareDownloaded to true.
            addUnordered(FirmwareUpdateStartEffect())
        }
        flowMibeRioBuilder.defineStateWithCases(
            { it.braceletsState.firmwareUpdateState is FirmwareUpdateState.Failed },
            BRACELET_FIRMWARE_FAILED
        ) {
            // After a failed update, SessionRestoreRetryEffect reloads the dashboard items only
            // when hardware is assigned, the band lost its connection, or it is connecting.
            addUnordered(SessionRestoreRetryEffect())
        }
        // The safe cast makes every firmware state other than NotAvailable evaluate to false
        // instead of throwing. NotAvailable with isSuccessfullyUpdated false is also false, so
        // only a successfully updated state enters this block.
        flowMibeRioBuilder.defineStateWithCases(
            { (it.braceletsState.firmwareUpdateState as? FirmwareUpdateState.NotAvailable)?.isSuccessfullyUpdated == true },
            BRACELET_FIRMWARE_DONE
        ) {
            // SessionResumeEffect loads the dashboard items with no further check on hardware or
            // connection.
            addUnordered(SessionResumeEffect())
        }
    }


    /**
     * Ignores the state it is given and calls onDashboardStarted on the dashboard handler.
     */
    inner class ResetSyncEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            braceletsUserInteractionsMiddleware.onDashboardStarted()
        }
    }

    /**
     * Ignores the state and asks the dashboard handler to fetch the stress summary.
     */
    inner class InitSessionEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            braceletsUserInteractionsMiddleware.fetchStressSummary()
        }
    }

    /**
     * Passes whatever the hardware state holds for HardwareType.BAND to saveBandEvent.
     * requireNotNull throws IllegalArgumentException when there is no such item, so the save never
     * runs with a null value.
     */
    inner class BandConnectionEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            val deviceMacAddress = requireNotNull(state.hardwareState.getItemForType(HardwareType.BAND))
            braceletsDataMiddleware.saveBandEvent(deviceMacAddress)
        }
    }

    /**
     * Requests health data from the local store by dispatching an action tagged OTHER rather than
     * calling the data service directly. The handler registered for
     * RequestHealthDataFromLocalStore does the actual work.
     */
    inner class LocalStoreRequestEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            actionDispatcher.dispatch(
                BandAction2.HealthDataAction.RequestHealthDataFromLocalStore(BandLocalStoreRequestSource.OTHER)
            )
        }
    }

    /**
     * The effect value arrives typed only as Any and is cast to Number, so a value of any other
     * type throws ClassCastException. toInt truncates, so 3.9 becomes index 3. That index goes to
     * fetchBandStatus together with the current health data sync state.
     */
    inner class IndexedActionEffect<T : Any, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(
            index: T,
            state: InputState
        ) {
            braceletsDataMiddleware.fetchBandStatus(
                (index as Number).toInt(),
                state.braceletsState.healthDataSyncState
            )
        }
    }

    /**
     * Ignores the state and asks the stories actions to fetch the welcome stories.
     */
    inner class ConnectionStartEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            welvoNorStoriesMiddleware.fetchWelcomeStories()
        }
    }

    /**
     * Hands the connection state to loadSettingsForSource as Connected. The unchecked cast makes a
     * Connected state a precondition, and any other state throws ClassCastException.
     */
    inner class ConnectedStateEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            braceletsConfigMiddleware.loadSettingsForSource(
                state.braceletsState.connectionState as ConnectionState.Connected
            )
        }
    }

    /**
     * Dispatches DataSyncStarted with SWITCH_TO_FOREGROUND only when the health data sync state is
     * not SyncState.Started. In any other sync state, a new sync is requested.
     */
    inner class SwitchToForegroundEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            if (state.braceletsState.healthDataSyncState !is SyncState.Started) {
                actionDispatcher.dispatch(
                    BandAction2.DataSyncAction.DataSyncStarted(BandSyncSource.SWITCH_TO_FOREGROUND)
                )
            }
        }
    }

    /**
     * Passes the hardware state and the health data sync state to fetchRecapState on the daily
     * recap actions.
     */
    inner class ProfileUpdateEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            bandDailyRecapMiddleware.fetchRecapState(
                state.hardwareState,
                state.braceletsState.healthDataSyncState
            )
        }
    }

    /**
     * Ignores the state and asks the daily recap actions for the recap sections.
     */
    inner class ProfileLoadEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            bandDailyRecapMiddleware.fetchRecapSections()
        }
    }

    /**
     * Converts the effect value to Int (7.6 becomes 7) and passes it to updateBraceletSettings.
     * The call also receives the connection, app-mode, Bluetooth and permission states and the
     * band config's macAddress. A null bandConfig throws IllegalArgumentException before the call
     * is made.
     */
    inner class ReadingSyncEffect<T : Number, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(index: T, state: InputState) {
            braceletsConnectMiddleware.updateBraceletSettings(
                index.toInt(),
                state.braceletsState.connectionState,
                state.appModeLifecycleState,
                state.bluetoothState,
                state.permissionsState,
                requireNotNull(state.hardwareState.bandConfig).macAddress
            )
        }
    }

    /**
     * Forwards each progress value as UpdateProgressChanged, truncated to Int. For example, 99.9
     * becomes 99, so a positive value is never rounded up to the next whole number.
     */
    inner class ProgressEffect<T : Number, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(progress: T, state: InputState) {
            actionDispatcher.dispatch(FirmwareUpdateEvent.UpdateProgressChanged(progress.toInt()))
        }
    }

    /**
     * Wraps each charge status the flow emits in ChargingStatusReceived and dispatches it.
     */
    inner class ChargeStatusEffect<T : ChargeStatus, InputState : GlobalState> : EffectHandler<T, InputState> {
        override suspend fun handle(chargeStatus: T, state: InputState) {
            actionDispatcher.dispatch(BandAction2.ChargingStatusReceived(chargeStatus))
        }
    }

    /**
     * Builds a feature-access state from the whole global state through FeatureAccessStateFactory
     * and passes it to loadDeviceSettings on the device state actions.
     */
    inner class ExportEffect<InputState : GlobalState> :
        StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            bandSedentaryReminderMiddleware.loadDeviceSettings(FeatureAccessStateFactory.create(state))
        }
    }

    /**
     * availableStages is read from the base FirmwareUpdateState, but availableVersion and
     * isFromDebugPanel need the cast to ResourcesReadyForUpdate. This effect may therefore only
     * run in that state, which the predicate of its block in configure checks.
     */
    inner class FirmwareUpdateStartEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            actionDispatcher.dispatch(
                FirmwareUpdateEvent.FirmwareUpdateByStage(
                    availableStages = state.braceletsState.firmwareUpdateState.availableStages,
                    currentStage = FirmwareUpdatingStage.UPDATING_RESOURCES,
                    availableVersion = (state.braceletsState.firmwareUpdateState as FirmwareUpdateState.ResourcesReadyForUpdate).availableVersion,
                    isFromDebugPanel = (state.braceletsState.firmwareUpdateState as FirmwareUpdateState.ResourcesReadyForUpdate).isFromDebugPanel,
                    isReinstall = false,
                    isFirmwareDownloaded = true
                )
            )
        }
    }

    /**
     * Not generic and typed to LoadLocalFirmwareUpdate, so install registers it without type
     * arguments. It passes the bracelets and hardware states to loadLocalFirmwareUpdate and reads
     * nothing from the action.
     */
    inner class LocalFirmwareLoadEffect : ReduceHandler<FirmwareUpdateEvent.LoadLocalFirmwareUpdate, GlobalState, ReduxAction> {
        override suspend fun reduce(action: FirmwareUpdateEvent.LoadLocalFirmwareUpdate, state: GlobalState) {
            bandFirmwareUpdateMiddleware.loadLocalFirmwareUpdate(state.braceletsState, state.hardwareState)
        }
    }

    inner class SessionRestoreEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            // A hardware state that is not Loaded, or that is Loaded with an empty list, counts as
            // not connected. The elvis turns the null from the safe cast into false.
            val isConnected = (state.hardwareState.assignedHardwareState as? AssignedHardwareState.Loaded)
                ?.items
                ?.isNotEmpty() ?: false
            // Reading connectionState once into a local lets the checks below smart-cast it, so
            // reason can be read after the Disconnected test.
            val connectionState = state.braceletsState.connectionState

            // Loads only if one of three conditions holds. For example, Loaded with no items and
            // Disconnected for some other reason loads nothing. The same hardware with a
            // Connecting state loads, and Disconnected with LostConnection also loads.
            if (isConnected ||
                (connectionState is ConnectionState.Disconnected && connectionState.reason is DisconnectReason.LostConnection) ||
                connectionState is ConnectionState.Connecting
            ) {
                braceletsUserInteractionsMiddleware.loadDashboardItems(
                    state.braceletsState,
                    state.hardwareState,
                    state.appModeLifecycleState,
                    state.bluetoothState,
                    state.permissionsState
                )
            }
        }
    }

    /**
     * Uses the same three-way condition as SessionRestoreEffect. configure runs this one when the
     * firmware update state is Failed.
     */
    inner class SessionRestoreRetryEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            val isConnected = (state.hardwareState.assignedHardwareState as? AssignedHardwareState.Loaded)
                ?.items
                ?.isNotEmpty() ?: false
            val connectionState = state.braceletsState.connectionState

            if (isConnected ||
                (connectionState is ConnectionState.Disconnected && connectionState.reason is DisconnectReason.LostConnection) ||
                connectionState is ConnectionState.Connecting
            ) {
                braceletsUserInteractionsMiddleware.loadDashboardItems(
                    state.braceletsState,
                    state.hardwareState,
                    state.appModeLifecycleState,
                    state.bluetoothState,
                    state.permissionsState
                )
            }
        }
    }

    /**
     * Loads the dashboard items whatever the connection or hardware state is.
     */
    inner class SessionResumeEffect<InputState : GlobalState> : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            braceletsUserInteractionsMiddleware.loadDashboardItems(
                state.braceletsState,
                state.hardwareState,
                state.appModeLifecycleState,
                state.bluetoothState,
                state.permissionsState
            )
        }
    }

    /**
     * Names passed with the defineStateWithCases calls in configure, one for each block.
     */
    private companion object {
        private const val BRACELET_CONNECTED = "BraceletConnected"
        private const val BRACELET_WELCOME_STORIES = "BraceletWelcomeStories"
        private const val BRACELET_SEDENTARY_REMINDER = "BraceletSedentaryReminder"
        private const val BRACELET_FIRMWARE_INSTALLING = "BraceletFirmwareInstalling"
        private const val BRACELET_FIRMWARE_UPDATING = "BraceletFirmwareUpdateUpdating"
        private const val BRACELET_FIRMWARE_FAILED = "BraceletFirmwareUpdateFailed"
        private const val BRACELET_FIRMWARE_DONE = "BraceletFirmwareUpdateDone"
    }
}
