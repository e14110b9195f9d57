/*
 * Wires the step-tracker flow into the redux side-effect DSL. install adds keyed handlers and one
 * action handler per action type to a scope, and configure declares named states, each pairing a
 * condition object with a block. Every handler and block is built with this store and reaches the
 * sync, permission and stats collaborators through the store's public fields. The store is
 * therefore the one context they share. configure runs the base configuration before defining its
 * own states.
 */
package app.chat.state2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.injection.StopHereFragmentMembersInjector
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.StartTrigger
import app.miberio.SyncTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import common.StatusUpdateBlock
import health.sync.HealthConnectSyncActions
import health.sync.HealthDataRequestHandler
import health.sync.StepTrackerListener
import health.sync.SyncDataFetcher
import health.sync.SyncResultCallbacks
import healthmetrics.StepsAction

/**
 * The fields are public because the effect classes reach them through their store reference; for
 * example, ActivityRecognitionRefusedEffect calls stepTrackerPermissionsMiddleware.stopTracking
 * and StepTrackerLaunchEffect calls stepTrackerDataMiddleware.syncSteps.
 */
class StepTrackerFlowStore(
    val stepTrackerDataMiddleware: HealthConnectSyncActions,
    val onDeviceStepTrackerMiddleware: HealthDataRequestHandler,
    val stepTrackerPermissionsMiddleware: StepTrackerListener,
    val stepsActivityHistoryStatsMiddleware: SyncDataFetcher,
    val stepsStatsSyncWorkerMiddleware: SyncResultCallbacks,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    /**
     * Adds every registration to the scope it is given and returns that same instance, so a caller
     * holding either reference sees all handlers.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // The selector supplies the key value read from GlobalState, and the string labels the
        // registration; here the key is permissionsState, as DeviceStepTrackerSelector shows.
        sideEffectsScope.addKeyedHandler(DeviceStepTrackerSelector, "UpdateOnDeviceStepTrackerAvailabilityStatus", StopHereFragmentMembersInjector(this))
        // HealthConnectPermissionChangeEffect recomputes sessions from the GlobalState it receives
        // instead of from the selected key value.
        sideEffectsScope.addKeyedHandler(
            HealthConnectSdkInstallPromptDismissCountSelector(0),
            "UpdateStepTrackerStatusOnHealthConnectPermissionChange",
            HealthConnectPermissionChangeEffect(this)
        )
        // From here each action type gets exactly one collectEffect, all with CANCEL_PREVIOUS; the
        // type argument of onAction decides which dispatched action reaches which effect.
        sideEffectsScope.onAction<StepsAction.SendStepsStats>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncPolicyEffect(this)
        )
        sideEffectsScope.onAction<StepsAction.LoadStepTrackerData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncRequestEffect(this)
        )
        sideEffectsScope.onAction<StepsAction.LoadExtendedStepsDataIfNeeded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncResultEffect(this)
        )
        sideEffectsScope.onAction<StepsAction.TrimStepsHistoryToDefaultRange>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = HandleLoadAction(this)
        )
        // StepTrackerLaunchEffect forwards the new data point together with the current steps,
        // Health Connect and app-mode state to syncSteps.
        sideEffectsScope.onAction<StepsAction.AddStepDataPoint>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = StepTrackerLaunchEffect(this)
        )
        sideEffectsScope.onAction<StepsAction.UpdateStepDataPoint>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = HandleSyncAction(this)
        )
        sideEffectsScope.onAction<StepsAction.RemoveStepDataPoint>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncSettingsEffect(this)
        )
        sideEffectsScope.onAction<StepsAction.RefreshStepTrackerData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncExecuteEffect(this)
        )
        // This is the only registration keyed on a band action rather than on a StepsAction or
        // StepTrackerAction.
        sideEffectsScope.onAction<BandAction2.HealthDataAction.HealthDataReceived>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncDataLoadEffect(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.ClosePhysicalActivityDialog>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncCancelEffect(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.UnlockStepTrackerClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = HandleSaveAction(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionPermissionViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncCompleteEffect(this)
        )
        // Agreeing resumes tracking, cancelling the flow pauses it and refusing stops it; each
        // outcome goes to the permissions middleware with the action's source.
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.AgreedToGrantActivityRecognition>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = CancelledPermissionFlowEffect(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.CancelledActivityRecognitionPermissionFlow>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = ActivityRecognitionRationaleEffect(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGranted>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = HandleCancelAction(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRefused>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = ActivityRecognitionRefusedEffect(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = HandleRemoveAction(this)
        )
        // ShowActivityRecognitionRationale is both a UiEffect and a TimestampedAction, yet it is
        // still routed here like the other actions.
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.ShowActivityRecognitionRationale>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = HandleUpdateAction(this)
        )
        sideEffectsScope.onAction<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGrantedViaRationale>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = HandleDeleteAction(this)
        )
        // The three clear actions each get their own effect, so clearing everything, clearing one
        // period and clearing by source are handled separately.
        sideEffectsScope.onAction<StepsAction.ClearAllStepsData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncStartEffect(this)
        )
        sideEffectsScope.onAction<StepsAction.ClearStepsDataForPeriod>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncRetryEffect(this)
        )
        sideEffectsScope.onAction<StepsAction.ClearAllStepsDataBySource>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            collectEffect = SyncStopEffect(this)
        )
        return sideEffectsScope
    }

    /**
     * super.configure runs first, so any base states exist before the step-tracker states below
     * are defined.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // Entered under StartTrigger.ON_START while StepTrackerAvailableSelector is true, meaning
        // the steps data is Loading; its body adds SyncScreenOpenEffect through
        // ConditionalStateTransition.
        flowMibeRioBuilder.defineState(StepTrackerAvailableSelector, "loadStepsOnStart", StartTrigger.ON_START, ConditionalStateTransition(this))
        // Each case-based state pairs a condition object with a block built from this store. The
        // numeric arguments are passed through unchanged to those constructors.
        flowMibeRioBuilder.defineStateWithCases(HealthConnectSdkInstallPromptDismissCountStateSelector(0), "sendDailyStepsStatistics", DailyStepsStatisticsBlock(0, this))
        flowMibeRioBuilder.defineStateWithCases(IsReadyCondition(), "updateStepTrackerStatusOnDormeViaSet", StatusUpdateBlock(1, this))
        flowMibeRioBuilder.defineStateWithCases(PermissionsGrantedStateDeterminer(0), "updateStepTrackerStatusOnDormeViaNotSet", DormeViaNotSetBlock(0, this))
        flowMibeRioBuilder.defineStateWithCases(IsSyncActivePredicate(), "updateStepTrackerStatusOnDeviceTrackerSupported", DeviceTrackerSupportedBlock(this))
        flowMibeRioBuilder.defineStateWithCases(IsSyncStartablePredicate(), "updateStepTrackerStatusOnDeviceTrackerNotSupported", DeviceTrackerNotSupportedBlock(this))
        flowMibeRioBuilder.defineStateWithCases(DeviceTrackerHardwareSubscriptionStatusSelector(0), "updateStepTrackerStatusOnAssignedHardwareAvailable", AssignedHardwareAvailableBlock(this))
        flowMibeRioBuilder.defineStateWithCases(IsSyncBlockedPredicate(), "updateStepTrackerStatusOnAssignedHardwareIsAbsent", AssignedHardwareAbsentBlock(0, this))
        // The last two states use SyncTrigger.ON_SYNC rather than StartTrigger.ON_START, so their
        // registrations follow the sync trigger and not app start.
        flowMibeRioBuilder.defineState(CanStartSyncPredicate(), "startStepsStatsSync", SyncTrigger.ON_SYNC, SyncCompleteRegistration(this))
        flowMibeRioBuilder.defineState(IsSyncIdlePredicate(), "observeStepsStatsSyncEventsWhileSyncWorkerStateIsStarted", SyncTrigger.ON_SYNC, SyncExecutionRegistration(this))
    }
}
