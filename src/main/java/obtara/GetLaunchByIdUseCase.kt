/*
 * Fetches one challenge launch for the request's id through the workout repository's onError call.
 * It returns that Result directly.
 */
package obtara

import app.challenge.ChallengeLaunch
import usecase.ParamUseCase
import usecase.Result
import app.workout.data.WorkoutRepository

class GetLaunchByIdUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<ChallengeLaunch>, GetLaunchByIdRequest>() {

    override suspend fun execute(param: GetLaunchByIdRequest): Result<ChallengeLaunch> =
        repository.onError(param.id)
}
