/*
 * Connects five HealthConnectAction types to side-effect handlers that all call into one
 * HealthConnectSyncRepository. Each handler is built with this middleware and reaches the
 * repository through its healthMetricsMiddleware property, so every handler shares the same
 * repository instance. All five are registered with ExecutionPolicy.CANCEL_PREVIOUS.
 */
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
import app.miberio.dsl.InStateBuilderBlock

/**
 * The effect classes read healthMetricsMiddleware directly from outside this class, so it cannot
 * be made private without changing them.
 */
class HealthMetricsMiddleware(
    val healthMetricsMiddleware: HealthConnectSyncRepository
) : Middleware {
    /**
     * apply registers the handlers on the passed scope and returns that same scope object, so a
     * caller can keep adding registrations to it.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            onAction<Load>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetMetricsEffect(this@HealthMetricsMiddleware)
            )
            onAction<TrackWorkoutHistoryEntry>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ObserveLocalMetricsEffect(this@HealthMetricsMiddleware)
            )
            onAction<TrackBurnedCaloriesEntry>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ObserveHealthConnectEffect(this@HealthMetricsMiddleware)
            )
            onAction<RefreshWorkout>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoadMetricsEffect(this@HealthMetricsMiddleware)
            )
            onAction<RefreshBurntCalories>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                SaveMetricsEffect(this@HealthMetricsMiddleware)
            )
        }
}
