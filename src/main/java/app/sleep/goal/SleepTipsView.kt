/*
 * Draws a rounded card with a circular bed icon beside a title and description, both chosen by
 * whether the tip is not-enough or too-much. Colors and text styles come from the theme's
 * composition locals, and the description's numbers are formatted with the given locale.
 */
package app.sleep.goal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import format.NumberFormatter.formatNumberWithDefaultDigits
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepTips
import java.util.Locale
import androidx.compose.ui.res.stringResource

/**
 * The caller's modifier is applied only to the outer row, so size and placement from outside act
 * on the whole card.
 */
@Composable
fun SleepTipsContent(sleepTips: SleepTips, locale: Locale, modifier: Modifier) {
    // Clip comes before background so the fill follows the 12dp rounded corners, and padding comes
    // last so it insets the content, not the colored area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = LocaleTheme.colorsLocal.current.valueItem)
            .padding(16.dp)
    ) {
        // The same clip-then-background order gives a circular backdrop, and the 4dp padding keeps
        // the icon inside it.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color = LocaleTheme.colorsLocal.current.valueIconBackground)
                .padding(4.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_sleep_band_card),
                contentDescription = "Bed icon",
                tint = LocaleTheme.colorsLocal.current.valueIconTint
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // This when has no else branch, so it compiles only while it covers every tip value; a
            // new value needs its own title here and its own description below.
            val textTitleRes = when (sleepTips) {
                SleepTips.NOT_ENOUGH -> R.string.sleep_stats_dashboard_sleep_goal_not_enough_title
                SleepTips.TOO_MUCH -> R.string.sleep_stats_dashboard_sleep_goal_get_too_much_title
            }
            Text(
                text = stringResource(textTitleRes),
                style = LocaleTheme.typographyLocal.current.headlineSmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            val descriptionRes = when (sleepTips) {
                SleepTips.NOT_ENOUGH -> R.string.sleep_stats_dashboard_sleep_goal_not_enough_description
                SleepTips.TOO_MUCH -> R.string.sleep_stats_dashboard_sleep_goal_get_too_much_description
            }
            // The description gets two format arguments, the literals 7 and 9, each formatted
            // through the passed locale.
            Text(
                text = stringResource(
                    descriptionRes,
                    formatNumberWithDefaultDigits(
                        7,
                        locale
                    ),
                    formatNumberWithDefaultDigits(
                        9,
                        locale
                    )
                ),
                style = LocaleTheme.typographyLocal.current.bodyMedium
            )
        }
    }
}
