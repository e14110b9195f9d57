package app.bodyfat.sync

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.middleware.TriggerMode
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
 * Wires body fat actions and state selections to BodyFatDataMiddleware; actionDispatcher lets
 * effects dispatch follow-up actions such as Load.
 */
internal class BodyFatMiddleware(
    val bodyFatDataMiddleware: BodyFatDataMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ): Unit =
        with(flowMibeRioBuilder) {
            // Only while ModeFormatter holds (supported view still loading) does the start block
            // dispatch Load, which the Load handler below turns into a Health Connect sync.
            inStateWithCondition(
                selector = ModeFormatter,
                identifier = "LoadBodyFatDataOnStart",
                trigger = TriggerMode.ON_START,
                action = LoadOnStartAction(this@BodyFatMiddleware),
            )
        }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            // The hardware state is passed but unused; the reset reads the current body fat view
            // state.
            on(
                selector = ModeSelector,
                key = "UpdateBodyFatAvailabilityOnAssignedHardwareChange",
                action = { hardwareState, globalState ->
                    ResetStateEffect(this@BodyFatMiddleware, hardwareState, globalState)
                },
            )
            // Same reset as the hardware-change handler above, triggered by an action instead of a
            // selector.
            onActionInState<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> ResetOnDeleteEffect(this@BodyFatMiddleware, action, globalState) },
            )
            // The selector yields null until permissions are Initialized; PermissionChangeEffect
            // rechecks the state itself, so the pair only acts as a trigger.
            on(
                selector = PermissionFlagsSelector,
                key = "RefreshAggregatedBodyFatDataOnHealthConnectPermissionChange",
                action = { permissionFlags, globalState ->
                    PermissionChangeEffect(this@BodyFatMiddleware, permissionFlags, globalState)
                },
            )
            // Handles the home-screen Load from the start block as well as any other Load
            // dispatch.
            onActionInState<BodyFatAction.Load>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> SyncResultEffect(this@BodyFatMiddleware, action, globalState) },
            )
            // PermissionChangeEffect dispatches this with syncScreen NONE.
            onActionInState<BodyFatAction.RefreshAggregatedBodyFatData>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> ScreenSyncEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onActionInState<TrackEntryAction.TrackBodyFatEntry>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> DataUpdateEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onActionInState<BodyFatAction.ClearAllDataBySource>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> SourceChangeEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onActionInState<ClearMeasurementsDataForDay>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> DateChangeEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onActionInState<ClearAllMeasurements>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> ResetEffect(this@BodyFatMiddleware, action, globalState) },
            )
            // This handler and the next both open the sync screen; they differ only in the
            // HealthConnectSyncScreen passed.
            onActionInState<ScaleConnectionState.MeasurementsReceived>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> ScaleScreenEffect(this@BodyFatMiddleware, action, globalState) },
            )
            onActionInState<TelneToAction.SaveMeasurements>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                action = { action, globalState -> MeasurementsEffect(this@BodyFatMiddleware, action, globalState) },
            )
        }
}
