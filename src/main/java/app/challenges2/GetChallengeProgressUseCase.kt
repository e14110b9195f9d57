/*
 * Looks up one challenge's progress by id. StartChallengeRequest carries only the id, which goes
 * straight to the data source's fetchChallengeDetails.
 */
package app.challenges2

import challenge.ChallengeProgress
import app.challenges.ChallengeDataSource
import usecase.ParamUseCase
import usecase.Result

class GetChallengeProgressUseCase(private val repository: ChallengeDataSource) :
    ParamUseCase<Result<ChallengeProgress>, StartChallengeRequest>() {
    override suspend fun execute(params: StartChallengeRequest): Result<ChallengeProgress> =
        repository.fetchChallengeDetails(params.id)
}
