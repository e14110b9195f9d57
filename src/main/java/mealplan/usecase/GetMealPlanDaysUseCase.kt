/*
 * Passes the whole GetMealPlanGroceriesRequest to UserGoalStore.queryGoals and returns its list of
 * MealPlanGroceriesWeek directly; unlike the use cases that return a Result, this one does not
 * wrap failures.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.GetMealPlanGroceriesRequest
import app.mealplan.MealPlanGroceriesWeek
import usecase.ParamUseCase

class GetMealPlanDaysUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<List<MealPlanGroceriesWeek>, GetMealPlanGroceriesRequest>() {

    override suspend fun execute(
        param: GetMealPlanGroceriesRequest
    ): List<MealPlanGroceriesWeek> =
        repository.queryGoals(param)
}
