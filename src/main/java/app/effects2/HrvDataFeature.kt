/*
 * Wires HRV and health data handling into the reducer. configure defines a single start-triggered
 * state whose block is built with this feature. install adds two keyed availability updates and
 * ten action handlers to the given scope. Inline lambdas call hrvDataMiddleware directly, while
 * the other handlers receive the feature itself, which holds both the coordinator and the
 * dispatcher.
 */
package app.effects2

import analytics.bracelet.BandAction2
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.HealthDebugAction
import app.bracelet.HealthConnectSyncCoordinator
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState

class HrvDataFeature(
    val hrvDataMiddleware: HealthConnectSyncCoordinator,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineState(
            isInState = LoadHrvDataCondition(),
            name = "LoadHrvDataOnStart",
            includeCases = StartTrigger,
            block = GenerateAsyncAction(0, this)
        )
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Both keyed handlers build a fresh UpdateHrvAvailabilityEffect around this feature. They
        // differ only in the selector that supplies the identity and in their key string.
        sideEffectsScope.addKeyedHandler(
            identity = AssignedHardwareSelector(0),
            key = "UpdateHrvAvailabilityOnAssignedHardwareChange",
            handler = UpdateHrvAvailabilityEffect(this)
        )

        // The same update as above (the reduce half of HrvPermissionEffect, merged with a fragment
        // injector, left out).
        sideEffectsScope.addKeyedHandler(
            identity = HealthConnectPermissionKeySelector(0),
            key = "UpdateHrvAvailabilityOnHealthConnectPermissionChange",
            handler = UpdateHrvAvailabilityEffect(this)
        )

        // Every action handler below is registered with ExecutionPolicy.CANCEL_PREVIOUS. Load
        // passes its date range, sync screen and sync source, together with the user properties
        // state, to syncPermittedData.
        sideEffectsScope.onAction<HealthDebugAction.Load>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = { action, state -> hrvDataMiddleware.syncPermittedData(action.dateRange, state.userState.userPropertiesState, action.syncScreen, action.syncSource) }
        )

        // Handlers added with onActionInState take a handler object built with this feature
        // instead of an inline lambda.
        sideEffectsScope.onActionInState<HealthDebugAction.RefreshAggregatedHrvData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ServiceFullStep(this)
        )

        sideEffectsScope.onActionInState<BandAction2.HealthDataAction.HealthDataReceived>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ForwardSyncStatusEffect(this)
        )

        // Only the HRV local metrics state is read from the global state; the screen and source
        // come from the action.
        sideEffectsScope.onAction<HealthDebugAction.LoadExtendedDataHistoryIfNeeded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = { action, state -> hrvDataMiddleware.syncSessionFromScreen(state.healthMetricsState.localMetricsState.hrvState, action.syncScreen, action.syncSource) }
        )

        sideEffectsScope.onActionInState<HealthDebugAction.TrimHistoryToDefaultRange>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ConfigEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )

        // The action's fields are ignored. The daily summary fetch uses only the Health Connect
        // state and the app mode lifecycle state.
        sideEffectsScope.onAction<HealthDebugAction.ClearAllData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = { _, state -> hrvDataMiddleware.fetchDailySummary(state.healthMetricsState.healthConnectState, state.appModeLifecycleState) }
        )

        // Only the source on the action is used; the global state is ignored.
        sideEffectsScope.onAction<HealthDebugAction.ClearAllDataBySource>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = { action, _ -> hrvDataMiddleware.onDataSourceChanged(action.source) }
        )

        sideEffectsScope.onActionInState<HealthDebugAction.OpenMockDebugPanelScreen>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = UnitStepAction(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.SaveMockData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ExecuteSimulatorEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.ClearAllDataForDate>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = DateSelectEffect(this)
        )

        // Returns the same scope it received, with the registrations above added.
        return sideEffectsScope
    }
}
