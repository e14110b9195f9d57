/*
 * Lays out a countdown as three equal cells for days, hours and minutes, separated by thin
 * vertical dividers, on a rounded surface2 background. Each cell shows the number in bold above a
 * pluralised unit label, and the same string picks the plural form. The inputs arrive as strings
 * but must parse as Int.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.pluralStringResource
import app.theme.ThemeAccessors as AppTheme
import app.theme.colorsLocal as LocalAppColors

import com.jalvivo.workoutme.R

/**
 * dividerAlpha is used as the width in dp and not as a transparency, so the default bar is 1dp
 * wide and 10dp tall. The default colour is read from LocalAppColors when the composable is
 * called: appText6 at 30% alpha.
 */
@Composable
internal fun TimerDivider(
    modifier: Modifier = Modifier,
    dividerAlpha: Float = 1F,
    dividerHeight: Float = 10F,
    dividerColor: Color = LocalAppColors.current.appText6.copy(alpha = 0.3F),
) {
    Box(
        modifier = modifier
            .width(dividerAlpha.dp)
            .height(dividerHeight.dp)
            .background(
                color = dividerColor,
            )
    )
}

/**
 * toInt() throws NumberFormatException for any string that is not a whole number, such as "" or
 * "1.5". The parsed number only chooses the plural form, while the original string is what gets
 * displayed.
 */
@Composable
internal fun CountdownTimer(
    days: String,
    hours: String,
    minutes: String,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(color = LocalAppColors.current.surface2, shape = RoundedCornerShape(12.dp))
    ) {
        // One weight(1f) modifier is shared by all three units. Each gets an equal third of the
        // width left after the fixed spacers and dividers.
        val counterLayoutWeight = Modifier.weight(weight = 1.0F)
        // A 4dp spacer at each end, plus the Row's 6dp spacing, keeps the first and last cells
        // clear of the rounded edges.
        Spacer(modifier = Modifier.width(4.dp))
        TimerUnit(
            time = days,
            timeGroup = pluralStringResource(
                R.plurals.group_challenge_timer_days,
                days.toInt(),
            ),
            modifier = counterLayoutWeight,
        )
        TimerDivider()
        TimerUnit(
            time = hours,
            timeGroup = pluralStringResource(
                R.plurals.group_challenge_timer_hours,
                hours.toInt(),
            ),
            modifier = counterLayoutWeight,
        )
        TimerDivider()
        TimerUnit(
            time = minutes,
            timeGroup = pluralStringResource(
                R.plurals.group_challenge_timer_minutes,
                minutes.toInt(),
            ),
            modifier = counterLayoutWeight,
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
}

/**
 * The transparent Surface only supplies the shape and the weight modifier. The 12dp horizontal
 * padding gives each label room inside its share of the width.
 */
@Composable
private fun TimerUnit(
    time: String,
    timeGroup: String,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(12.dp), color = Color.Transparent) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = time,
                style = AppTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                color = AppTheme.colors.onShadeDefault,
            )
            Text(
                text = timeGroup,
                style = AppTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.appText8,
            )
        }
    }
}
