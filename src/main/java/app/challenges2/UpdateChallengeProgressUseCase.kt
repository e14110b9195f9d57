/*
 * Saves challenge progress by handing the request's progress and isMocked flag to the data
 * source's saveProgress, and returns the Result it produces.
 */
package app.challenges2

import challenge.ChallengeProgress
import app.challenges.ChallengeDataSource
import usecase.ParamUseCase
import usecase.Result

class UpdateChallengeProgressUseCase(private val repository: ChallengeDataSource) :
    ParamUseCase<Result<ChallengeProgress>, UpdateChallengeProgressRequest>() {
    override suspend fun execute(params: UpdateChallengeProgressRequest): Result<ChallengeProgress> =
        repository.saveProgress(params.challengeProgress, params.isMocked)
}
