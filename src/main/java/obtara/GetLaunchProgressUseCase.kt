/*
 * Loads the user's progress for the launch with the request's id through the workout repository's
 * onStop call. It returns that Result unchanged.
 */
package obtara

import app.challenge.UserLaunchProgress
import usecase.ParamUseCase
import usecase.Result
import app.workout.data.WorkoutRepository

class GetLaunchProgressUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<UserLaunchProgress>, GetLaunchProgressRequest>() {

    override suspend fun execute(param: GetLaunchProgressRequest): Result<UserLaunchProgress> =
        repository.onStop(param.id)
}
