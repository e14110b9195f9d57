/*
 * Loads challenge content for one gender by passing the request's gender straight to the data
 * source and returning its Result unchanged.
 */
package app.challenges2

import challenge.ChallengeContent
import app.challenges.ChallengeDataSource
import usecase.ParamUseCase
import usecase.Result

class ChallengesContentUseCase(private val repository: ChallengeDataSource) :
    ParamUseCase<Result<List<ChallengeContent>>, GetChallengesContentRequest>() {
    override suspend fun execute(params: GetChallengesContentRequest): Result<List<ChallengeContent>> =
        repository.fetchChallengesByGender(params.gender)
}
