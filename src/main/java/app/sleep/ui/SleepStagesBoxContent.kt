/*
 * Draws a sleep-stages card and, in the same box, a daily stages item anchored to the bottom
 * start, both driven by animation and selection state the caller owns. The card fades in and out
 * with visibleProgress. The daily item slides sideways by barOffset and rises into place as
 * summaryProgress goes from 0 to 1. It needs the scope of an enclosing BoxWithConstraints, for the
 * box's maximum height and for alignment.
 */
package app.sleep.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sleep.dashboard.DashboardState
import sleep.dashboard.WeeklySleepStagesData

internal class SleepStagesBoxContent(
    val colors: WeeklySleepStagesData,
    val visibleProgress: Animatable<Float, AnimationVector1D>,
    val scope: CoroutineScope,
    val chartState: DashboardState.Available,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val summaryProgress: Animatable<Float, AnimationVector1D>,
    val selectedIndex: IntState,
    val barOffset: FloatState,
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Tapping the card launches chartState.onShowSleepData as a coroutine in the supplied
        // scope, so the click handler returns at once.
        SleepStagesCard(
            colors = colors,
            modifier =
                Modifier
                    .padding(bottom = 12.dp)
                    .alpha(visibleProgress.value),
            onClick = { scope.launch { chartState.onShowSleepData() } },
        )
        // Converted to pixels because graphicsLayer translations are in pixels, not dp.
        val maxContentHeight = with(density) { boxScope.maxHeight.toPx() }
        // The state values are read inside the graphicsLayer block, so a change in offset or
        // progress updates the layer without recomposing this item.
        DailySleepStagesItem(
            dailySleepStagesData = chartState,
            weeklySleepStagesData = colors,
            selectedIndex = selectedIndex.intValue,
            modifier =
                with(boxScope) { Modifier.align(Alignment.BottomStart) }
                    .graphicsLayer {
                        // Slides the item under the selected bar, mirrored for right-to-left layouts
                        val direction = if (layoutDirection == LayoutDirection.Ltr) 1f else -1f
                        translationX = direction * barOffset.floatValue
                        // At progress 0 the item is pushed down by the full box height, so it sits
                        // below the box's bottom edge; at 0.5 it is half that height down; at 1 it
                        // rests at its aligned position.
                        translationY = maxContentHeight * (1f - summaryProgress.value)
                    }
                    .padding(horizontal = 2.dp),
        )
    }
}
