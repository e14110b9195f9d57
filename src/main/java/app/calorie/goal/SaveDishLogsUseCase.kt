/*
 * Unpacks a PatchDishesRequest into its newDishes, updateDishes and removeDishes and hands all
 * three to the repository's mergeMeals in one call, returning its Result.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.PatchDishesRequest
import usecase.ParamUseCase
import usecase.Result

internal class SaveDishLogsUseCase(
    private val repository: CalorieTrackerRepository,
) : ParamUseCase<Result<Unit>, PatchDishesRequest>() {

    override suspend fun execute(request: PatchDishesRequest) =
        repository.mergeMeals(request.newDishes, request.updateDishes, request.removeDishes)
}
