package app.activityhistory

import app.collections.TrainingsState
import app.collections.WorkoutsLoadState
import app.dagger.factories.WorkoutProgress
import app.lifecycle3.LifecycleState
import collection.reducer.CollectionPayload
import com.jalvivo.obvibex.domaintrainings.models.Training
import profilesync.LoadState

/**
 * The activity history of the trainings tab: loading today's history, asking for it once the app is
 * visible, logging a finished workout into it and opening an item of it.
 */
interface ActivityHistoryMiddleware {
    suspend fun loadTodayActivityHistory()

    /** Asks for the history (WorkoutsEvent.Load) when the app, the user and the recommendations are ready. */
    suspend fun onSideEffect(lifecycleState: LifecycleState, loadState: LoadState, trainingsState: TrainingsState)

    /** Stores the finished workout as an activity of today. */
    suspend fun logWorkoutActivity(
        workout: Training,
        progress: WorkoutProgress,
        loadState: LoadState,
        collectionPayload: CollectionPayload?,
    )

    /**
     * No implementation in the tree handles the item click beyond its registration
     * (ActivityHistoryAction.ItemClicked), so by default it does nothing.
     */
    suspend fun openActivityHistoryItem(activityHistoryState: WorkoutsLoadState) {}
}
