/*
 * Builds a rounded card of per-zone stress summaries. DailySummaryList lays out one SummaryRow per
 * item in order, with a themed divider between rows. Each row shows today's text and a colored
 * difference on its upper line. Its lower line holds the localized zone title and a fixed
 * comparison label. The difference color comes from the zone and the sign of diffMinutes.
 */
package stress2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.workoutme.R
import divider.DividerLine
import androidx.compose.ui.res.stringResource as localizedString
import stress.dashboard.ui.zoneTitleRes
import app.theme.LocaleTheme

@Composable
internal fun DailySummaryList(
    modifier: Modifier,
    dailySummaryItems: List<StressSummaryItemProps>
) {
    val colors = LocaleTheme.colorsLocal.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.cardBackground,
                shape = RoundedCornerShape(8)
            )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // Items draw in list order. An empty list still draws the padded, tinted box, with
            // nothing inside it.
            dailySummaryItems
                .forEachIndexed { index, item ->
                    SummaryRow(
                        title = localizedString(item.type.zoneTitleRes),
                        todayText = item.todayText,
                        diffText = item.diffText,
                        diffMinutes = item.diffMinutes,
                        zone = item.type,
                        testTag = item.type.name
                    )

                    // Comparing with lastIndex keeps dividers only between rows: three items give
                    // two lines and one item gives none.
                    if (index != dailySummaryItems.lastIndex) {
                        DividerLine(color = colors.separator)
                    }
                }
        }
    }
}

@Composable
internal fun SummaryRow(
    title: String,
    todayText: String,
    diffText: String,
    diffMinutes: Int,
    zone: StressLevelZone,
    testTag: String
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // A zero difference is neutral. Otherwise more minutes is bad for STRESSED and good for
    // RELAXED. For example, +15 in STRESSED gives negative and -15 gives positive, while +15 in
    // RELAXED gives positive. Any other zone stays neutral whatever the sign.
    val diffColor = if (diffMinutes == 0) {
        colors.textNeutral
    } else {
        when (zone) {
            StressLevelZone.STRESSED -> if (diffMinutes > 0) colors.negative
            else colors.positive

            StressLevelZone.RELAXED -> if (diffMinutes > 0) colors.positive
            else colors.negative

            else -> colors.textNeutral
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .testTag(testTag)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // alignByBaseline lines up the two numeric styles of different sizes on a shared text
            // baseline, not on their tops.
            Text(
                modifier = Modifier.alignByBaseline().testTag("stressLevel_summaryTodayTime"),
                text = todayText,
                color = colors.textPrimary,
                style = typography.numericalSmall
            )

            Text(
                modifier = Modifier.alignByBaseline().testTag("stressLevel_summaryDifference"),
                text = diffText,
                color = diffColor,
                style = typography.numericalXXSmall
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.alignByBaseline(),
                text = title,
                color = colors.textSecondary,
                style = typography.bodyMedium
            )
            // This label is the same for every row, and only the title on its left changes.
            Text(
                modifier = Modifier.alignByBaseline(),
                text = localizedString(R.string.stress_stats_summary_vs_yesterday),
                color = colors.textSecondary,
                style = typography.bodyMedium
            )
        }
    }
}
