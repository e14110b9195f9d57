package obtara

import app.challenge.Challenge
import usecase.Result
import app.usecase.UseCase2
import app.workout.data.WorkoutRepository

class GetChallengesUseCase(
    private val repository: WorkoutRepository
) : UseCase2<Result<List<Challenge>>>() {

    /**
     * Takes no parameter and returns the Result of repository.cleanup unchanged.
     */
    override suspend fun execute(): Result<List<Challenge>> =
        repository.cleanup()
}
