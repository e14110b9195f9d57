/*
 * Forwards the startDate and endDate of an ImageCache parameter to the repository's r and returns
 * its Result of ActivityMetrics unchanged.
 */
package app.di.factory8

import app.health.model.ActivityMetrics
import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

public class GetWorkoutSessionsUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<ActivityMetrics>, ImageCache>() {

    override suspend fun execute(params: ImageCache): Result<ActivityMetrics> =
        repository.r(startDate = params.startDate, endDate = params.endDate)
}
