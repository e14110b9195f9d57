package app.zaldevio

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.middleware.StartTrigger
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.TrackEntryAction
import healthmetrics.ZaldeVioState
import app.injection.TalreLioFragmentMembersInjector

/**
 * Each handler class casts its action to exactly the type argument it is registered under below.
 * Changing one without the other makes that cast throw.
 */
class ZaldeVioStoreHandler(
    val zaldeVioDataMiddleware: ZaldeVioDataMiddleware,
    val actionDispatcher: ActionDispatcher
) : Middleware {
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            // At store start this runs StateUpdateLambda with kind 0. That adds
            // InitialLoadSideEffect, which dispatches the default LoadRange.
            defineState(
                predicate = io.intercom.android.sdk.m5.navigation.f_2(1),
                name = "LoadZaldeVioDataOnStart",
                trigger = StartTrigger.ON_START,
                StateUpdateLambda(0, this@ZaldeVioStoreHandler)
            )
        }
    }

    // region override methods
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // AttachmentPresenceChecker(0) returns the assigned hardware state from GlobalState. The
        // handler receives this instance through injectedValue.
        sideEffectsScope.addKeyedHandler(
            predicate = AttachmentPresenceChecker(0),
            key = "UpdateZaldeVioAvailabilityOnAssignedHardwareChange",
            handler = TalreLioFragmentMembersInjector().apply {
                injectedValue = this@ZaldeVioStoreHandler
            }
        )

        // All nine registrations below use CANCEL_PREVIOUS. Each pairs one action type with the
        // handler class that casts to that type.
        sideEffectsScope.onActionInState<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            HardwareChangeSideEffect(this)
        )

        sideEffectsScope.onActionInState<ZaldeVioState.LoadRange>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            ComputeZaldeVioSideEffect(this)
        )

        sideEffectsScope.onActionInState<ZaldeVioState.RefreshAggregatedData>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            DataChangeSideEffect(this)
        )

        sideEffectsScope.onActionInState<TrackEntryAction.TrackZaldeVioEntry>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            SourceSelectionSideEffect(this)
        )

        sideEffectsScope.onActionInState<ZaldeVioState.ClearAllDataBySource>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            DataPointSourceSideEffect(this)
        )

        // This entry and the SaveMeasurements entry both call observeChanges with the same profile
        // id.
        sideEffectsScope.onActionInState<ScaleConnectionState.MeasurementsReceived>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            ActivitySideEffect(this)
        )

        sideEffectsScope.onActionInState<TelneToAction.SaveMeasurements>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            ProfileChangeSideEffect(this)
        )

        sideEffectsScope.onActionInState<ClearMeasurementsDataForDay>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            LocalDateSideEffect(this)
        )

        sideEffectsScope.onActionInState<ClearAllMeasurements>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            RecomputeSideEffect(this)
        )

        // Returns the same scope it was given, with the key handler and the nine action handlers
        // now added.
        return sideEffectsScope
    }// endregion
}
