/*
 * Registers the sleep-session side effects as a Middleware over GlobalState. install adds two
 * keyed handlers that run ReadCacheStep, one keyed on the assigned hardware and one on the Health
 * Connect sleep permission. It also binds thirteen action types to handlers, all with
 * ExecutionPolicy.CANCEL_PREVIOUS. configure adds a single flow state,
 * LoadSleepSessionDataOnStart, tested by SleepSessionStartCondition with StartTrigger as its
 * included cases. Each handler receives this instance, so it can reach sleepSessionMiddleware and
 * actionDispatcher.
 */
package app.effects2

import analytics.bracelet.BandAction2.HealthDataAction
import app.bracelet.HealthDataSyncer
import fitness.permissions.FitnessPermissionsUiState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.SleepDashboardAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.chat.factory.GlobalState

/**
 * Both constructor properties are public vals so that the step and effect classes given this
 * instance can read them.
 */
class SleepSessionSideEffects(val sleepSessionMiddleware: HealthDataSyncer, val actionDispatcher: ActionDispatcher) : Middleware {

    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.apply {
            // The identity lambda picks hardwareState.assignedHardwareState as the value this
            // handler is keyed on. The registration below uses a different key and its own
            // ReadCacheStep instance.
            this.addKeyedHandler(
                identity = { it.hardwareState.assignedHardwareState },
                key = "UpdateSleepSessionAvailabilityOnAssignedHardwareChange",
                handler = ReadCacheStep(this@SleepSessionSideEffects)
            )
            // The identity is null unless healthConnectState is Prepared.Initialized and
            // permissionsState is present. For example, moving from one non-initialized state to
            // another yields null both times, so the identity does not differ between them.
            this.addKeyedHandler(
                identity = { (it.healthMetricsState.healthConnectState as? FitnessPermissionsUiState.Prepared.Initialized)?.permissionsState?.sleepDataType },
                key = "UpdateSleepSessionAvailabilityOnHealthConnectPermissionChange",
                // The same update as above (SubscriberEffect, merged with a fragment injector, left out).
                handler = ReadCacheStep(this@SleepSessionSideEffects)
            )
            // Each onAction call binds exactly one action type to one handler. Every handler
            // except the inline lambda is built as a new instance that receives this Middleware.
            this.onAction<SleepDashboardAction.Load>(ExecutionPolicy.CANCEL_PREVIOUS, MeasurementEffect(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.RefreshAggregatedSleepSessionData>(ExecutionPolicy.CANCEL_PREVIOUS, ProcessStateStep<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            // HealthDataReceived belongs to the band HealthDataAction family. It is the only
            // action here that is not a SleepDashboardAction.
            this.onAction<HealthDataAction.HealthDataReceived>(ExecutionPolicy.CANCEL_PREVIOUS, SyncStep2<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            // This is the only inline handler. It passes the local sleepState and the action's
            // syncScreen and syncSource straight to sleepSessionMiddleware.syncHealthFromScreen,
            // with no step class in between.
            this.onAction<SleepDashboardAction.LoadExtendedDataHistoryIfNeeded>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state -> sleepSessionMiddleware.syncHealthFromScreen(state.healthMetricsState.localMetricsState.sleepState, action.syncScreen, action.syncSource) }
            this.onAction<SleepDashboardAction.TrimHistoryToDefaultRange>(ExecutionPolicy.CANCEL_PREVIOUS, ReadBandStep(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.ClearAllData>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshStep<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.ClearAllDataBySource>(ExecutionPolicy.CANCEL_PREVIOUS, ScheduleSyncStep<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.OpenMockDebugPanelScreen>(ExecutionPolicy.CANCEL_PREVIOUS, CheckSessionStep<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.SaveMockData>(ExecutionPolicy.CANCEL_PREVIOUS, SyncEffect3(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.ClearAllDataForPeriod>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateRecordStep<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.AddSleepDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, PurchaseSyncStep<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.UpdateDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, PlanUpdateEffect<GlobalState, GlobalState, ReduxAction>(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.RemoveDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, SaveMetricsEffect(this@SleepSessionSideEffects))
        }
        // Returns the same scope it has just filled, so whoever called install sees all the
        // handlers added above.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The entry test and the block are separate objects. Changing when the load starts means
        // editing SleepSessionStartCondition, while changing what runs means editing
        // StateConditionAction.
        flowMibeRioBuilder.defineState(
            isInState = SleepSessionStartCondition(),
            includeCases = StartTrigger,
            name = "LoadSleepSessionDataOnStart",
            block = StateConditionAction(this)
        )
    }
}
