package app.sleep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * One stage of the weekly stages summary: an 8dp dot in the stage's [color], the [label] and the
 * [value] (tagged [testTag]), 4dp apart, in the bodySmall style the summary measures them with.
 * Written from its caller alone (SleepStagesSummaryBox).
 */
@Composable
internal fun SleepMetricItem(label: String, value: String, color: Color, testTag: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.size(8.dp).background(color, CircleShape))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = label, color = LocaleTheme.colors.textSecondary, style = LocaleTheme.typography.bodySmall)
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = value,
            modifier = Modifier.testTag(testTag),
            color = LocaleTheme.colors.textPrimary,
            style = LocaleTheme.typography.bodySmall,
        )
    }
}
