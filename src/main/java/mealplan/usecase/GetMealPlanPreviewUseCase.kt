/*
 * Maps a MealPlanPreviewRequest onto UserGoalStore.saveMainGoal the same way
 * GenerateMealPlanUseCase maps it onto updateMainGoal, but returns a Result with a list of
 * MealPlanPreview.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.MealPlanPreview
import usecase.ParamUseCase
import usecase.Result

class GetMealPlanPreviewUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<List<MealPlanPreview>>, MealPlanPreviewRequest>() {
    /**
     * As there, a calorie target of 1800 reaches goalValue as 1800.0.
     */
    override suspend fun execute(
        param: MealPlanPreviewRequest
    ): Result<List<MealPlanPreview>> = repository.saveMainGoal(
        goalValue = param.targetDailyCalories.toDouble(),
        goalId = param.currentDietType,
        goal = param.goal
    )
}
