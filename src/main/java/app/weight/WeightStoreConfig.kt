package app.weight

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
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
            onEveryStateUpdate(
                { state -> state.assignedHardware },
                key = "UpdateWeightAvailabilityOnAssignedHardwareChange",
            ) {
                weightDataMiddleware.updateWeightAvailability()
            }
            onEveryStateUpdate(
                { state -> state.telneToMeasurements },
                key = "UpdateWeightAvailabilityOnTelneToMeasurementsChange",
            ) {
                weightDataMiddleware.updateWeightAvailability()
            }
            onEveryStateUpdate(
                { state -> state.scaleMeasurements },
                key = "UpdateAvailabilityOnScaleMeasurementsLoaded",
            ) {
                weightDataMiddleware.updateWeightAvailability()
            }
            // A Health Connect permission change refreshes the aggregated data rather than the
            // availability.
            onEveryStateUpdate(
                { state -> state.healthConnectPermission },
                key = "RefreshAggregatedWeightDataOnHealthConnectPermissionChange",
            ) {
                weightDataMiddleware.refreshAggregatedWeightData()
            }
            // Does the same recompute as the scaleMeasurements watcher, but runs when this action
            // is dispatched.
            sideEffect<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(ExecutionPolicy.CANCEL_PREVIOUS) {
                weightDataMiddleware.updateWeightAvailability()
            }
            sideEffect<WeightAction.Load>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
                weightDataMiddleware.loadWeightData(action)
            }
            sideEffect<WeightAction.RefreshAggregatedWeightData>(ExecutionPolicy.CANCEL_PREVIOUS) {
                weightDataMiddleware.refreshAggregatedWeightData()
            }
            sideEffect<TrackEntryAction.TrackWeightEntry>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
                weightDataMiddleware.trackWeightEntry(action)
            }
            sideEffect<WeightAction.ClearAllDataBySource>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
                weightDataMiddleware.clearAllDataBySource(action)
            }
            sideEffect<ClearMeasurementsDataForDay>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
                weightDataMiddleware.clearMeasurementsDataForDay(action)
            }
            sideEffect<ClearAllMeasurements>(ExecutionPolicy.CANCEL_PREVIOUS) {
                weightDataMiddleware.clearAllMeasurements()
            }
            sideEffect<ScaleConnectionState.MeasurementsReceived>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
                weightDataMiddleware.onMeasurementsReceived(action)
            }
            sideEffect<WeightAction.Loaded>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
                weightDataMiddleware.onWeightDataLoaded(action)
            }
            sideEffect<WeightAction.RemoveEntries>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
                weightDataMiddleware.removeEntries(action)
            }
            sideEffect<WeightAction.UpdateEntries>(ExecutionPolicy.CANCEL_PREVIOUS) { action ->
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
            activeState = { state -> state.weightScreenState is WeightScreenState.Supported },
            key = "LoadWeightDataOnStart",
            trigger = StartTrigger,
        ) {
            weightDataMiddleware.loadWeightData()
        }
    }
}
