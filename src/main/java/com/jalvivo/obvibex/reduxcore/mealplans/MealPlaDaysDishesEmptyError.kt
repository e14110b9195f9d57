package com.jalvivo.obvibex.reduxcore.mealplans

/**
 * Error occurs when all days dishes are empty.
 */
internal data object MealPlaDaysDishesEmptyError : Throwable("Meal plan days dishes are empty!")
