/*
 * A single icon snackbar pairing the saved-to-favorites title with a filled like icon.
 */
package mealplan.dish

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

internal data object DishLikedSnackbar : IconSnackbar(
  titleRes = R.string.dish_details_meal_saved_to_favorites,
  iconRes = R.drawable.ic_like_fill
)
