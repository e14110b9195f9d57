/*
 * Reads the saved calorie unit and falls back to KCAL when the repository returns null.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.usecase.UseCase2
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit

internal class LoadCalorieUnitUseCase(
    private val repository: CalorieTrackerRepository
) : UseCase2<CalorieUnit>() {
    override suspend operator fun invoke(): CalorieUnit =
        repository.getCalorieUnit() ?: CalorieUnit.KCAL
}
