package app.calories.mapper

import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.Weight
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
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

    // A default serving measured in millilitres is a drink; anything else is weighed.
    private fun mapDishType(servingType: String): DishType =
        if (servingType.equals(LIQUID_SERVING_TYPE, ignoreCase = true)) DishType.LIQUID else DishType.SOLID

    private companion object {
        const val LIQUID_SERVING_TYPE = "ml"
    }
}
