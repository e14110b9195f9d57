/*
 * Connects app state to workout history: it loads today's trainings, decides when a load should be
 * requested, and saves a finished workout as an activity record. Results go out through the action
 * dispatcher as WorkoutsEvent values, except a failed save, which is only logged. onSideEffect
 * only dispatches Load and fetches nothing itself.
 */
package workouthistory

import app.collections.TrainingsState
import app.collections.WorkoutsEvent
import app.collections.WorkoutsLoadState
import app.collections.WorkoutsLoadState2
import app.dagger.factories.WorkoutProgress
import app.domain.model.TimeProvider
import app.lifecycle3.LifecycleState
import app.trainings.index.GetTrainingsByDateUseCase
import app.trainings.index.SaveActivityUseCase
import app.workout.model.WorkoutActivity
import collection.reducer.CollectionPayload
import com.jalvivo.obvibex.domaintrainings.models.Training
import app.redux.ActionDispatcher
import java.time.Duration
import java.util.UUID
import logging.Logger2 as Logger
import math.MathRounder
import app.activityhistory.ActivityHistoryMiddleware
import profilesync.LoadState
import usecase.Result

class ActivityHistoryMiddlewareImpl(
    private val getActivityHistoryUseCase: GetTrainingsByDateUseCase,
    private val saveWorkoutCompletedUseCase: SaveActivityUseCase,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher
) : ActivityHistoryMiddleware {

    override suspend fun loadTodayActivityHistory() {
        // Queries by the time provider's local date; success and failure both become events, so
        // the state layer sees either outcome.
        when (val result = getActivityHistoryUseCase(timeProvider.getLocalDate())) {
            is Result.Success -> actionDispatcher.dispatch(WorkoutsEvent.Loaded(result.data))
            is Result.Failure -> actionDispatcher.dispatch(WorkoutsEvent.Error(result.error))
        }
    }

    /**
     * Requiring activityHistoryState not to be Loaded keeps this from dispatching Load again once
     * history is already there.
     */
    override suspend fun onSideEffect(
        lifecycleState: LifecycleState,
        loadState: LoadState,
        trainingsState: TrainingsState
    ) {
        // request the history when the app is visible, the user is loaded and recommendations are ready
        if (lifecycleState is LifecycleState.AppVisible &&
            loadState is LoadState.Loaded &&
            trainingsState.activityHistoryState !is WorkoutsLoadState.Loaded &&
            trainingsState.recommendationsState is WorkoutsLoadState2.Loaded
        ) {
            actionDispatcher.dispatch(WorkoutsEvent.Load)
        }
    }

    override suspend fun logWorkoutActivity(
        workout: Training,
        progress: WorkoutProgress,
        loadState: LoadState,
        collectionPayload: CollectionPayload?
    ) {
        // Without a loaded user there are no metrics to attach, so the workout is simply not
        // logged.
        if (loadState !is LoadState.Loaded) return
        val user = loadState.user ?: return
        // Metrics use today's local date, the same date stamped on the activity below.
        val userInfo = user.buildMetrics(timeProvider.getLocalDate())
        // A fresh UUID per call means each call saves a separate record. Duration and calories are
        // floored, so a workout quit at 0 s whose calories round to 0 is saved as 1 s and 1
        // calorie.
        val workoutActivity = WorkoutActivity(
            uuid = UUID.randomUUID().toString(),
            date = timeProvider.getLocalDate(),
            workoutId = workout.id,
            workoutTitle = workout.name,
            duration = progress.workoutTimeElapsed
                .coerceAtLeast(Duration.ofSeconds(1)), //will be more then 0
            calories = MathRounder.round(progress.calories)
                .coerceAtLeast(1), // will be more then 0
            collectionId = collectionPayload?.collectionId,
            collectionTitle = collectionPayload?.collectionTitle,
            steps = null,
            distanceKm = null,
            createdAt = timeProvider.getOffsetDateTime(),
            updatedAt = timeProvider.getOffsetDateTime()
        )
        // The request's third argument is one more clock reading, taken after the activity was
        // built.
        val params = SaveActivityUseCase.Request(
            workoutActivity,
            userInfo,
            timeProvider.getOffsetDateTime()
        )
        // A failed save is only written to the debug log; no event is dispatched.
        when (val result = saveWorkoutCompletedUseCase(params)) {
            is Result.Success -> actionDispatcher.dispatch(WorkoutsEvent.WorkoutLogged(result.data))
            is Result.Failure -> Logger.d(result.error)
        }
    }
}
