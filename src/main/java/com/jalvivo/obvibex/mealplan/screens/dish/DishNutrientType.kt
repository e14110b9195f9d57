/*
 * Nutrient kinds for dish details, each paired with the string resource id of its label.
 */
package com.jalvivo.obvibex.mealplan.screens.dish

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

internal enum class DishNutrientType(@StringRes val stringRes: Int) {
    KCAL(R.string.dish_details_kcal),
    PROTEIN(R.string.dish_details_nutrients_protein),
    FAT(R.string.dish_details_nutrients_fat),
    CARBS(R.string.dish_details_nutrients_carbs)
}
