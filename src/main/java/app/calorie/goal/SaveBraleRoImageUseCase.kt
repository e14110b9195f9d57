/*
 * Saves the given AI image record through the repository's saveAiImageRecord; since the use case
 * returns Unit, any value that call produces is discarded.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerAiImageRecord
import usecase.ParamUseCase

internal class SaveBraleRoImageUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Unit, CalorieTrackerAiImageRecord>() {

    override suspend fun execute(params: CalorieTrackerAiImageRecord) {
        repository.saveAiImageRecord(params)
    }
}
