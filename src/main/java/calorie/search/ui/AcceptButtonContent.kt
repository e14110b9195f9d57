/*
 * Draws the accept icon button for an animated-visibility slot. Its text is the loaded state's
 * label and it sits above a bottom padding. A tap calls onAcceptClicked on the held coroutine
 * scope with that state and the content padding.
 */
package calorie.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import app.ui.buttons.ButtonIcon
import kotlinx.coroutines.CoroutineScope

/**
 * Sizes arrive as plain Float and become dp only when drawn, and the state is fixed for each
 * instance.
 */
internal class AcceptButtonContent(
    private val bottomPadding: Float,
    private val state: CalorieTrackerSearchViewState.Loaded,
    private val scope: CoroutineScope,
    private val contentPadding: Float
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
    ) {
        ButtonIcon(
            text = state.label,
            modifier = Modifier
                .padding(bottom = bottomPadding.dp)
                .testTag("calorieTrackerSearchAcceptButtonTestTag"),
            onClick = {
                scope.onAcceptClicked(state, contentPadding.dp)
            }
        )
    }
}
