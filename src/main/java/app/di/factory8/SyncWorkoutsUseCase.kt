/*
 * Overrides invoke rather than execute, passing the activity track data straight to the
 * repository's syncWorkouts and returning its Result unchanged.
 */
package app.di.factory8

import app.health.model.CustomActivityTrackData
import repository.HeartRateRepository
import usecase.ParamUseCase
import usecase.Result

class SyncWorkoutsUseCase(
    private val repository: HeartRateRepository
) : ParamUseCase<Result<Unit>, CustomActivityTrackData>() {

    override suspend fun invoke(param: CustomActivityTrackData): Result<Unit> {
        return repository.syncWorkouts(workout = param)
    }
}
