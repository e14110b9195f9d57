/*
 * Lays out a fixed column of three sample vital cards, for steps, heart rate and sleep, with
 * hard-coded numbers run through NumberFormatter and localized string templates. MetricCards sizes
 * the column, and VitalItem draws each card with theme colors and typography read from composition
 * locals. The test tags on each card and on its two texts let UI tests locate them.
 */
package bracelets.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.jalvivo.workoutme.R
import app.compose.draw.NumberFormatter
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun MetricCards(
    modifier: Modifier,
) {
    // Padding is applied first, so widthIn caps the content at 150dp inside 16dp margins, up to
    // 182dp overall. IntrinsicSize.Max then shrinks the column to its widest card, and each card's
    // fillMaxWidth stretches the narrower ones to match.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(16.dp)
            .widthIn(max = 150.dp)
            .width(IntrinsicSize.Max)
    ) {
        VitalItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.bracelets_my_band_steps_card_title),
            value = NumberFormatter.format(8241),
        )
        VitalItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.bracelets_my_band_heart_rate_card_title),
            value = stringResource(R.string.heart_rate_stats_dashboard_bpm_value, NumberFormatter.formatLocalized(83)),
        )
        // The two formatted numbers fill the duration template's first and second arguments.
        VitalItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.bracelets_my_band_sleep_card_title),
            value = stringResource(R.string.duration_hour_minute_short, NumberFormatter.formatLocalized(8), NumberFormatter.formatLocalized(32)),
        )
    }
}

@Composable
fun VitalItem(
    title: String,
    value: String,
    modifier: Modifier,
) {
    val blTypography = LocalTypography.current
    val blColors = LocalColors.current

    // The background comes before the padding, so the rounded 8dp fill also covers the 12dp and
    // 8dp inner spacing.
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .testTag("ftVitalItem")
            .background(color = blColors.backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // Title and value each stop at two lines and end with an ellipsis, so a long translation
        // grows the card by at most two lines of text.
        Text(
            text = title,
            color = blColors.titleTextColor,
            style = blTypography.textAppearance,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.testTag("ftTextVitalTitle")
        )
        Text(
            text = value,
            color = blColors.valueTextColor,
            fontWeight = FontWeight.SemiBold,
            style = blTypography.textAppearance,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.testTag("ftTextVitalValue")
        )
    }
}
