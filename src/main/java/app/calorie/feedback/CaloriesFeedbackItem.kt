/*
 * Shows the calories question with two answers and a gap below it. Picking an answer writes its
 * index into caloriesState, while the highlighted answer comes from selectedCalories, which the
 * caller supplies.
 */
package app.calorie.feedback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R

@Composable
internal fun CaloriesFeedbackItem(
    selectedCalories: Int?,
    caloriesState: MutableState<Int?>,
) {
    // Same two answers in the same order as the weight question.
    val inaccurateCaloriesOptions = listOf(
        R.string.calorie_tracker_ai_feedback_too_low,
        R.string.calorie_tracker_ai_feedback_too_high,
    )
    FeedbackOptions(
        title = R.string.calorie_tracker_ai_feedback_calories,
        answers = inaccurateCaloriesOptions,
        selected = selectedCalories,
        onNewOptionSelectedListener = { selectedInd -> caloriesState.value = selectedInd },
    )
    Spacer(Modifier.height(24.dp))
}
