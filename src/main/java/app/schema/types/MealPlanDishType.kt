package app.schema.types

import jg.g0_2

/**
 * The name "MealPlanDish" is a plain string and does not follow renames of this val.
 */
val mealPlanDishType =
    g0_2(
        "MealPlanDish",
        listOf(),
        listOf(),
        listOf(),
    )
