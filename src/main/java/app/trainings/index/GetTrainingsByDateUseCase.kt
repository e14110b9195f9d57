/*
 * Looks up workout activities for one calendar date by forwarding the date to the repository and
 * returning its result untouched.
 */
package app.trainings.index

import app.trainings.repository.TrainingsRepository
import app.usecase.ParamUseCase
import usecase.Result
import app.workout.model.WorkoutActivity
import java.time.LocalDate

class GetTrainingsByDateUseCase(
    private val repository: TrainingsRepository,
) : ParamUseCase<Result<List<WorkoutActivity>>, LocalDate>() {

    override suspend operator fun invoke(input: LocalDate): Result<List<WorkoutActivity>> =
        repository.getTrainingsByDate(input)
}
