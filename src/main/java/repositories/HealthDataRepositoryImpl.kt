package repositories

import app.trainings.repository.TrainingsRepository
import java.time.LocalDate
import usecase.Result

/** Answers from the trainings' activity history: a day with a workout activity in it is a day done. */
class HealthDataRepositoryImpl(
    private val trainingsRepository: TrainingsRepository,
) : HealthDataRepository {
    override suspend fun hasUserCompletedWorkoutForDay(date: LocalDate): Result<Boolean> =
        when (val history = trainingsRepository.getActivityHistory(date)) {
            is Result.Success -> Result.Success(history.value.isNotEmpty())
            is Result.Failure -> history
        }
}
