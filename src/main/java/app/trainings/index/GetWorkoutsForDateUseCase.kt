/*
 * Passes a date and recommendation criteria to the repository to get workout recommendations for
 * that day. The repository's Result is returned without wrapping, and no exceptions are caught
 * here.
 */
package app.trainings.index

import java.time.LocalDate
import app.usecase.ParamUseCase
import usecase.Result
import app.trainings.repository.TrainingsRepository
import app.workout.model.WorkoutRecommendation
import app.workout.model.WorkoutRecommendationCriteria

class GetWorkoutsForDateUseCase(
    private val repository: TrainingsRepository
) : ParamUseCase<Result<List<WorkoutRecommendation>>, GetWorkoutsForDateUseCase.Request>() {

    /**
     * A plain class, not a data class, so requests compare by identity and have no generated
     * equals, hashCode or copy.
     */
    class Request(
        val date: LocalDate,
        val criteria: WorkoutRecommendationCriteria
    )

    override suspend operator fun invoke(request: Request): Result<List<WorkoutRecommendation>> {
        return repository.getWorkoutsForDate(request.date, request.criteria)
    }
}
