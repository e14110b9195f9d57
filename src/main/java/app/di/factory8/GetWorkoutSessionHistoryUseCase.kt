/*
 * Looks up workout session history for a date range through the repository, returning a
 * WorkoutSessionHistoryResult directly rather than wrapping it in a Result.
 */
package app.di.factory8

import app.health.model.WorkoutSessionHistoryResult
import healthdata.HealthDataRepository
import usecase.ParamUseCase

public class GetWorkoutSessionHistoryUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<WorkoutSessionHistoryResult, GetWorkoutSessionHistoryRequest>() {

    override suspend fun execute(params: GetWorkoutSessionHistoryRequest): WorkoutSessionHistoryResult =
        repository.getWorkoutSessionHistory(startDate = params.startDate, endDate = params.endDate)
}
