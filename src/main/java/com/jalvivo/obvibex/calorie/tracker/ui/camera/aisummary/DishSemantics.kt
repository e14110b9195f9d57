/*
 * Declares the semantics keys for a summary dish row, plus setters that write a row's id and name
 * into a semantics receiver. The two functions ending in Semantics forward to setDishId and
 * setDishName unchanged.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

// Semantics of a summary's dish row (its id, name, calories, weight and meal type), as the rows' callers set them.
val dishIdKey = SemanticsPropertyKey<String>("dishIdKey")
val dishNameKey = SemanticsPropertyKey<String>("dishNameKey")
/**
 * Calories are typed as Double, while the weight key holds text.
 */
val dishCaloriesKey = SemanticsPropertyKey<Double>("dishCaloriesKey")
val dishWeightKey = SemanticsPropertyKey<String>("dishWeightKey")
val mealTypeKey = SemanticsPropertyKey<CalorieTrackerMealType>("mealTypeKey")

fun setDishId(id: String, receiver: SemanticsPropertyReceiver) {
    receiver[dishIdKey] = id
}

fun setDishName(name: String, receiver: SemanticsPropertyReceiver) {
    receiver[dishNameKey] = name
}

/**
 * Same as setDishId, with the arguments in the same order.
 */
fun setDishIdSemantics(id: String, receiver: SemanticsPropertyReceiver) = setDishId(id, receiver)

fun setDishNameSemantics(name: String, receiver: SemanticsPropertyReceiver) = setDishName(name, receiver)
