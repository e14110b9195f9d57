/*
 * Wires weight side effects into the store: four state-slice handlers and eleven action handlers
 * forward into the HealthConnectSyncActions collaborator, and one start rule dispatches the first
 * load. install registers effects on the given builder and returns it; configure adds the start
 * rule. Handlers read their inputs from the GlobalState they are handed, and the class keeps no
 * state beyond its two collaborators.
 */
package app.weight

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState
import healthmetrics.TrackEntryAction
import healthmetrics.WeightAction
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.scale.ScaleMeasurementsState
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.AssignedHardwareState
import measurement2.Measurement
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode

/**
 * actionDispatcher is used only to dispatch new WeightAction values, from the permission handler
 * and the start rule; every other path calls weightDataMiddleware.
 */
internal class WeightStoreConfig(
    val weightDataMiddleware: HealthConnectSyncActions,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        return with(sideEffectsScope) {
            // The first three keyed handlers ignore the selected value and reload from the current
            // weightState, so hardware, TelneTo measurement and scale measurement slices all lead
            // to the same loadState call.
            addKeyedHandler(
                { state: GlobalState -> state.hardwareState.assignedHardwareState },
                key = "UpdateWeightAvailabilityOnAssignedHardwareChange",
                handler = object : ConditionalEffectHandler<AssignedHardwareState, GlobalState> {
                    override suspend fun handle(value: AssignedHardwareState?, state: GlobalState) {
                        weightDataMiddleware.loadState(state.healthMetricsState.localMetricsState.weightState)
                    }
                },
            )
            addKeyedHandler(
                { state: GlobalState -> state.telneToState.measurements },
                key = "UpdateWeightAvailabilityOnTelneToMeasurementsChange",
                handler = object : ConditionalEffectHandler<List<Measurement>, GlobalState> {
                    override suspend fun handle(value: List<Measurement>?, state: GlobalState) {
                        weightDataMiddleware.loadState(state.healthMetricsState.localMetricsState.weightState)
                    }
                },
            )
            addKeyedHandler(
                { state: GlobalState -> state.scaleState.scaleMeasurementsState },
                key = "UpdateAvailabilityOnScaleMeasurementsLoaded",
                handler = object : ConditionalEffectHandler<ScaleMeasurementsState, GlobalState> {
                    override suspend fun handle(value: ScaleMeasurementsState?, state: GlobalState) {
                        weightDataMiddleware.loadState(state.healthMetricsState.localMetricsState.weightState)
                    }
                },
            )
            // Unlike the other keyed handlers, this one dispatches RefreshAggregatedWeightData
            // instead of calling the collaborator, and the handler for that action below routes it
            // to syncDataPoints.
            addKeyedHandler(
                { state: GlobalState -> state.healthMetricsState.healthConnectState },
                key = "RefreshAggregatedWeightDataOnHealthConnectPermissionChange",
                handler = object : ConditionalEffectHandler<FitnessPermissionsUiState, GlobalState> {
                    override suspend fun handle(value: FitnessPermissionsUiState?, state: GlobalState) {
                        // Uses fixed arguments: Extended range, screen NONE, source APP, whereas
                        // the start rule uses HOME_SCREEN.
                        actionDispatcher.dispatch(WeightAction.RefreshAggregatedWeightData(DateRangeMode.Extended, HealthConnectSyncScreen.NONE, HealthConnectSyncSource.APP))
                    }
                },
            )
            // The action payload is ignored; like the keyed handlers, this reloads from the
            // current weightState.
            onAction<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                weightDataMiddleware.loadState(state.healthMetricsState.localMetricsState.weightState)
            }
            // The range, screen and source come from the action; only the user properties come
            // from state.
            onAction<WeightAction.Load>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                weightDataMiddleware.startSync(action.dateRange, state.userState.userPropertiesState, action.syncScreen, action.syncSource)
            }
            // Passes the action's range, screen and source plus five state slices: lifecycle, user
            // properties, scale, TelneTo and Health Connect.
            onAction<WeightAction.RefreshAggregatedWeightData>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                weightDataMiddleware.syncDataPoints(action.dateRange, action.syncScreen, action.syncSource, state.appModeLifecycleState, state.userState.userPropertiesState, state.scaleState, state.telneToState, state.healthMetricsState.healthConnectState)
            }
            onAction<TrackEntryAction.TrackWeightEntry>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                weightDataMiddleware.updateDataPoint(action.entry, state.healthMetricsState.localMetricsState.weightState)
            }
            // Only the action's source is used; state is ignored.
            onAction<WeightAction.ClearAllDataBySource>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.syncSource(action.source)
            }
            // The day to clear travels as localDate, along with Health Connect and lifecycle
            // state.
            onAction<ClearMeasurementsDataForDay>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                weightDataMiddleware.syncForDate(state.healthMetricsState.healthConnectState, action.localDate, state.appModeLifecycleState)
            }
            // ClearAllMeasurements carries nothing used here; only Health Connect and lifecycle
            // state are passed on.
            onAction<ClearAllMeasurements>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                weightDataMiddleware.checkPermissions(state.healthMetricsState.healthConnectState, state.appModeLifecycleState)
            }
            // The received scale data and the current weightState are passed to handleError.
            onAction<ScaleConnectionState.MeasurementsReceived>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                weightDataMiddleware.handleError(action.scaleMeasurementsData, state.healthMetricsState.localMetricsState.weightState)
            }
            // The Loaded payload is ignored; onSyncFinished reads weightState and user properties
            // from state.
            onAction<WeightAction.Loaded>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                weightDataMiddleware.onSyncFinished(state.healthMetricsState.localMetricsState.weightState, state.userState.userPropertiesState)
            }
            onAction<WeightAction.RemoveEntries>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                weightDataMiddleware.saveDataPoints(action.entries, state.healthMetricsState.healthConnectState, state.appModeLifecycleState)
            }
            // Only updateInfoMap is forwarded; state is ignored.
            onAction<WeightAction.UpdateEntries>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.saveSettings(action.updateInfoMap)
            }
            // this is sideEffectsScope, the receiver of with, so install returns the builder it
            // was given.
            this
        }
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The rule applies only while weightState is WeightScreenState.Supported and is tied to
        // StartTrigger through includeCases.
        flowMibeRioBuilder.defineState(
            isInState = { state -> state.healthMetricsState.localMetricsState.weightState is WeightScreenState.Supported },
            name = "LoadWeightDataOnStart",
            includeCases = StartTrigger,
        ) {
            // The Load dispatched here reaches the Load handler in install, which calls startSync
            // with the user properties.
            addUnordered { actionDispatcher.dispatch(WeightAction.Load(DateRangeMode.Extended, HealthConnectSyncScreen.HOME_SCREEN, HealthConnectSyncSource.APP)) }
        }
    }
}
