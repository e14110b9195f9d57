/*
 * Converts portions between serving counts, grams and kcal. addPortions chains toPortionValue and
 * createPortion to merge two portions of one dish. Every function that takes a portion first
 * requires its ids to match the given dish and serving, and throws IllegalArgumentException
 * otherwise.
 */
package app.calorietracker.domain

/**
 * The result takes additionalServing. For a 200 kcal per 100 g dish, 2 default units (400 kcal)
 * plus one 50 g serving (100 kcal) gives 500 kcal, which is 5 servings of 50 g.
 */
public fun CalorieTrackerDishPortion.addPortions(
    dish: CalorieTrackerDish,
    serving: CalorieTrackerServing?,
    additionalPortion: CalorieTrackerDishPortion,
    additionalServing: CalorieTrackerServing?,
): CalorieTrackerDishPortion {
    require(this.dishId == dish.id && additionalPortion.dishId == dish.id) {
        "Provided dish or serving does not match portion values"
    }
    require(this.servingId == serving?.id && additionalPortion.servingId == additionalServing?.id) {
        "Provided dish or serving does not match portion values"
    }

    val currentAmount = this.toPortionValue(dish, serving)
    val additionalAmount = additionalPortion.toPortionValue(dish, additionalServing)
    val resultAmount = currentAmount + additionalAmount

    return createPortion(
        amount = resultAmount,
        dish = dish,
        serving = additionalServing,
    )
}

/**
 * Returns grams. For a 100 g default, 2 portions of a 50 g serving give 2 * 0.5 * 100 = 100 g.
 */
public fun CalorieTrackerDishPortion.portionAmount(
    dish: CalorieTrackerDish,
    serving: CalorieTrackerServing?,
): Double {
    val defaultServing = dish.defaultAmount.grams
    require(this.dishId == dish.id && this.servingId == serving?.id) {
        "Provided dish or serving does not match portion values"
    }
    val mult = serving?.let { it.amount / defaultServing } ?: 1.0
    return this.amount * mult * defaultServing
}

/**
 * Returns kcal. For a 200 kcal per 100 g dish, 2 portions of a 50 g serving give 2 * 0.5 * 200 =
 * 200 kcal.
 */
public fun CalorieTrackerDishPortion.toPortionValue(
    dish: CalorieTrackerDish,
    serving: CalorieTrackerServing?,
): Double {
    require(this.dishId == dish.id && this.servingId == serving?.id) {
        "Provided dish or serving does not match portion values"
    }
    val servingMultiplier = serving?.let { it.amount / dish.defaultAmount.grams } ?: 1.0
    return this.amount * servingMultiplier * dish.calories.kcal
}

public fun createPortion(
    amount: Double,
    dish: CalorieTrackerDish,
    serving: CalorieTrackerServing?,
): CalorieTrackerDishPortion {
    val servingMultiplier = serving?.let { it.amount / dish.defaultAmount.grams } ?: 1.0
    // Turns kcal back into servings. For that dish, 300 kcal with a 50 g serving gives 300 / 100 =
    // 3 servings, which is 150 g.
    val servings = amount / (dish.calories.kcal * servingMultiplier)
    val weight = servings * (serving?.amount?.grams ?: dish.defaultAmount.grams)
    // The portion weight is capped at 9999; a NaN weight also falls back to the cap
    val maxServingOverRestriction = !(weight <= 9999.0)
    return CalorieTrackerDishPortion(
        dishId = dish.id,
        servingId = serving?.id,
        amount = if (maxServingOverRestriction) {
            // A 50 g serving caps at 199.98. A zero-kcal dish gives infinite servings and is
            // capped here too.
            9999.0 / (serving?.amount?.grams
                ?: dish.defaultAmount.grams)
        } else {
            servings
        },
    )
}
