package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.usecase.ParamUseCase
import app.usecase.Result

internal class SearchDishesByBarcodeUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<CalorieTrackerDishesAndServings>, SearchDishesByBarcodeRequest>() {
    override suspend operator fun invoke(
        param: SearchDishesByBarcodeRequest
    ): Result<CalorieTrackerDishesAndServings> {
        // Barcode and maxResults go to repository.removeFoodFromMeal unchanged, and its Result is
        // returned as is.
        return repository.removeFoodFromMeal(param.barcode, param.maxResults)
    }
}
