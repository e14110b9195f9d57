/*
 * Shows a countdown as three tiles for days, hours and minutes, each with an animated number above
 * a pluralized label. CountdownTimer turns each numeric string into its plural label and passes
 * both to TimerUnit. TimerUnit animates the number through TimerTextTransition whenever the string
 * changes.
 */
package app.challenge.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.LocaleTheme

@Composable
fun TimerUnit(
    modifier: Modifier,
    value: String,
    label: String
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = LocaleTheme.colorsLocal.current.timerBackground
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            // The label is also passed as the transition's suffix, so the number's test tag
            // contains the localized plural label.
            AnimatedContent(
                targetState = value,
                content = TimerTextTransition(suffix = label).content
            )
            Text(
                text = label,
                color = LocaleTheme.colorsLocal.current.timerLabel,
                style = LocaleTheme.typographyLocal.current.bodySmall
            )
        }
    }
}

@Composable
fun CountdownTimer(
    days: String,
    hours: String,
    minutes: String,
    modifier: Modifier = Modifier
) {
    // Giving all three units weight 1f splits the row width equally once the two 6dp gaps are
    // taken out.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each value must parse as an Int, because toInt throws otherwise. The parsed count picks
        // the plural form, so in English "1" selects the singular label and "05" counts as 5.
        TimerUnit(
            modifier = Modifier.weight(1f),
            value = days,
            label = pluralStringResource(
                R.plurals.my_challenge_timer_days,
                days.toInt()
            )
        )
        TimerUnit(
            modifier = Modifier.weight(1f),
            value = hours,
            label = pluralStringResource(
                R.plurals.my_challenge_timer_hours,
                hours.toInt()
            )
        )
        TimerUnit(
            modifier = Modifier.weight(1f),
            value = minutes,
            label = pluralStringResource(
                R.plurals.my_challenge_timer_minutes,
                minutes.toInt()
            )
        )
    }
}
