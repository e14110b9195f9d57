/*
 * Fetches recently logged dish records from the repository, passing 20, and reshapes them into a
 * RecentDishResult of portions, dishes and servings.
 */
package app.calorie.goal

import app.calorietracker.CalorieTrackerRepository
import app.calorietracker.domain.createPortion
import results.Result
import app.usecase.UseCase2

internal class GetRecentLoggedDishesUseCase(
    private val repository: CalorieTrackerRepository,
) : UseCase2<Result<RecentDishResult>>() {

    /**
     * Only Success is reshaped; a repository Failure becomes results.Result.Error carrying the
     * same error.
     */
    override suspend fun invoke(): Result<RecentDishResult> =
        when (val result = repository.getRecentLoggedDishes(20)) {
            is usecase.Result.Success -> {
                val records = result.value
                // Each portion's amount is the record's logged kcal, and its serving is the first
                // of the record's servings whose id matches loggedServingId, or null when none
                // does.
                val dishPortions = records.mapTo(arrayListOf()) { record ->
                    createPortion(
                        amount = record.loggedCalories.kcal,
                        dish = record.dish,
                        serving = record.servings.find { it.id == record.loggedServingId },
                    )
                }
                val dishes = records.mapTo(arrayListOf()) { it.dish }
                // Dishes keep one entry per record in record order, while servings of all records
                // are flattened, so lengths can differ.
                val servings = records.flatMapTo(arrayListOf()) { it.servings }
                Result.Success(
                    RecentDishResult(
                        dishPortions = dishPortions,
                        dishes = dishes,
                        servings = servings
                    )
                )
            }
            is usecase.Result.Failure -> Result.Error(result.error)
        }
}
