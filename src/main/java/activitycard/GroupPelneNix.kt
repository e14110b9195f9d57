package activitycard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.tortatia.progress.GroupChallengeProgress

/**
 * The group challenge progress calendar's day cell and its spacing (ProgressCalendarItem,
 * ScrollToCurrentDayEffect). Written from those callers alone: a round cell with the day's number,
 * filled for the selected day, marked for a done day, dimmed for a day still to come.
 */
object GroupPelneNix {
    /** The space between two day cells. */
    val dayTextSize: Dp = 8.dp

    /** The space before the first cell and after the last. */
    val dayPadding: Dp = 16.dp

    @Composable
    fun DayCell(
        day: GroupChallengeProgress,
        isToday: Boolean,
        currentDay: Int,
        itemWidth: Dp,
        options: Any?,
        onClick: () -> Unit,
    ) {
        val colors = LocaleTheme.colorsLocal.current
        val background = when {
            isToday -> colors.accent
            day.status -> colors.backgroundSecondary
            else -> colors.backgroundPrimary
        }
        Box(
            modifier = Modifier
                .size(itemWidth)
                .alpha(if (day.day > currentDay) 0.5f else 1f)
                .background(background, CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = day.day.toString(),
                color = colors.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyMedium,
            )
        }
    }
}
