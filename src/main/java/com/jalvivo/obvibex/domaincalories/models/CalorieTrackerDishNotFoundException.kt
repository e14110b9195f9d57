/*
 * Throwable with a fixed dish-not-found message; each throw builds a new instance.
 */
package com.jalvivo.obvibex.domaincalories.models

class CalorieTrackerDishNotFoundException : Throwable("Dish not found!")
