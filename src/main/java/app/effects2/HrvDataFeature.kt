package app.effects2

import analytics.bracelet.BandAction2
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import com.google.android.gms.measurement.internal.p6_2
import healthmetrics.HealthDebugAction
import app.bracelet.HealthConnectSyncCoordinator
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState

/**
 * Each handler registered here gets this feature, which is how it reaches hrvDataMiddleware and
 * actionDispatcher.
 */
class HrvDataFeature(
    val hrvDataMiddleware: HealthConnectSyncCoordinator,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs GenerateAsyncAction with kind 0 through StartTrigger when LoadHrvDataCondition
        // holds.
        flowMibeRioBuilder.defineState(
            predicate = LoadHrvDataCondition(),
            name = "LoadHrvDataOnStart",
            trigger = StartTrigger,
            sideEffect = GenerateAsyncAction(0, this)
        )
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Reacts to changes picked out by the assigned hardware key selector.
        sideEffectsScope.addKeyedHandler(
            keyMapper = AssignedHardwareKeySelector(0),
            key = "UpdateHrvAvailabilityOnAssignedHardwareChange",
            handler = p6_2(this)
        )

        // Target must be set to this feature before registration. handle casts target to
        // HrvDataFeature and fails while it is null.
        val hrvPermissionEffect = HrvPermissionEffect()
        hrvPermissionEffect.target = this
        sideEffectsScope.addKeyedHandler(
            keyMapper = HealthConnectPermissionKeySelector(0),
            key = "UpdateHrvAvailabilityOnHealthConnectPermissionChange",
            handler = hrvPermissionEffect
        )

        // Every action handler below uses CANCEL_PREVIOUS. A repeat of the same action replaces a
        // run still in progress instead of queueing behind it.
        sideEffectsScope.onActionInState<HealthDebugAction.Load>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = RecordUpdateEffect(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.RefreshAggregatedHrvData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ServiceFullStep(this)
        )

        // HealthDataReceived is a band action, not a debug one. Under the same policy, a burst of
        // received data keeps only the latest run.
        sideEffectsScope.onActionInState<BandAction2.HealthDataAction.HealthDataReceived>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ForwardSyncStatusEffect(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.LoadExtendedDataHistoryIfNeeded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = SyncRecordEffect(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.TrimHistoryToDefaultRange>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ConfigEffectHandler(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.ClearAllData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = SyncStep(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.ClearAllDataBySource>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = RemoveDeviceStep(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.OpenMockDebugPanelScreen>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = UnitStepAction(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.SaveMockData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = ExecuteSimulatorEffectHandler(this)
        )

        sideEffectsScope.onActionInState<HealthDebugAction.ClearAllDataForDate>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            sideEffectHandler = DateSelectEffect(this)
        )

        // Returns the same scope so the caller can keep adding registrations.
        return sideEffectsScope
    }
}
