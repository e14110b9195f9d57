/*
 * Lays out the "your statistics" block: a title over a row of two equal-width cards for completed
 * days and current streak. StatisticsSection reads both counts from YourStatisticsProps and passes
 * each one to StatisticCard twice, once as the shown number and once to pick the plural form of
 * the "days" unit. Colors and text styles come from LocaleTheme composition locals, so these
 * composables must run inside that theme.
 */
package activitycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.tortatia.progress.YourStatisticsProps
import app.compose.draw.localizedPluralString
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * Draws a rounded card with a secondary-colored title above the value and its unit. Because the
 * value is an Int converted with toString, it has no grouping or decimal formatting.
 */
@Composable
 fun StatisticCard(
    modifier: Modifier = Modifier,
    title: String,
    unit: String,
    value: Int,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Column(
        modifier = modifier
            .background(colors.cardBackground, RoundedCornerShape(12.dp))
            .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = colors.textSecondary,
            style = typography.subheadlineSmall,
        )
        // Bottom alignment keeps the smaller unit text on the value's baseline area. The extra
        // 2.dp bottom padding on the unit lifts it slightly.
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = value.toString(),
                color = colors.textPrimary,
                style = typography.monoSmall,
            )
            Text(
                text = unit,
                modifier = Modifier.padding(bottom = 2.dp),
                color = colors.textPrimary,
                style = typography.monoXSmall,
            )
        }
    }
}

/**
 * Puts a headline above two StatisticCard instances that share the row width.
 */
@Composable
 fun StatisticsSection(
    props: YourStatisticsProps,
    modifier: Modifier = Modifier,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = localizedString(R.string.your_statistics_title),
            color = colors.textPrimary,
            style = typography.headlineMedium,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            StatisticCard(
                modifier = Modifier.weight(1f),
                title = localizedString(R.string.statistics_completed),
                unit = localizedPluralString(
                    R.plurals.days,
                    props.completedDays,
                ),
                value = props.completedDays,
            )

            StatisticCard(
                modifier = Modifier.weight(1f),
                title = localizedString(R.string.statistics_current_streak),
                unit = localizedPluralString(
                    R.plurals.days,
                    props.currentStreak
                ),
                value = props.currentStreak,
            )
        }
    }
}
