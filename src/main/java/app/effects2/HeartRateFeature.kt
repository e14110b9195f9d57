/*
 * Links heart-rate and health-data actions to side effects and sets up a heart-rate load at app
 * start. install adds two keyed handlers, each paired with a selector and a name, then ten action
 * handlers, every one with ExecutionPolicy.CANCEL_PREVIOUS, and returns the scope it was given.
 * Each handler receives this feature as owner, by constructor or, for
 * AssignedHardwareChangeEffect, by an owner property, so heartRateDataMiddleware and
 * actionDispatcher are reachable from it. configure adds one named state with StartTrigger as
 * includeCases.
 */
package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.bracelet.HealthConnectSyncer
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.HealthDataAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger

/**
 * Both dependencies are public vals so owner-holding handlers can read them;
 * HeartRateAvailabilityEffect, for one, calls heartRateDataMiddleware.syncBandData.
 */
class HeartRateFeature(
    val heartRateDataMiddleware: HealthConnectSyncer,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // AssignedHardwareChangeEffect takes its owner through a property set inside also, so it
        // is wired before addKeyedHandler receives it.
        sideEffectsScope.addKeyedHandler(
            AssignedHardwareSelector(0),
            "UpdateHeartRateAvailabilityOnAssignedHardwareChange",
            AssignedHardwareChangeEffect().also { it.owner = this }
        )
        // HeartRateAvailabilityEffect expects the action it receives here to be a Pair, then calls
        // syncBandData with slices of the state.
        sideEffectsScope.addKeyedHandler(
            HealthConnectPermissionSelector(0),
            "UpdateHeartRateAvailabilityOnHealthConnectPermissionChange",
            HeartRateAvailabilityEffect<Pair<*, *>, GlobalState>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.Load>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ScheduleEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.RefreshAggregatedHeartRateData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SessionSyncStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<BandAction2.HealthDataAction.HealthDataReceived>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StressLevelSaveEffect<BandAction2.HealthDataAction.HealthDataReceived, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.LoadExtendedDataHistoryIfNeeded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = PairEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.TrimHistoryToDefaultRange>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LoadProfileStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.ClearAllData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ServiceLookupStep<HealthDataAction.ClearAllData, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.ClearAllDataBySource>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ExecuteRepositoryEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.OpenMockDebugPanelScreen>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ProfileSessionHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.SaveMockData>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StartTimerStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.ClearAllDataForDate>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = DateStepAction<HealthDataAction.ClearAllDataForDate, GlobalState, ReduxAction>(this)
        )

        return sideEffectsScope
    }

    /**
     * Defines LoadHeartRateDataOnStart with HeartRateStartCondition as its in-state test and
     * StartTrigger as includeCases, whereas BandConsentFeature uses StartTriggerOnce for its start
     * state.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Inside the block lambda, this is the builder receiver, so the label
        // this@HeartRateFeature is needed to pass the feature as owner; a new
        // InStateConditionLambda is created each time the block runs and is applied to that
        // receiver.
        flowMibeRioBuilder.defineState(
            isInState = HeartRateStartCondition(),
            name = LOAD_HEART_RATE_WHEN_APP_STARTED,
            includeCases = StartTrigger,
            block = { InStateConditionLambda(this@HeartRateFeature).invoke(this) }
        )
    }

    private companion object {
        private const val LOAD_HEART_RATE_WHEN_APP_STARTED = "LoadHeartRateDataOnStart"
    }
}
