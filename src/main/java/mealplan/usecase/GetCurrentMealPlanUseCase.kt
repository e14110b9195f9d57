package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.CurrentMealPlan
import usecase.Result
import usecase.SimpleUseCase as UseCase2

class GetCurrentMealPlanUseCase(
    private val repository: UserGoalStore
) : UseCase2() {
    /**
     * Takes no input, and the repository's Result is returned without any mapping.
     */
    override suspend operator fun invoke(): Result<CurrentMealPlan> =
        repository.loadGoalSnapshot()
}
