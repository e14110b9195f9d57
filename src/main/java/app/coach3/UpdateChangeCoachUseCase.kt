/*
 * Unwraps the id from an UpdateChangeCoachRequest, calls the repository's updateCoachChangeRequest
 * with it and returns that Result unchanged.
 */
package app.coach3

import challenge2.ChallengeApi
import usecase.ParamUseCase
import usecase.Result

class UpdateChangeCoachUseCase(
    private val coachRepository: ChallengeApi
) : ParamUseCase<Result<Unit>, UpdateChangeCoachRequest>() {
    override suspend fun execute(param: UpdateChangeCoachRequest): Result<Unit> {
        return coachRepository.updateCoachChangeRequest(param.id)
    }
}
