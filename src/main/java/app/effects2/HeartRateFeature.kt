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
import app.store.StartTrigger

/**
 * Registers heart-rate side effects and a start-time state handler. Every handler receives this
 * instance and reaches the syncer and dispatcher through it.
 */
class HeartRateFeature(
    val heartRateDataMiddleware: HealthConnectSyncer,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // The handler's owner is assigned by also before the handler is handed to the scope, so it
        // is in place when the selector first fires.
        sideEffectsScope.onStateChange(
            AssignedHardwareSelector(0),
            "UpdateHeartRateAvailabilityOnAssignedHardwareChange",
            AssignedHardwareChangeEffect().also { it.owner = this }
        )
        // Recomputes heart-rate availability whenever the value chosen by the Health Connect
        // permission selector changes.
        sideEffectsScope.onStateChange(
            HealthConnectPermissionSelector(0),
            "UpdateHeartRateAvailabilityOnHealthConnectPermissionChange",
            HeartRateAvailabilityEffect<Pair<*, *>, GlobalState>(this)
        )
        // All action handlers below share the CANCEL_PREVIOUS policy, and each receives this
        // feature as its owner.
        sideEffectsScope.onAction<HealthDataAction.Schedule>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ScheduleEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.SessionSync>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SessionSyncStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<BandAction2.StressLevelAction.Save>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StressLevelSaveEffect<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.PairDevice>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = PairEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.LoadProfile>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = LoadProfileStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.ServiceLookup>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ServiceLookupStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.ExecuteRepository>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ExecuteRepositoryEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.ProfileSession>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ProfileSessionHandler<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.StartTimer>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StartTimerStep<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<HealthDataAction.DateSelected>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = DateStepAction<GlobalState, GlobalState, ReduxAction>(this)
        )

        // The same scope instance is returned, now holding the registrations above.
        return sideEffectsScope
    }

    /**
     * Uses StartTrigger, whereas BandConsentFeature uses StartTriggerOnce for its start-time
     * state.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineState(
            selector = HeartRateStartCondition(),
            key = LOAD_HEART_RATE_WHEN_APP_STARTED,
            triggerType = StartTrigger,
            handler = InStateConditionLambda(this)
        )
    }

    private companion object {
        private const val LOAD_HEART_RATE_WHEN_APP_STARTED = "LoadHeartRateDataOnStart"
    }
}
