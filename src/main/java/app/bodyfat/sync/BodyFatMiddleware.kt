/*
 * Wires body fat data handling into the redux flow. configure adds a start-time state block, and
 * install registers eleven handlers, each delegating to one effect function that calls
 * BodyFatDataMiddleware or dispatches another action. Two chains loop back through install: the
 * start block dispatches Load, handled by SyncResultEffect, and permission changes dispatch
 * RefreshAggregatedBodyFatData, handled by ScreenSyncEffect.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ConditionalEffectHandler
import hardware.state.AssignedHardwareState
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.BodyFatAction
import healthmetrics.TrackEntryAction
import app.effects.TelneToAction
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState

/**
 * The effect functions reach both dependencies as extension receivers on this class.
 */
internal class BodyFatMiddleware(
    val bodyFatDataMiddleware: BodyFatDataMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ): Unit =
        with(flowMibeRioBuilder) {
            // Only while ModeFormatter holds (supported view, nothing loaded yet) does the start
            // block dispatch Load, which the Load handler below turns into a Health Connect sync.
            defineState(
                isInState = ModeFormatter,
                name = "LoadBodyFatDataOnStart",
                includeCases = StartTrigger,
                block = LoadOnStartAction(this@BodyFatMiddleware),
            )
        }

    /**
     * Registers on the passed scope and returns that same scope.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            // Keyed on the assigned hardware state from ModeSelector; the handler passes that
            // value on, but ResetStateEffect ignores it and resets from the body fat view state.
            addKeyedHandler(
                identity = ModeSelector,
                key = "UpdateBodyFatAvailabilityOnAssignedHardwareChange",
                handler = object : ConditionalEffectHandler<AssignedHardwareState, GlobalState> {
                    override suspend fun handle(value: AssignedHardwareState?, state: GlobalState) =
                        ResetStateEffect(this@BodyFatMiddleware, value, state)
                },
            )
            // A loaded scale measurements signal runs the same reset as the hardware handler.
            onAction<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> ResetOnDeleteEffect(this@BodyFatMiddleware, action, globalState) },
            )
            // PermissionFlagsSelector yields null until Health Connect state is Initialized, so
            // the handler can receive null; PermissionChangeEffect re-checks state itself.
            addKeyedHandler(
                identity = PermissionFlagsSelector,
                key = "RefreshAggregatedBodyFatDataOnHealthConnectPermissionChange",
                handler = object : ConditionalEffectHandler<Pair<Boolean, Boolean>?, GlobalState> {
                    override suspend fun handle(value: Pair<Boolean, Boolean>?, state: GlobalState) =
                        PermissionChangeEffect(this@BodyFatMiddleware, value, state)
                },
            )
            // HomeSyncEffect dispatches this Load from the start block; it ends in
            // syncFromHealthConnect.
            onAction<BodyFatAction.Load>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> SyncResultEffect(this@BodyFatMiddleware, action, globalState) },
            )
            // Target of the dispatch in PermissionChangeEffect; range, screen and source come from
            // the action.
            onAction<BodyFatAction.RefreshAggregatedBodyFatData>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> ScreenSyncEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onAction<TrackEntryAction.TrackBodyFatEntry>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> DataUpdateEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onAction<BodyFatAction.ClearAllDataBySource>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> SourceChangeEffect(this@BodyFatMiddleware, action, globalState) },
            )
            // Clearing one day's measurements leads to re-aggregation for that day, not a full
            // clear.
            onAction<ClearMeasurementsDataForDay>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> DateChangeEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onAction<ClearAllMeasurements>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> ResetEffect(this@BodyFatMiddleware, action, globalState) },
            )
            // Scale and saved measurements both open the sync screen, differing only in the screen
            // value.
            onAction<ScaleConnectionState.MeasurementsReceived>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> ScaleScreenEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onAction<TelneToAction.SaveMeasurements>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action, globalState -> MeasurementsEffect(this@BodyFatMiddleware, action, globalState) },
            )
        }
}
