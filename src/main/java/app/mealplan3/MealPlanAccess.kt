package app.mealplan3

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanAccessLevel

/**
 * True unless the level grants full or meals access.
 */
fun MealPlanAccessLevel.isLimitedAccess(): Boolean =
    this != MealPlanAccessLevel.FULL_ACCESS && this != MealPlanAccessLevel.MEALS_ACCESS
