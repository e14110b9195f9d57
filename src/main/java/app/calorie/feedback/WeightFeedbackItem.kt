/*
 * Shows the weight question with too low and too high answers and a gap below. A pick writes its
 * index into weightState, while the highlighted answer comes from selectedWeight.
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
internal fun WeightFeedbackItem(
    selectedWeight: Int?,
    weightState: MutableState<Int?>,
) {
    // Same string ids and order as the calories question.
    val inaccurateWeightOptions = listOf(
        R.string.calorie_tracker_ai_feedback_too_low,
        R.string.calorie_tracker_ai_feedback_too_high,
    )
    FeedbackOptions(
        title = R.string.calorie_tracker_ai_feedback_weight,
        answers = inaccurateWeightOptions,
        selected = selectedWeight,
        onNewOptionSelectedListener = { selectedInd -> weightState.value = selectedInd },
    )
    Spacer(Modifier.height(24.dp))
}
