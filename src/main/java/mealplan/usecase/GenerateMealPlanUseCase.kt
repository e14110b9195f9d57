package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.SuggestedMealPlansPreview
import app.mealplan.request.MealPlanPreviewRequest
import app.usecase.ParamUseCase
import app.usecase.Result

class GenerateMealPlanUseCase(
    private val repository: UserGoalStore
) : ParamUseCase<Result<SuggestedMealPlansPreview>, MealPlanPreviewRequest>() {

    override suspend operator fun invoke(
        param: MealPlanPreviewRequest
    ): Result<SuggestedMealPlansPreview> {
        // Named arguments fix the mapping even if the parameter order changes: calories to id,
        // daysCount to units, mainGoal to description.
        return repository.updateMainGoal(
            id = param.calories,
            units = param.daysCount,
            description = param.mainGoal
        )
    }
}
