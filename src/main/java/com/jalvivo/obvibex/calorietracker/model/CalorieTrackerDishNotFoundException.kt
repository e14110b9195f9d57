/*
 * Throwable with a fixed message, signalling that a requested dish was not found.
 */
package com.jalvivo.obvibex.calorietracker.model

internal class CalorieTrackerDishNotFoundException : Throwable("Dish not found!")
