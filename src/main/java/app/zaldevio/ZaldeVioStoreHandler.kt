/*
 * Wires the ZaldeVio side effects into the store. configure adds a start-time state rule that runs
 * InitialLoadSideEffect, and install registers one keyed handler and nine action handlers on the
 * given scope. Each handler class receives this instance and reaches the data layer through
 * zaldeVioDataMiddleware. InitialLoadSideEffect instead uses actionDispatcher to dispatch
 * ZaldeVioState.Load, which ComputeZaldeVioSideEffect turns into syncDataPoints. All nine action
 * handlers use ExecutionPolicy.CANCEL_PREVIOUS, and install returns the same scope it was given.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.TrackEntryAction
import healthmetrics.ZaldeVioState

class ZaldeVioStoreHandler(
    val zaldeVioDataMiddleware: ZaldeVioDataMiddleware,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    /**
     * For any ViewState other than Supported, the as? cast gives null and null is
     * DataState2.Initial is false, so the start rule does not apply.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            // From store start, once ZaldeVio is supported with its data still Initial, this adds
            // InitialLoadSideEffect, which dispatches the default LoadRange.
            defineState(
                isInState = { state -> (state.healthMetricsState.localMetricsState.zaldeVioState as? ViewState.Supported)?.dataState is DataState2.Initial },
                name = "LoadZaldeVioDataOnStart",
                includeCases = StartTrigger,
                block = { addUnordered(InitialLoadSideEffect<GlobalState>(this@ZaldeVioStoreHandler)) }
            )
        }
    }

    // region override methods
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Keyed on the assigned hardware state from GlobalState. The handler hands the current
        // ZaldeVio state to saveSettings.
        sideEffectsScope.addKeyedHandler(
            identity = { state: GlobalState -> state.hardwareState.assignedHardwareState },
            key = "UpdateZaldeVioAvailabilityOnAssignedHardwareChange",
            handler = { _, state -> zaldeVioDataMiddleware.saveSettings(state.healthMetricsState.localMetricsState.zaldeVioState) }
        )

        // Each handler class casts the incoming action to the type named here, so the type
        // argument and the handler must change together or the cast throws ClassCastException.
        sideEffectsScope.onAction<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            HardwareChangeSideEffect(this)
        )

        // This is the Load that InitialLoadSideEffect dispatches, so the start-time load reaches
        // syncDataPoints through this registration.
        sideEffectsScope.onAction<ZaldeVioState.Load>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            ComputeZaldeVioSideEffect(this)
        )

        // Leads to computeTrend with the action's dateRange, userPropertiesState and scaleState.
        sideEffectsScope.onAction<ZaldeVioState.RefreshAggregatedZaldeVioData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            DataChangeSideEffect(this)
        )

        // Leads to trackZaldeVioHistoryEntry with the entry and the current zaldeVioState.
        sideEffectsScope.onAction<TrackEntryAction.TrackZaldeVioEntry>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            SourceSelectionSideEffect(this)
        )

        // Leads to onSourceChanged with the action's source.
        sideEffectsScope.onAction<ZaldeVioState.ClearAllDataBySource>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            DataPointSourceSideEffect(this)
        )

        // This and SaveMeasurements below both lead to observeChanges with the current
        // zaldeVioState.
        sideEffectsScope.onAction<ScaleConnectionState.MeasurementsReceived>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            ActivitySideEffect(this)
        )

        sideEffectsScope.onAction<TelneToAction.SaveMeasurements>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            ProfileChangeSideEffect(this)
        )

        // Leads to loadDataForDate with the action's localDate.
        sideEffectsScope.onAction<ClearMeasurementsDataForDay>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            LocalDateSideEffect(this)
        )

        // Leads to refreshState, which takes no arguments.
        sideEffectsScope.onAction<ClearAllMeasurements>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            RecomputeSideEffect(this)
        )

        return sideEffectsScope
    }// endregion
}
