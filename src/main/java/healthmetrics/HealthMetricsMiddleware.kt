package healthmetrics

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.HealthConnectAction.Load
import healthmetrics.HealthConnectAction.RefreshBurntCalories
import healthmetrics.HealthConnectAction.RefreshWorkout
import healthmetrics.HealthConnectAction.TrackBurnedCaloriesEntry
import healthmetrics.HealthConnectAction.TrackWorkoutHistoryEntry
import redux.Middleware
import redux.ReduxAction
import sideeffects.SideEffectScope

/**
 * Each effect receives this middleware and reaches the repository through its
 * healthMetricsMiddleware property.
 */
class HealthMetricsMiddleware(
    val healthMetricsMiddleware: HealthConnectSyncRepository
) : Middleware {
    /**
     * One effect is registered per HealthConnectAction subtype. All of them use CANCEL_PREVIOUS,
     * so a repeated action of one type supersedes the earlier run of that same effect instead of
     * running beside it. Different action types are registered separately.
     */
    override fun sideEffects(
        sideEffectsScope: SideEffectScope<GlobalState, GlobalState, ReduxAction>
    ): SideEffectScope<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            onActionInState<Load>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetMetricsEffect(this@HealthMetricsMiddleware)
            )
            onActionInState<TrackWorkoutHistoryEntry>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ObserveLocalMetricsEffect(this@HealthMetricsMiddleware)
            )
            onActionInState<TrackBurnedCaloriesEntry>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ObserveHealthConnectEffect(this@HealthMetricsMiddleware)
            )
            onActionInState<RefreshWorkout>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadMetricsEffect(this@HealthMetricsMiddleware)
            )
            onActionInState<RefreshBurntCalories>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SaveMetricsEffect(this@HealthMetricsMiddleware)
            )
        }
}
