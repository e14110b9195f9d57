/*
 * Singleton Throwable whose fixed message reports that meal plan days dishes are empty.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

data object MealPlanDaysDishesEmptyError : Throwable("Meal plan days dishes are empty!")
