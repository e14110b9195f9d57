/*
 * Picks what the calorie tracker screen body shows. It combines the caller's content padding with
 * a bottom inset that applies only when the state reports a bottom bar. A Content state then gets
 * the full body and a Loading state gets a bare background, both with the same padding.
 */
package app.calorie.lambdas

import androidx.compose.runtime.Composable
import app.dimens.Dimens
import com.jalvivo.obvibex.calorie.tracker.ui.Background
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.calorie.tracker.ui.ContentBody
import geometry2.union
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues

@Composable
internal fun CalorieTrackerContentLambda(
    state: CalorieTrackerViewState,
    contentPadding: PaddingValues,
) {
    // Only the bottom side is set; start, top and end keep their defaults (mask 7).
    val padding = contentPadding.union(
        PaddingValues(bottom = Dp(if (state.hasBottomBar()) Dimens.NoBase else 0f))
    )
    // Only Content and Loading are matched here, so any other state subtype draws nothing.
    when (state) {
        is CalorieTrackerViewState.Content -> ContentBody(state, padding, null)
        is CalorieTrackerViewState.Loading -> Background(null, padding)
    }
}
