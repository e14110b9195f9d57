/*
 * Models the calorie summary as Idle or Available; Available holds current-versus-goal pairs for
 * calories, carbs, fat and protein, plus a default calorie value.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight

sealed class CaloriesState {
    data object Idle : CaloriesState()

    /**
     * Not a CaloriesState subtype itself, only a generic current/goal pair used inside Available.
     */
    data class ProgressValue<T>(
        val current: T,
        val goal: T,
    )

    data class Available(
        val caloriesValue: ProgressValue<Calories>,
        val carbsValue: ProgressValue<Weight>,
        val fatValue: ProgressValue<Weight>,
        val proteinValue: ProgressValue<Weight>,
        val calorieDefaultValue: Calories,
    ) : CaloriesState()
}
