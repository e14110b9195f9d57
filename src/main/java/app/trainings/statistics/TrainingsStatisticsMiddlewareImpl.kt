/*
 * Reports the stored count of completed workouts to OneSignal by dispatching actions. The count
 * goes out as a trigger value when the workout flow completes, and as the workouts_completed tag
 * on load. When a workout finishes, the count is incremented and sent as that tag. Only
 * trackWorkoutCompleted writes to the data store; the other two methods send the current count
 * unchanged.
 */
package app.trainings.statistics

import app.analytics7.OneSignalAction
import app.analytics7.OneSignalTag
import app.analytics7.OneSignalTrigger
import trainings.storage.TrainingsDataStore
import app.redux.ActionDispatcher
import app.statistics.TrainingsStatisticsMiddleware

internal class TrainingsStatisticsMiddlewareImpl(private val actionDispatcher: ActionDispatcher,
                                        private val trainingsDataStore: TrainingsDataStore
) : TrainingsStatisticsMiddleware {

  override suspend fun trackWorkoutFlowCompleted() {
    val totalCompletedWorkouts = trainingsDataStore.getWorkoutsCompletedCount().toString()
    actionDispatcher(
      OneSignalAction.LaunchTrigger(
        OneSignalTrigger(key = "workout_completed_view", value = totalCompletedWorkouts)
      )
    )
  }

  /**
   * Uses the same tag key as trackWorkoutCompleted, so it restates the stored count without
   * changing it.
   */
  override suspend fun loadCompletedWorkoutsCount() {
    val totalCompletedWorkouts = trainingsDataStore.getWorkoutsCompletedCount().toString()
    actionDispatcher(
      OneSignalAction.UpdateTags(
        listOf(OneSignalTag("workouts_completed", totalCompletedWorkouts))
      )
    )
  }

  override suspend fun trackWorkoutCompleted() {
    // The count is read once and reused. For example, a stored 4 is saved as 5 and sent as the tag
    // value "5".
    val totalCompletedWorkouts: Int = trainingsDataStore.getWorkoutsCompletedCount()
    // Persist the incremented count before reporting it as a tag.
    trainingsDataStore.setWorkoutsCompletedCount(totalCompletedWorkouts + 1)
    actionDispatcher(
      OneSignalAction.UpdateTags(listOf(
        OneSignalTag("workouts_completed", (totalCompletedWorkouts + 1).toString()))))
  }
}
