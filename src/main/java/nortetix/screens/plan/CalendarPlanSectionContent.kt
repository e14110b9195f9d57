/*
 * Lays out the plan's calendar section: a horizontal calendar, a divider and a scrollable stats
 * card in a column, with the back-to-current-day button overlaid at the bottom center. The outer
 * padding merges the caller's content padding with a bottom edge padding that depends on the call
 * source. The calendar widget state controls whether the button is shown and when a scroll effect
 * is launched.
 */
package nortetix.screens.plan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import divider.DividerLine
import geometry2.RectUnion
import app.theme.colorsLocal as LocalColors
import app.nortetix.calendar.HorizontalCalendarSection
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import kotlinx.coroutines.CoroutineScope
import nortetix.screens.NorteTixViewState.LoadedState
import redux.UiEffect
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
internal fun CalendarPlanSectionContent(
    source: SolteBexCallSource,
    planState: LoadedState,
    scrollState: ScrollState,
    actions: UiEffect,
    coroutineScope: CoroutineScope,
    contentPadding: PaddingValues
): Unit = with(scrollState) {
    // Secondary callers get no extra bottom padding, and every other source gets
    // Dimens.defaultSize.
    val bottomPadding = if (source == SolteBexCallSource.SECONDARY) 0.dp
    else Dimens.defaultSize
    val edgePadding = PaddingValues(bottom = bottomPadding)

    // RectUnion.union merges the caller's padding with the edge padding, and the result is applied
    // once to the outer box.
    val combinedRect = RectUnion.union(
        contentPadding,
        edgePadding
    )

    val calendarState = planState.workoutsCalendarWidgetViewState

    // This value is read once per composition, so the stats padding, the button's visibility and
    // the scroll effect all use the same flag.
    val backToCurrentVisible = calendarState.isBackToCurrentVisible

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(combinedRect),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {

            HorizontalCalendarSection(
                workoutsProps = planState.programWorkoutsProps,
                workoutsCalendarWidgetViewState = calendarState,
                actions = actions
            )

            DividerLine(
                color = LocalColors.current.dividerColor,
                modifier = Modifier.padding(horizontal = 20.dp),
                orientation = DividerOrientation.Horizontal
            )
            // Leaves room for the back-to-current-day button while it is shown
            val bottomPaddingStats = if (backToCurrentVisible) 68.dp else 0.dp
            // The scroll state passed in is attached here, so the launched scroll effect moves the
            // stats card. Navigation bar insets are added after the scroll and the padding.
            WorkoutStatsCard(planState, coroutineScope, (Modifier
                .verticalScroll(state = scrollState)
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = bottomPaddingStats
                )).navigationBarsPadding())
        }

        AnimatedVisibility(
            visible = backToCurrentVisible,
            enter = fadeIn() + expandIn(expandFrom = Alignment.BottomCenter),
            exit = shrinkOut(shrinkTowards = Alignment.BottomCenter) + fadeOut()
        ) {
            CalendarPlanAnimatedContent(coroutineScope, planState)
        }

        // The effect is keyed only on the selected calendar item, so it restarts when the
        // selection changes but not when only the visibility flag changes.
        LaunchedEffect(calendarState.selectedCalendarItem) {
            // this@with is the scroll state, and the function returned by scrollToEndEffect is
            // called with the effect's coroutine scope.
            scrollToEndEffect(backToCurrentVisible, this@with)(this)
        }
    }
}
