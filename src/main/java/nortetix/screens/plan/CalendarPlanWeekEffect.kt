/*
 * When visible is true, animates the scroll state to its current maximum offset; otherwise it
 * returns at once.
 */
package nortetix.screens.plan

import androidx.compose.foundation.ScrollState

internal suspend fun CalendarPlanWeekEffect(
    visible: Boolean,
    scrollState: ScrollState
): Unit =
    if (visible) {
        val maxValue = scrollState.maxValue
        scrollState.animateScrollTo(maxValue)
        Unit
    }
    else Unit
