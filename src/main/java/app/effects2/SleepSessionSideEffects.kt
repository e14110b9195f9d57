package app.effects2

import analytics.bracelet.BandAction2.HealthDataAction
import app.bracelet.HealthDataSyncer
import app.analytics3.AccessStateSelector
import app.analytics3.PermissionRationaleSelector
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
 * Wires sleep session data into the store in three parts. It adds two keyed state watchers and one
 * handler per sleep dashboard action, plus a flow registered on the builder.
 */
class SleepSessionSideEffects(val sleepSessionDataMiddleware: HealthDataSyncer, val actionDispatcher: ActionDispatcher) : Middleware {

    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.apply {
            // Each keyed handler pairs a selector with a unique string key, and both watchers
            // share this middleware.
            this.addKeyedHandler(
                function = AccessStateSelector(1),
                key = "UpdateSleepSessionAvailabilityOnAssignedHardwareChange",
                handler = ReadCacheStep(this@SleepSessionSideEffects)
            )
            this.addKeyedHandler(
                function = PermissionRationaleSelector(1),
                key = "UpdateSleepSessionAvailabilityOnHealthConnectPermissionChange",
                handler = SubscriberEffect().apply {
                    middleware = this@SleepSessionSideEffects
                }
            )
            // Every action handler below uses CANCEL_PREVIOUS. Each action class maps to exactly
            // one handler, and all handlers share this middleware.
            this.onAction<SleepDashboardAction.Load>(ExecutionPolicy.CANCEL_PREVIOUS, MeasurementEffect(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.RefreshAggregatedSleepSessionData>(ExecutionPolicy.CANCEL_PREVIOUS, ProcessStateStep(this@SleepSessionSideEffects))
            this.onAction<HealthDataAction.HealthDataReceived>(ExecutionPolicy.CANCEL_PREVIOUS, SyncStep2(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.LoadExtendedDataHistoryIfNeeded>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshEffect(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.TrimHistoryToDefaultRange>(ExecutionPolicy.CANCEL_PREVIOUS, ReadBandStep(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.ClearAllData>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshStep(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.ClearAllDataBySource>(ExecutionPolicy.CANCEL_PREVIOUS, ScheduleSyncStep(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.OpenMockDebugPanelScreen>(ExecutionPolicy.CANCEL_PREVIOUS, CheckSessionStep(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.SaveMockData>(ExecutionPolicy.CANCEL_PREVIOUS, SyncEffect3(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.ClearAllDataForPeriod>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateRecordStep(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.AddSleepDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, PurchaseSyncStep(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.UpdateDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, PlanUpdateEffect(this@SleepSessionSideEffects))
            this.onAction<SleepDashboardAction.RemoveDataPoint>(ExecutionPolicy.CANCEL_PREVIOUS, SaveMetricsEffect(this@SleepSessionSideEffects))
        }
        // The same scope object is returned, now carrying every registration above.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Registered through the reducer builder rather than the side-effects scope, with the
        // DEFAULT start trigger.
        flowMibeRioBuilder.defineState(
            function = androidx.compose.material3.v5_2(1),
            severity = StartTrigger.DEFAULT,
            key = "LoadSleepSessionDataOnStart",
            handler = StateConditionAction(this)
        )
    }
}
