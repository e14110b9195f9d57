/*
 * Returns the list of LikedDishEntry that UserGoalStore.loadGoalSnapshot gives back; it takes no
 * parameter and does not wrap the list in a Result.
 */
package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.LikedDishEntry
import usecase.UseCase

class GetCurrentMealPlanUseCase(
    private val repository: UserGoalStore
) : UseCase<List<LikedDishEntry>>() {
    override suspend fun execute(): List<LikedDishEntry> =
        repository.loadGoalSnapshot()
}
