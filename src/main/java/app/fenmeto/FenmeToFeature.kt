/*
 * Wires the feature into the store. configure adds a start-triggered block, with a state check
 * that always passes, which runs LoadOnStartSideEffect; install registers a handler keyed on
 * assigned hardware plus one handler per action type. Every handler holds this feature and reaches
 * the middleware and dispatcher through its public properties, turning each action into one
 * middleware call or dispatch.
 */
package app.fenmeto

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.TrackEntryAction
import healthmetrics.FenmeToState

class FenmeToFeature(val fenmeToDataMiddleware: FenmeToDataMiddleware,
                             val actionDispatcher: ActionDispatcher) :
    Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineState(
            isInState = { _: GlobalState -> true },
            name = "LoadFenmeToDataOnStart",
            includeCases = StartTrigger,
            block = { addUnordered(LoadOnStartSideEffect<GlobalState>(this@FenmeToFeature)) }
        )
    }

    /**
     * Several handlers cast the incoming action to one type, so each must stay paired with the
     * onAction type it casts to; any other action would fail there with ClassCastException.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = sideEffectsScope.run {
        // The identity lambda picks assignedHardwareState from global state, and the handler
        // forwards the current data state to updateDataState.
        addKeyedHandler(
            identity = { state: GlobalState -> state.hardwareState.assignedHardwareState },
            key = "UpdateFenmeToAvailabilityOnAssignedHardwareChange",
            handler = RefreshOnAssignedHardwareSideEffect(feature = this@FenmeToFeature)
        )
        // One policy value is shared by every onAction registration below, so changing it changes
        // them all.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        onAction<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(
            executionPolicy = executionPolicy,
            handler = RefreshSideEffect(
                feature = this@FenmeToFeature
            )
        )
        // UpdateDataRangeSideEffect passes the action's range with user properties to
        // loadDataRange; the reducer separately turns Initial or Error into Loading.
        onAction<FenmeToState.Load>(
            executionPolicy = executionPolicy,
            handler = UpdateDataRangeSideEffect(
                feature = this@FenmeToFeature
            )
        )
        // The reducer marks loaded data Updating for the new range while this handler asks the
        // middleware to calculate percentages.
        onAction<FenmeToState.RefreshAggregatedFenmeToData>(
            executionPolicy = executionPolicy,
            handler = SyncDataRangeSideEffect(
                feature = this@FenmeToFeature
            )
        )
        onAction<TrackEntryAction.TrackFenmeToEntry>(
            executionPolicy = executionPolicy,
            handler = SaveDataRangeSideEffect(
                feature = this@FenmeToFeature
            )
        )
        // ClearAllDataBySource goes to saveDataPoint with the action's source.
        onAction<FenmeToState.ClearAllDataBySource>(
            executionPolicy = executionPolicy,
            handler = SaveDataPointSideEffect(
                feature = this@FenmeToFeature
            )
        )
        onAction<ClearAllMeasurements>(
            executionPolicy = executionPolicy,
            handler = ReloadDataSideEffect(
                feature = this@FenmeToFeature
            )
        )
        // Both a received scale measurement and TelneToAction.SaveMeasurements end in
        // loadEntries on the current state.
        onAction<ScaleConnectionState.MeasurementsReceived>(
            executionPolicy = executionPolicy,
            handler = SyncOnDeviceSideEffect(
                feature = this@FenmeToFeature
            )
        )
        onAction<TelneToAction.SaveMeasurements>(
            executionPolicy = executionPolicy,
            handler = ReloadOnHardwareChangeSideEffect(
                feature = this@FenmeToFeature
            )
        )
        onAction<ClearMeasurementsDataForDay>(
            executionPolicy = executionPolicy,
            handler = LoadDataForDateSideEffect(
                feature = this@FenmeToFeature
            )
        )
        this
    }
}
