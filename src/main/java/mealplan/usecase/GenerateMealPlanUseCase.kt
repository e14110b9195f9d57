/*
 * Gets a SuggestedMealPlansPreview by passing the fields of a MealPlanPreviewRequest to
 * UserGoalStore.updateMainGoal and returning that call's Result, success or failure, as it is.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.SuggestedMealPlansPreview
import usecase.ParamUseCase
import usecase.Result

class GenerateMealPlanUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<SuggestedMealPlansPreview>, MealPlanPreviewRequest>() {

    override suspend fun execute(
        param: MealPlanPreviewRequest
    ): Result<SuggestedMealPlansPreview> {
        // The calorie target becomes a Double for goalValue, so 2000 becomes 2000.0, and the diet
        // type is passed as goalId.
        return repository.updateMainGoal(
            goalValue = param.targetDailyCalories.toDouble(),
            goalId = param.currentDietType,
            goal = param.goal
        )
    }
}
