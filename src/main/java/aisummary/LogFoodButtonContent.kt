/*
 * Draws the log-food button inside an animated visibility block, over a background that fades in
 * from transparent. The button text depends on the source of the loaded state. The click callback
 * is a LogFoodClickAction built from the state and scope, and it is remembered until either of
 * them changes.
 */
package aisummary

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import buttons.LogFoodButton
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource as localizedString
import components.VerticalSpacer
import app.theme.colorsLocal as LocalAppColors

/**
 * Animated visibility content composable — the log food button.
 */
class LogFoodButtonContent(
    private val state: CalorieTrackerAiSummaryViewState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.2f to LocalAppColors.current.screenBackground,
                        1.0f to LocalAppColors.current.screenBackground
                    )
                )
                .padding(top = 20.dp)
        ) {
            // This remember has no keys, so the title is chosen on the first composition and kept
            // even if state later reports a different source.
            val logFoodButtonTitleResId: Int = remember {
                // Throws if state is not Loaded. Both scanner sources share the log-food title,
                // and FOOD_SCORE gets the save title instead. The when has no else branch, so any
                // new source value needs its own branch here.
                when ((state as CalorieTrackerAiSummaryViewState.Loaded).source) {
                    AiSummarySource.AI_SCANNER,
                    AiSummarySource.BARCODE_SCANNER -> R.string.calorie_tracker_new_summary_screen_log_food

                    AiSummarySource.FOOD_SCORE -> R.string.food_score_edit_meal_save_title
                }
            }

            LogFoodButton(
                text = localizedString(logFoodButtonTitleResId),
                modifier = Modifier.padding(horizontal = 20.dp).testTag("logFoodButtonTestTag"),
                onClick = remember(scope, state) { LogFoodClickAction(state, scope) }
            )
            VerticalSpacer(Modifier, 32.dp)
        }
    }
}
