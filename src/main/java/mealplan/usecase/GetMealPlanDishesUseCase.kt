/*
 * Gets the details of several dishes in one call by passing the request's whole id list to
 * UserGoalStore.saveGoals; the returned Result holds a list of MealPlanDishDetails.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.MealPlanDishDetails
import usecase.ParamUseCase
import usecase.Result

class GetMealPlanDishesUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<List<MealPlanDishDetails>>, GetMealPlanDishesRequest>() {

    override suspend fun execute(
        param: GetMealPlanDishesRequest
    ): Result<List<MealPlanDishDetails>> = repository.saveGoals(param.ids)
}
