/*
 * Returns the challenge progress list from the data source's fetchAllChallenges, wrapped in its
 * Result, and takes no parameters.
 */
package app.challenges2

import challenge.ChallengeProgress
import app.challenges.ChallengeDataSource
import usecase.Result
import usecase.UseCase

class ChallengesQueryUseCase(private val repository: ChallengeDataSource) :
    UseCase<Result<List<ChallengeProgress>>>() {
    override suspend fun execute(): Result<List<ChallengeProgress>> =
        repository.fetchAllChallenges()
}
