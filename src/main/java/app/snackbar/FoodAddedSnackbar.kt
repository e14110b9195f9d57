/*
 * Snackbar confirming food was added, with a filled checkbox icon.
 */
package app.snackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

data object FoodAddedSnackbar :
    IconSnackbar(
        titleRes = R.string.calorie_tracker_food_added,
        iconRes = R.drawable.ic_checkbox_fill,
    )
