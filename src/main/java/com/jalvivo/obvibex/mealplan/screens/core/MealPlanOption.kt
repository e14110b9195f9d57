/*
 * Lists the three meal plan actions, each tied to the string resource used for its label.
 */
package com.jalvivo.obvibex.mealplan.screens.core

import androidx.annotation.StringRes
import com.jalvivo.obvibex.mealplan.R

internal enum class MealPlanOption(@StringRes val optionTextResId: Int) {
    GET(R.string.meal_plan_get),
    CHOOSE(R.string.meal_plan_choose),
    CHANGE(R.string.meal_plan_change),
}
