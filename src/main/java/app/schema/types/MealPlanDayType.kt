package app.schema.types

import jg.g0_2

/**
 * The name "MealPlanDay" is a plain string and does not follow renames of this val.
 */
val mealPlanDayType =
    g0_2(
        "MealPlanDay",
        listOf(),
        listOf(),
        listOf(),
    )
