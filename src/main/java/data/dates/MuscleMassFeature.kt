package data.dates

import app.chat.factory.GlobalState
import session.SelfUpdatedUserState
import app.effects3.SessionStateAction
import redux.ReduxAction
import app.redux.ActionDispatcher
import redux.Middleware
import miberio.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.ReducerBuilder
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import app.sideeffect.OnActionInStateSideEffectBuilder
import effects.MeasurementsAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import com.jalvivo.obvibex.storiescore.ui.StoriesLambda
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
        flowMibeRioBuilder.inStateWithCondition(
            StoriesLambda(1),
            "LoadMuscleMassDataOnStart",
            StartTrigger.ON_START,
            StateLambda(this)
        )
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One Dispatcher instance serves this scope. It turns every SelfUpdatedUserState into a
        // Supported action carrying the current hardware capability.
        val dispatcher =
            Dispatcher(
                this
            )
        // Support is recomputed on each user-state update. A change of assigned hardware therefore
        // re-dispatches Supported without any muscle mass action being involved.
        sideEffectsScope.addKeyedHandler(
            SessionStateAction(1),
            "UpdateMuscleMassAvailabilityOnAssignedHardwareChange",
            dispatcher
        )
        // One shared policy is used for every handler below. Each action class maps to exactly one
        // effect, and all of them use CANCEL_PREVIOUS.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        val sideEffectBuilders = sideEffectsScope.sideEffectBuilders
        // Each builder pairs one action class with one effect. The scope's isInState, getState and
        // dispatch are passed through unchanged.
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                TrackEntryAction.EntriesChanged::class,
                executionPolicy,
                FetchEntriesEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                MuscleMassAction.Load::class,
                executionPolicy,
                LoadRangeEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                MuscleMassAction.RefreshAggregatedMuscleMassData::class,
                executionPolicy,
                RefreshRangeEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                TrackEntryAction.TrackMuscleMassEntry::class,
                executionPolicy,
                UpdateEntryEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                MuscleMassAction.ClearAllDataBySource::class,
                executionPolicy,
                SyncHealthDataEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        // Measurements received from a scale and measurements saved by hand both end in
        // reloadAfterChange, through two separate effects.
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ScaleConnectionState.MeasurementsReceived::class,
                executionPolicy,
                ReloadOnSyncEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                MeasurementsAction.SaveMeasurements::class,
                executionPolicy,
                ReloadAfterChangeEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        // Clearing a single day deletes by date. Clearing everything instead triggers fetchAll,
        // with no per-entry deletes.
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ClearMeasurementsDataForDay::class,
                executionPolicy,
                DeleteEntryEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )
        sideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ClearAllMeasurements::class,
                executionPolicy,
                FetchAllEffect(this),
                sideEffectsScope.getState,
                sideEffectsScope.dispatch
            )
        )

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
    ReduceHandler<SelfUpdatedUserState> {
    /**
     * Global state is not read here. Support depends only on the hardware assigned in the incoming
     * user state.
     */
    override suspend fun handle(action: SelfUpdatedUserState, globalState: GlobalState) {
        // If no connected hardware is assigned, the call returns null and the elvis yields
        // Supported(false).
        feature.actionDispatcher.dispatch(
            MuscleMassAction.Supported(
                action.assignedConnectedHardwareOrNull()?.supportsMuscleMass() ?: false
            )
        )
    }
}
