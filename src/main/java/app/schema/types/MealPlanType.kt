package app.schema.types

import jg.g0_2

/**
 * The name "MealPlan" is a plain string and does not follow renames of this val.
 */
val mealPlanType =
    g0_2(
        "MealPlan",
        listOf(),
        listOf(),
        listOf(),
    )
