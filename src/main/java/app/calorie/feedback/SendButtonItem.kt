/*
 * Draws the full-width send button after 16dp of space. Its click handler is a
 * SubmitFeedbackAction built from the scope, the callbacks, the current selections and the text
 * state.
 */
package app.calorie.feedback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LazyItemScope.SendButtonItem(
    enabled: Boolean,
    formState: CoroutineScope,
    callbacks: CalorieTrackerAiFeedbackViewState,
    selectedInaccuracy: InaccuracyFeedbackOption?,
    selectedOtherInaccuracy: InaccuracyFeedbackOption?,
    ingredientSelection: IngredientsFeedbackOption?,
    otherTextState: MutableState<String>
) {
    Spacer(modifier = Modifier.height(16.dp))
    ButtonIcon(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.calorie_tracker_ai_feedback_send),
        enabled = enabled,
        onClick = remember(
            formState,
            callbacks,
            selectedInaccuracy,
            selectedOtherInaccuracy,
            ingredientSelection
        ) {
            SubmitFeedbackAction(
                formState = formState,
                callbacks = callbacks,
                selectedInaccuracy = selectedInaccuracy,
                selectedOtherInaccuracy = selectedOtherInaccuracy,
                ingredientSelection = ingredientSelection,
                otherTextState = otherTextState
            )
        }
    )
}
