/*
 * Wraps two REST clients for the trainings features: fetchWorkoutActivities goes to the second
 * client and every other call goes to the trainings API. Each method awaits its request and turns
 * the response into a data container through toDataContainer. Four calls wrap the request in
 * runCatching, so a failure is logged before it is rethrown. The others let any exception reach
 * the caller unlogged. No state is held beyond the two injected clients.
 */
package app.factory9

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.recommendation.ProgramRecommendationRequestModel
import javax.inject.Inject
import logging.Logger
import app.network8.toDataContainer
import com.jalvivo.obvibex.datatrainings.rest.models.history.WorkoutFinishedEvent
import rest.RestApi
import rest.TrainingsApi

internal class TrainingsRemoteDataSource @Inject constructor(
    val restApi: TrainingsApi,
    val workoutActivitiesRestApi: RestApi,
) {

    /**
     * The key and slug lookups differ only in the endpoint they call, and a failure in either one
     * propagates without logging.
     */
    suspend fun fetchProgramByKey(key: String) =
        restApi.fetchProgramByKey(key).toDataContainer()

    suspend fun fetchProgramBySlug(slug: String) =
        restApi.fetchProgramBySlug(slug).toDataContainer()

    // Failures are logged and rethrown instead of being mapped into the container.
    suspend fun fetchWorkoutById(id: Int) =
        runCatching { restApi.fetchWorkoutById(id) }
            .fold(
                onSuccess = { it.toDataContainer() },
                onFailure = {
                    Logger.e(it, "DataContainer error: failed to retrieve data!")
                    throw it
                },
            )

    suspend fun fetchCurrentActivities() =
        restApi.fetchCurrentActivities().toDataContainer()

    suspend fun fetchProgramRecommendations(
        customerId: String,
        body: ProgramRecommendationRequestModel,
    ) = restApi.fetchProgramRecommendations(customerId, body).toDataContainer()

    /**
     * This follows the same log-then-rethrow pattern as fetchWorkoutById, so the caller still
     * receives the original exception, only after it has been logged.
     */
    suspend fun fetchWorkoutStatus(id: Int) =
        runCatching { restApi.fetchWorkoutStatus(id) }
            .fold(
                onSuccess = { it.toDataContainer() },
                onFailure = {
                    Logger.e(it, "DataContainer error: failed to retrieve data!")
                    throw it
                },
            )

    suspend fun fetchActivitiesByIds(ids: ArrayList<Int>) =
        restApi.fetchActivitiesByIds(ids).toDataContainer()

    suspend fun fetchProgramDetails(programId: Int) =
        runCatching { restApi.fetchProgramDetails(programId) }
            .fold(
                onSuccess = { it.toDataContainer() },
                onFailure = {
                    Logger.e(it, "DataContainer error: failed to retrieve data!")
                    throw it
                },
            )

    suspend fun fetchAllPrograms() =
        restApi.fetchAllPrograms().toDataContainer()

    /**
     * This is the only call routed to workoutActivitiesRestApi. The id list is passed on as given,
     * and errors are logged and then rethrown.
     */
    suspend fun fetchWorkoutActivities(ids: ArrayList<Int>) =
        runCatching { workoutActivitiesRestApi.fetchWorkoutActivities(ids) }
            .fold(
                onSuccess = { it.toDataContainer() },
                onFailure = {
                    Logger.e(it, "DataContainer error: failed to retrieve data!")
                    throw it
                },
            )

    // WorkoutRepositoryImpl's calls: the finished-workout events, the collections and the daily
    // workouts; each failure reaches the caller.
    suspend fun sendWorkoutFinishedEvents(events: List<WorkoutFinishedEvent>) =
        restApi.sendWorkoutFinishedEvents(events).toDataContainer()

    /**
     * The age group string goes to the API unchanged, and no check is made here for an empty
     * value.
     */
    suspend fun getCollections(ageGroup: String) =
        restApi.getCollections(ageGroup).toDataContainer()

    suspend fun getDailyWorkouts() =
        restApi.getDailyWorkouts().toDataContainer()
}
