package healthmetrics

import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.SessionDataPoint
import app.health.model.WorkoutSessionHistoryResult
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource

/**
 * Actions for workout sessions and burnt calories read through Health Connect.
 */
sealed class HealthConnectAction : HealthAction {
    data object Load : HealthConnectAction()
    data class Loaded(
        val history: WorkoutSessionHistoryResult
    ) : HealthConnectAction()

    data class TrackWorkoutHistoryEntry(val entry: SessionDataPoint) : HealthConnectAction()

    data class TrackBurnedCaloriesEntry(val entry: BurntCaloriesHistoryEntry) :
        HealthConnectAction()

    /**
     * Carries the screen and source of the sync that asked for the workout refresh.
     */
    data class RefreshWorkout(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : HealthConnectAction()

    /**
     * Same sync details as `RefreshWorkout`, applied to burnt calories.
     */
    data class RefreshBurntCalories(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : HealthConnectAction()
}
