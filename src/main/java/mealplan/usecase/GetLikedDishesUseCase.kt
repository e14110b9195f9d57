package mealplan.usecase

import app.goals.UserGoalStore
import app.mealplan.LikedDishEntry
import usecase.UseCase

/**
 * Reads the liked-dish history that LikeDishUseCase stores.
 */
class GetLikedDishesUseCase(
    private val repository: UserGoalStore
) : UseCase<List<LikedDishEntry>>() {
    override suspend fun execute(): List<LikedDishEntry> =
        repository.loadGoalSnapshot()
}
