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

internal class WeightStoreConfig(
    val weightDataMiddleware: WeightDataMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    /**
     * Availability depends on three separate slices, so each gets its own watcher and a change to
     * any one of them recomputes it.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        return with(sideEffectsScope) {
            addKeyedHandler(
                { state: GlobalState -> state.hardwareState.assignedHardwareState },
                key = "UpdateWeightAvailabilityOnAssignedHardwareChange",
                handler = object : ConditionalEffectHandler<AssignedHardwareState, GlobalState> {
                    override suspend fun handle(value: AssignedHardwareState?, state: GlobalState) {
                        weightDataMiddleware.updateWeightAvailability()
                    }
                },
            )
            addKeyedHandler(
                { state: GlobalState -> state.telneToState.measurements },
                key = "UpdateWeightAvailabilityOnTelneToMeasurementsChange",
                handler = object : ConditionalEffectHandler<List<Measurement>, GlobalState> {
                    override suspend fun handle(value: List<Measurement>?, state: GlobalState) {
                        weightDataMiddleware.updateWeightAvailability()
                    }
                },
            )
            addKeyedHandler(
                { state: GlobalState -> state.scaleState.scaleMeasurementsState },
                key = "UpdateAvailabilityOnScaleMeasurementsLoaded",
                handler = object : ConditionalEffectHandler<ScaleMeasurementsState, GlobalState> {
                    override suspend fun handle(value: ScaleMeasurementsState?, state: GlobalState) {
                        weightDataMiddleware.updateWeightAvailability()
                    }
                },
            )
            // A Health Connect permission change refreshes the aggregated data rather than the
            // availability.
            addKeyedHandler(
                { state: GlobalState -> state.healthMetricsState.healthConnectState },
                key = "RefreshAggregatedWeightDataOnHealthConnectPermissionChange",
                handler = object : ConditionalEffectHandler<FitnessPermissionsUiState, GlobalState> {
                    override suspend fun handle(value: FitnessPermissionsUiState?, state: GlobalState) {
                        weightDataMiddleware.refreshAggregatedWeightData()
                    }
                },
            )
            // Does the same recompute as the scaleMeasurements watcher, but runs when this action
            // is dispatched.
            onAction<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                weightDataMiddleware.updateWeightAvailability()
            }
            onAction<WeightAction.Load>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.loadWeightData(action)
            }
            onAction<WeightAction.RefreshAggregatedWeightData>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                weightDataMiddleware.refreshAggregatedWeightData()
            }
            onAction<TrackEntryAction.TrackWeightEntry>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.trackWeightEntry(action)
            }
            onAction<WeightAction.ClearAllDataBySource>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.clearAllDataBySource(action)
            }
            onAction<ClearMeasurementsDataForDay>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.clearMeasurementsDataForDay(action)
            }
            onAction<ClearAllMeasurements>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                weightDataMiddleware.clearAllMeasurements()
            }
            onAction<ScaleConnectionState.MeasurementsReceived>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.onMeasurementsReceived(action)
            }
            onAction<WeightAction.Loaded>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.onWeightDataLoaded(action)
            }
            onAction<WeightAction.RemoveEntries>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.removeEntries(action)
            }
            onAction<WeightAction.UpdateEntries>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                weightDataMiddleware.updateEntries(action)
            }
            // Hands back the same scope, since `with` returns its last expression.
            this
        }
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Loads only while the weight screen state is Supported. For any other screen state,
        // nothing is fetched at start.
        flowMibeRioBuilder.defineState(
            isInState = { state -> state.healthMetricsState.localMetricsState.weightState is WeightScreenState.Supported },
            name = "LoadWeightDataOnStart",
            includeCases = StartTrigger,
        ) {
            addUnordered { weightDataMiddleware.loadWeightData() }
        }
    }
}
