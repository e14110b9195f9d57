/*
 * Renders the ingredients question as a lazy-list item: three answer strings, the current choice,
 * and a handler that writes into ingredientSelection, followed by 24dp of space.
 */
package app.calorie.feedback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R

@Composable
internal fun LazyItemScope.IngredientsFeedbackItem(
    selectedIngredient: Int?,
    ingredientSelection: MutableState<Int?>,
) {
    val ingredientsList = listOf(
        R.string.calorie_tracker_ai_feedback_missed_ingredient,
        R.string.calorie_tracker_ai_feedback_wrong_ingredient,
        R.string.calorie_tracker_ai_feedback_both,
    )
    // remember has no keys, so the handler keeps the ingredientSelection state from the first
    // composition even if a different state object is passed later.
    FeedbackOptions(
        R.string.calorie_tracker_ai_feedback_ingredients,
        ingredientsList,
        selectedIngredient,
        remember { OptionSelectionHandler(ingredientSelection) }
    )
    Spacer(modifier = Modifier.height(24.dp))
}
