package app.calories.mapper

import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.Weight
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerDishModel
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerHistoryResponse
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerServingModel
import com.jalvivo.obvibex.data.calories.remote.dto.FoodItemDto

/**
 * Maps the calorie tracker's REST models to its domain: a found food item to a dish, and a
 * serving model to a serving.
 */
internal class RemoteMapper {

    fun mapFoodItem(item: FoodItemDto): CalorieTrackerDish = CalorieTrackerDish(
        id = item.id,
        name = item.name,
        brand = item.brand ?: "",
        fats = item.nutrientsPerServing.fats,
        carbs = item.nutrientsPerServing.carbs,
        proteins = item.nutrientsPerServing.proteins,
        defaultAmount = Weight(item.defaultServing.size),
        calories = Calories(item.nutrientsPerServing.calories),
        servings = item.servings?.map { it.id }?.toSet() ?: emptySet(),
        isVerified = item.verified,
        dishType = mapDishType(item.defaultServing.type),
        scannedServing = item.scannedServing?.let { Weight(it.size) },
    )

    fun mapServing(serving: CalorieTrackerServingModel): CalorieTrackerServing =
        CalorieTrackerServing(serving.id, serving.name, Weight(serving.size))

    // A stored dish of the dishes response: its calories and size are per serving; the response
    // names no serving type, so the dish is weighed.
    fun mapDish(dish: CalorieTrackerDishModel): CalorieTrackerDish = CalorieTrackerDish(
        id = dish.id,
        name = dish.name,
        brand = dish.brand,
        fats = dish.fats,
        carbs = dish.carbs,
        proteins = dish.proteins,
        defaultAmount = Weight(dish.servingSize),
        calories = Calories(dish.caloriesPerServing),
        servings = dish.servingsIds.toSet(),
        isVerified = dish.isVerified,
        dishType = DishType.SOLID,
        scannedServing = null,
    )

    // The history's dish entries. The response dates its days but not its entries, so each entry
    // takes the first day of the range; the time it was added is not sent (0, the repository
    // keeps the local one for entries it already has).
    fun mapHistory(history: CalorieTrackerHistoryResponse): List<CalorieTrackerEntry.Dish> {
        val date = history.days.firstOrNull()?.date ?: return emptyList()
        return history.entries.map { entry ->
            CalorieTrackerEntry.Dish(
                id = entry.id,
                date = date,
                mealType = mapMealType(entry.mealType),
                timeAdded = 0L,
                amountConsumed = Calories(entry.calories),
                dishId = entry.dishId,
                servingId = entry.serving?.toLong(),
            )
        }
    }

    private fun mapMealType(mealType: CalorieTrackerMealTypeDto): CalorieTrackerMealType = when (mealType) {
        CalorieTrackerMealTypeDto.BREAKFAST -> CalorieTrackerMealType.BREAKFAST
        CalorieTrackerMealTypeDto.LUNCH -> CalorieTrackerMealType.LUNCH
        CalorieTrackerMealTypeDto.DINNER -> CalorieTrackerMealType.DINNER
        CalorieTrackerMealTypeDto.OLD_API_SNACK, CalorieTrackerMealTypeDto.SNACK -> CalorieTrackerMealType.SNACK
    }

    // A default serving measured in millilitres is a drink; anything else is weighed.
    private fun mapDishType(servingType: String): DishType =
        if (servingType.equals(LIQUID_SERVING_TYPE, ignoreCase = true)) DishType.LIQUID else DishType.SOLID

    private companion object {
        const val LIQUID_SERVING_TYPE = "ml"
    }
}
