/*
 * Lays out one horizontal line that reads as a day label, the current day number, an "of" label
 * and the total day count, spaced 3.dp apart. The two labels use the large headline style and the
 * two numbers use the small mono style; the first pair is drawn in the primary text color and the
 * second pair in the tertiary color, so the finished count stands out from the total.
 */
package activitycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.ThemeAccessors
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource

@Composable
fun DayProgressRow(
    modifier: Modifier,
    currentDay: Int,
    totalDays: Int
) {
    // Both numbers pass through formatNumber before layout, so each Text below only appends a
    // ready string; for currentDay 3 and totalDays 10 the row shows the day label, the text for 3,
    // the "of" label, then the text for 10.
    val currentDayText = formatNumber(currentDay)
    val totalDaysText = formatNumber(totalDays)
    val colors = ThemeAccessors.colors
    val typography = ThemeAccessors.typography

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        Text(
            text = buildAnnotatedString {
                // The color goes into the span because the style passed to Text carries no color;
                // the span's font settings repeat the outer style, so only the color differs
                // between the parts.
                withStyle(typography.headlineLarge.copy(color = colors.textPrimary).toSpanStyle()) {
                    append(stringResource(R.string.day))
                }
            },
            style = typography.headlineLarge
        )
        Text(
            text = buildAnnotatedString {
                withStyle(typography.monoXSmall.copy(color = colors.textPrimary).toSpanStyle()) {
                    append(currentDayText)
                }
            },
            style = typography.monoXSmall
        )
        Text(
            text = buildAnnotatedString {
                withStyle(typography.headlineLarge.copy(color = colors.textTertiary).toSpanStyle()) {
                    append(stringResource(R.string.of))
                }
            },
            style = typography.headlineLarge
        )
        Text(
            text = buildAnnotatedString {
                withStyle(typography.monoXSmall.copy(color = colors.textTertiary).toSpanStyle()) {
                    append(totalDaysText)
                }
            },
            style = typography.monoXSmall
        )
    }
}
