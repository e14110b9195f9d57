/*
 * Builds a flow for one fitness workout that first emits any cached copy and then asks the REST
 * store for the workout by id. A successful response is saved through saveFitnessWorkout and
 * emitted. A request failure or an ERROR state reaches the collector only when nothing was cached.
 * Exceptions thrown inside the body, such as a failed save or cast, become a Failure through the
 * catch operator.
 */
package app.screens2

import usecase.Result
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.FitnessWorkoutResponseModel
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.networkcore.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Same cache-first pattern as getWelneNix, with errors mapped by
 * handleWelneNixError.
 */
internal fun TrainingsRepositoryImpl.getFitnessWorkout(
    workoutId: Int
): Flow<Result<Training.FitnessTraining>> = flow {
    val localModel = getCachedFitnessWorkout(workoutId)

    if (localModel != null) {
        emit(Result.Success(localModel))
    }

    val apiResponse = runCatching {
        restStore.fetchWorkoutById(workoutId)
    }.getOrElse { throwable ->
        // A failed request is only reported when nothing was cached
        if (localModel == null) {
            emit(Result.Failure(throwable))
        }
        return@flow
    }

    when (apiResponse.dataState) {
        DataState.FRESH -> {
            val model = requireNotNull(apiResponse.data) as FitnessWorkoutResponseModel
            // FRESH data replaces the cache and is emitted even after a cached copy went out, so
            // collectors may see two Success values.
            val result = saveFitnessWorkout(model)
            emit(Result.Success(result))
        }

        // With a cached copy already emitted, NOT_MODIFIED adds nothing; with an empty cache the
        // response body must be present.
        DataState.NOT_MODIFIED -> {
            if (localModel == null) {
                val model = requireNotNull(apiResponse.data) as FitnessWorkoutResponseModel
                val result = saveFitnessWorkout(model)
                emit(Result.Success(result))
            }
        }

        DataState.ERROR -> {
            if (localModel == null) {
                emit(Result.Failure(apiResponse.throwable!!))
            }
        }
    }
}.catch { throwable -> handleWelneNixError(throwable) }
