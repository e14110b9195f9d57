package app.snackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

/**
 * Uses the same checkbox icon as FoodLoggedSnackbar. Only the message differs.
 */
data object FoodAddedSnackbar :
    IconSnackbar(
        stringResId = R.string.calorie_tracker_food_added,
        iconResId = R.drawable.ic_checkbox_fill,
    )
