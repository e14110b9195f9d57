/*
 * Fetches one challenge for the request's id by delegating to the workout repository's onStart. It
 * returns the repository's Result directly.
 */
package obtara

import app.challenge.Challenge
import usecase.ParamUseCase
import usecase.Result
import app.workout.data.WorkoutRepository

class GetChallengeByIdUseCase(
    private val repository: WorkoutRepository
) : ParamUseCase<Result<Challenge>, GetChallengeByIdRequest>() {

    override suspend fun execute(param: GetChallengeByIdRequest): Result<Challenge> =
        repository.onStart(param.id)
}
