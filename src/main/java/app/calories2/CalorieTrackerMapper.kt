package app.calories2

import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.Weight
import app.calorietracker.entities.CalorieTrackerDishEntity
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity
import app.calorietracker.entities.CalorieTrackerServingEntity
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerServingTypeEntity

object CalorieTrackerMapper {

    /**
     * The servings list may cover many dishes. It is filtered down to rows whose dishId equals
     * this dish's id, and only their ids are kept, as a set, so duplicate ids collapse. For
     * example, servings (id 5, dishId 1), (id 6, dishId 2) and (id 5, dishId 1) give servings =
     * {5} for dish 1. scannedServing is always null from here.
     */
    fun toDomainDish(dish: CalorieTrackerDishEntity, servings: List<CalorieTrackerServingEntity>): CalorieTrackerDish {
        return CalorieTrackerDish(
            id = dish.id,
            name = dish.name,
            brand = dish.brand,
            fats = dish.fats,
            carbs = dish.carbs,
            proteins = dish.proteins,
            defaultAmount = Weight(dish.servingSize),
            calories = Calories(dish.caloriesPerServing),
            servings = servings
                .filter { servingEntity -> servingEntity.dishId == dish.id }
                .map { servingEntity -> servingEntity.id }
                .toSet(),
            isVerified = dish.isVerified,
            dishType = when (dish.defaultServingType) {
                CalorieTrackerServingTypeEntity.SOLID -> DishType.SOLID
                CalorieTrackerServingTypeEntity.LIQUID -> DishType.LIQUID
            },
            scannedServing = null,
        )
    }

    /**
     * The domain id comes from entryId, the referenced dish goes to dishId, and the consumed
     * calories are wrapped as a Calories value.
     */
    fun toDomainDishEntry(dishEntity: CalorieTrackerDishHistoryEntity): CalorieTrackerEntry.Dish {
        return CalorieTrackerEntry.Dish(
            id = dishEntity.entryId,
            date = dishEntity.date,
            mealType = when (dishEntity.mealType) {
                // Any meal type not matched by the three branches, SNACK included, becomes SNACK.
                CalorieTrackerMealTypeEntity.BREAKFAST -> CalorieTrackerMealType.BREAKFAST
                CalorieTrackerMealTypeEntity.LUNCH -> CalorieTrackerMealType.LUNCH
                CalorieTrackerMealTypeEntity.DINNER -> CalorieTrackerMealType.DINNER
                else -> CalorieTrackerMealType.SNACK
            },
            servingId = dishEntity.selectedServing,
            amountConsumed = Calories(dishEntity.calories),
            timeAdded = dishEntity.timeAddedMillis,
            dishId = dishEntity.dishId
        )
    }

    fun toDomainServing(servingEntity: CalorieTrackerServingEntity): CalorieTrackerServing {
        return CalorieTrackerServing(
            id = servingEntity.id,
            name = servingEntity.name,
            amount = Weight(servingEntity.size)
        )
    }

    /**
     * This loses data in a round trip: imageUrl is written as null and ingredients as an empty
     * list, whatever the stored row held, and the domain serving ids are not written at all.
     */
    fun toDishEntity(dish: CalorieTrackerDish): CalorieTrackerDishEntity {
        return CalorieTrackerDishEntity(
            id = dish.id,
            name = dish.name,
            brand = dish.brand,
            imageUrl = null,
            caloriesPerServing = dish.calories.kcal,
            servingSize = dish.defaultAmount.grams,
            proteins = dish.proteins,
            fats = dish.fats,
            carbs = dish.carbs,
            ingredients = listOf(),
            isVerified = dish.isVerified,
            defaultServingType = when (dish.dishType) {
                DishType.SOLID -> CalorieTrackerServingTypeEntity.SOLID
                DishType.LIQUID -> CalorieTrackerServingTypeEntity.LIQUID
            }
        )
    }

    /**
     * The caller's sync status is stored as given. Meal types map one to one, and calories are
     * taken from amountConsumed in kcal.
     */
    fun toDishEntryEntity(dish: CalorieTrackerEntry.Dish, syncStatus: CalorieTrackerEntrySyncStatusEntity): CalorieTrackerDishHistoryEntity {
        return CalorieTrackerDishHistoryEntity(
            entryId = dish.id,
            dishId = dish.dishId,
            date = dish.date,
            mealType = when (dish.mealType) {
                CalorieTrackerMealType.BREAKFAST -> CalorieTrackerMealTypeEntity.BREAKFAST
                CalorieTrackerMealType.LUNCH -> CalorieTrackerMealTypeEntity.LUNCH
                CalorieTrackerMealType.DINNER -> CalorieTrackerMealTypeEntity.DINNER
                CalorieTrackerMealType.SNACK -> CalorieTrackerMealTypeEntity.SNACK
            },
            selectedServing = dish.servingId,
            calories = dish.amountConsumed.kcal,
            timeAddedMillis = dish.timeAdded,
            syncStatus = syncStatus
        )
    }

    // The names the repository (CalorieTrackerRepositoryImpl) maps history entries by.
    fun toDomainEntry(dishEntity: CalorieTrackerDishHistoryEntity): CalorieTrackerEntry.Dish = toDomainDishEntry(dishEntity)

    fun toHistoryEntity(dish: CalorieTrackerEntry.Dish, syncStatus: CalorieTrackerEntrySyncStatusEntity): CalorieTrackerDishHistoryEntity =
        toDishEntryEntity(dish, syncStatus)
}
