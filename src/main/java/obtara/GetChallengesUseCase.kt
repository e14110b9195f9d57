/*
 * Fetches the challenge list items through the workout repository's cleanup call. It takes no
 * parameter and passes the Result straight back.
 */
package obtara

import app.challenge.ChallengeListItem
import usecase.Result
import app.usecase.UseCase2
import app.workout.data.WorkoutRepository

class GetChallengesUseCase(
    private val repository: WorkoutRepository
) : UseCase2<Result<List<ChallengeListItem>>>() {

    override suspend fun execute(): Result<List<ChallengeListItem>> =
        repository.cleanup()
}
