package app.schema.types

import jg.g0_2

/**
 * The name "CurrentMealPlan" is a plain string and does not follow renames of this val.
 */
val currentMealPlanType =
    g0_2(
        "CurrentMealPlan",
        listOf(),
        listOf(),
        listOf(),
    )
