/*
 * Snackbar announcing newly logged food, with a filled checkbox icon.
 */
package app.snackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

data object FoodLoggedSnackbar :
    IconSnackbar(
        titleRes = R.string.calorie_tracker_new_food_logged,
        iconRes = R.drawable.ic_checkbox_fill,
    )
