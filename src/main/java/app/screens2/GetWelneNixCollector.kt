/*
 * Emits a distance training cache-first: any cached copy goes out at once, then the REST store is
 * queried through an endpoint chosen by the training mode. A FRESH response, or a NOT_MODIFIED one
 * when the cache was empty, is saved and emitted. Request failures and ERROR states reach the
 * collector only when nothing was cached. Exceptions thrown in the body become a Failure via
 * handleWelneNixError.
 */
package app.screens2

import usecase.Result
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WelneNixResponseModel
import com.jalvivo.obvibex.networkcore.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun TrainingsRepositoryImpl.getWelneNix(
    workoutId: Int,
    trainingType: TrainingType.Mode
): Flow<Result<Training.DistanceTraining>> = flow {
    val localModel = getCachedWelneNix(workoutId)

    if (localModel != null) {
        emit(Result.Success(localModel))
    }

    val apiResponse = runCatching {
        // Running reads the workout status endpoint and Walking reads the program details
        // endpoint; both responses are later cast to WelneNixResponseModel.
        when (trainingType) {
            TrainingType.Mode.Running -> restStore.fetchWorkoutStatus(workoutId)
            TrainingType.Mode.Walking -> restStore.fetchProgramDetails(workoutId)
        }
    }.getOrElse { throwable ->
        // A failed request is only reported when nothing was cached
        if (localModel == null) {
            emit(Result.Failure(throwable))
        }
        return@flow
    }

    when (apiResponse.dataState) {
        DataState.FRESH -> {
            val model = requireNotNull(apiResponse.data) as WelneNixResponseModel
            val result = saveWelneNix(model)
            emit(Result.Success(result))
        }

        DataState.NOT_MODIFIED -> {
            if (localModel == null) {
                // An empty cache makes this reply the only value, so its body is stored and
                // emitted.
                val model = requireNotNull(apiResponse.data) as WelneNixResponseModel
                val result = saveWelneNix(model)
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
