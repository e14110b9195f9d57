package tr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import app.calorie.settings.DailyCaloriesTooltipContent

/**
 * The info icon's tooltip under the name and form the calorie settings screen's popup calls (written from its
 * callers): the first commit's [DailyCaloriesTooltipContent] over the anchor's position and width.
 */
@Composable
fun TooltipPositionTracker(
    tooltipOffset: MutableState<IntOffset>,
    tooltipSize: MutableIntState,
) = DailyCaloriesTooltipContent(tooltipOffset, tooltipSize)()
