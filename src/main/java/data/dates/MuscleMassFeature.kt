package data.dates

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import hardware.state.AssignedHardwareState
import redux.ReduxAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import app.effects.TelneToAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.TrackEntryAction
import healthmetrics.MuscleMassAction

/**
The MuscleMassFeature class is responsible for handling muscle mass data for the user.
 It implements the Middleware interface and handles side effects and data flow definitions
 for muscle mass data.
 @property muscleMassDataMiddleware The MuscleMassDataMiddleware to handle data
 effects and retrieve data.
 @property actionDispatcher The ActionDispatcher to dispatch actions to the Redux store.
 */
public class MuscleMassFeature(
    public val muscleMassDataMiddleware: MuscleMassDataMiddleware,
    public val actionDispatcher: ActionDispatcher,
) : Middleware {
    /**
     * Defines what runs when the store starts. The side-effect handlers are registered separately
     * in sideEffects.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // This registers the start-up load. When the ON_START trigger fires, StateLambda queues
        // InitialLoadEffect, which dispatches Load for the default date range.
        flowMibeRioBuilder.defineState(
            { globalState ->
                val muscleMassState = globalState.healthMetricsState.localMetricsState.muscleMassState
                muscleMassState is MuscleMassState.SupportedState &&
                    muscleMassState.dataState is MuscleMassDataState.InitialDataState
            },
            "LoadMuscleMassDataOnStart",
            StartTrigger,
            StateLambda(this)
        )
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One Dispatcher instance serves this scope. On every change of the assigned hardware it
        // dispatches Supported while a scale is assigned.
        val dispatcher =
            Dispatcher(
                this
            )
        // Support is recomputed on each user-state update. A change of assigned hardware therefore
        // re-dispatches Supported without any muscle mass action being involved.
        sideEffectsScope.addKeyedHandler(
            { globalState: GlobalState -> globalState.hardwareState.assignedHardwareState },
            "UpdateMuscleMassAvailabilityOnAssignedHardwareChange",
            dispatcher
        )
        // One shared policy is used for every handler below. Each action class maps to exactly one
        // effect, and all of them use CANCEL_PREVIOUS.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.onAction<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(executionPolicy, FetchEntriesEffect(this))
        sideEffectsScope.onAction<MuscleMassAction.Load>(executionPolicy, LoadRangeEffect(this))
        sideEffectsScope.onAction<MuscleMassAction.RefreshAggregatedMuscleMassData>(executionPolicy, RefreshRangeEffect(this))
        sideEffectsScope.onAction<TrackEntryAction.TrackMuscleMassEntry>(executionPolicy, UpdateEntryEffect(this))
        sideEffectsScope.onAction<MuscleMassAction.ClearAllDataBySource>(executionPolicy, SyncHealthDataEffect(this))
        // Measurements received from a scale and measurements saved by hand both end in
        // reloadAfterChange, through two separate effects.
        sideEffectsScope.onAction<ScaleConnectionState.MeasurementsReceived>(executionPolicy, ReloadOnSyncEffect(this))
        sideEffectsScope.onAction<TelneToAction.SaveMeasurements>(executionPolicy, ReloadAfterChangeEffect(this))
        // Clearing a single day deletes by date. Clearing everything instead triggers fetchAll,
        // with no per-entry deletes.
        sideEffectsScope.onAction<ClearMeasurementsDataForDay>(executionPolicy, DeleteEntryEffect(this))
        sideEffectsScope.onAction<ClearAllMeasurements>(executionPolicy, FetchAllEffect(this))

        // Returns the same scope it was given, now holding the keyed handler and the side-effect
        // builders.
        return sideEffectsScope
    }
}

/**
The UpdateMuscleMassAvailabilityDispatcher is a ReduceHandler implementation that updates
the availability of muscle mass data based on the assigned hardware.
 It listens for changes to the user's assigned hardware and updates the muscle mass
 data availability accordingly.
 @param feature The MuscleMassFeature instance that manages the muscle mass data.
 */
private class Dispatcher(private val feature: MuscleMassFeature) :
    ConditionalEffectHandler<AssignedHardwareState, GlobalState> {
    /**
     * The changed value is not read; support depends only on the hardware assigned in the state.
     */
    override suspend fun handle(value: AssignedHardwareState?, state: GlobalState) {
        // Muscle mass is measured by a scale, so only an assigned scale makes it Supported.
        if (state.hardwareState.hasScaleConfig) {
            feature.actionDispatcher.dispatch(MuscleMassAction.Supported)
        }
    }
}
