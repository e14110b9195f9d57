/*
 * Searches dishes by barcode, unpacking the request's barcode and maxResults into the repository's
 * searchByBarcode call and returning its Result as is.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import usecase.ParamUseCase
import usecase.Result

internal class SearchDishesByBarcodeUseCase(
    private val repository: CalorieTrackerRepository
) : ParamUseCase<Result<CalorieTrackerDishesAndServings>, SearchDishesByBarcodeRequest>() {
    override suspend fun execute(
        param: SearchDishesByBarcodeRequest
    ): Result<CalorieTrackerDishesAndServings> {
        return repository.searchByBarcode(param.barcode, param.maxResults)
    }
}
