/*
 * Draws the dashboard cards for bracelet metrics: steps, heart rate, sleep score and stress level.
 * InsightCard is the entry point. It stacks InsightCardHeader, a divider, a large value line built
 * by ProgressMetric, and a footer row. The footer is picked by connection state and then by metric
 * type, and goes to StepsContent, HeartRateContent, SleepContent or StressContent. Across these, a
 * zero count, bpm, score or stress level means no data, so a dash placeholder or a start-wearing
 * or empty-state message appears instead of numbers. Colors and text styles all come from the
 * theme's composition locals, and nothing is kept between recompositions.
 */
package bracelet.metrics

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

import com.jalvivo.obvibex.common.bracelets.DistanceUnit
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.workoutme.R

import java.time.Duration

import app.compose.draw.NumberFormatter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme.colorsLocal as localColors
import app.theme.LocaleTheme.typographyLocal as localTypography

/**
 * Shows a large value with a small caption after it. Sleep passes 4.dp spacing and the other
 * metrics keep the 2.dp default. Callers may pass an empty description, as Sleep's NO_SLEEP and a
 * zero stress level do, and then only the value shows.
 */
@Composable
fun ProgressMetric(
    progress: String,
    description: String,
    modifier: Modifier = Modifier,
    spacing: Dp = 2.dp,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Bottom,
        modifier = modifier
    ) {
        // Both texts use alignByBaseline, so the small mono caption sits on the same text baseline
        // as the large value. The Row's Bottom alignment only applies to children without baseline
        // alignment.
        Text(
            text = progress,
            modifier = Modifier.alignByBaseline(),
            color = localColors.current.metricValue,
            style = localTypography.current.titleLarge,
        )
        Text(
            text = description,
            modifier = Modifier.alignByBaseline(),
            color = localColors.current.metricValue,
            style = localTypography.current.monoXSmall,
        )
    }
}

/**
 * Footer for the heart rate card, checked in this order: tracking disabled wins even when bpm is
 * nonzero, then bpm 0 gives the start-wearing text, then the range. If bpm is nonzero but either
 * range end is 0, for example bpm 72 with range (0, 90), nothing is drawn.
 */
@Composable
fun HeartRateContent(
    insightData: BraceletMetric.HeartRate,
    isHeartRateTrackingEnabled: Boolean
) {
    if (!isHeartRateTrackingEnabled) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.bracelets_my_band_heart_rate_tracking_diabled_description),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
    } else if (insightData.bpm == 0) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.bracelets_my_band_heart_rate_card_start_wearing_ft),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
    } else if (insightData.range.first != 0 && insightData.range.second != 0) {
        Text(
            text = stringResource(R.string.bracelets_my_band_today_range),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Builds the formatted low end, a hyphen, the formatted high end, a space and the bpm
        // label. The range itself is not checked for order.
        Text(
            text = NumberFormatter.format(insightData.range.first) +
                    "-" +
                    NumberFormatter.format(insightData.range.second) +
                    " " +
                    stringResource(R.string.bracelets_my_band_heart_rate_bpm),
            style = localTypography.current.monoXXXSmall,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Tapping anywhere on the card calls onClick. The metric subtype picks both the value line and the
 * footer. The footer also depends on isConnected, and isHeartRateTrackingEnabled only matters for
 * heart rate cards.
 */
@Composable
fun InsightCard(
    modifier: Modifier = Modifier,
    insightData: BraceletMetric,
    isConnected: Boolean,
    isHeartRateTrackingEnabled: Boolean = false,
    onClick: () -> Unit
) {
    // The background is drawn with its own rounded shape. The clip comes before clickable so the
    // press ripple stays inside the 12.dp corners.
    Column(
        modifier
            .background(localColors.current.cardBackground, RoundedCornerShape(12.dp))
            .clip(shape = RoundedCornerShape(12.dp))
            .clickable(true, onClick = onClick),
        horizontalAlignment = Alignment.Start
    ) {
        InsightCardHeader(
            insightData = insightData,
            isConnected = isConnected
        )

        // Divider below the header
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(localColors.current.divider)
        )

        Spacer(Modifier.height(12.dp))

        when (insightData) {
            is BraceletMetric.Steps -> {
                // A zero count shows a single dash, while the other metrics use a double dash.
                val steps =
                    if (insightData.count == 0) {
                        "-"
                    } else {
                        insightData.formattedCount
                    }
                // The caption plural is chosen from the raw count, so a zero count still gets its
                // plural form next to the dash.
                val stepsDesc = pluralStringResource(
                    R.plurals.steps,
                    insightData.count
                )

                ProgressMetric(
                    progress = steps,
                    description = stepsDesc,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }

            is BraceletMetric.HeartRate -> {
                val bpm =
                    if (insightData.bpm == 0) {
                        "--"
                    } else {
                        NumberFormatter.format(insightData.bpm)
                    }

                ProgressMetric(
                    progress = bpm,
                    description = stringResource(R.string.bracelets_my_band_heart_rate_bpm),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }

            is BraceletMetric.Sleep -> {
                // Any score that is not positive shows "--", negative values included.
                val sleepScore = if (insightData.score > 0) {
                    NumberFormatter.format(insightData.score)
                } else {
                    "--"
                }

                // Every SleepScoreType value is mapped. NO_SLEEP gives an empty caption, so only
                // the score or "--" appears.
                val sleepScoreAssessment = when (insightData.scoreType) {
                    SleepScoreType.NO_SLEEP -> ""
                    SleepScoreType.POOR -> stringResource(R.string.sleep_score_assessment_poor)
                    SleepScoreType.FAIR -> stringResource(R.string.sleep_score_assessment_fair)
                    SleepScoreType.GOOD -> stringResource(R.string.sleep_score_assessment_good)
                    SleepScoreType.EXCELLENT -> stringResource(R.string.sleep_score_assessment_excellent)
                }

                ProgressMetric(
                    progress = sleepScore,
                    description = sleepScoreAssessment,
                    spacing = 4.dp,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            is BraceletMetric.StressLevel -> {
                // A last level of 0 means no reading. Both the number and the caption then fall
                // back, the caption to an empty string.
                val stressLevel = if (insightData.lastStressLevel == 0) {
                    "--"
                } else {
                    NumberFormatter.format(insightData.lastStressLevel)
                }

                val stressLevelDescription = if (insightData.lastStressLevel != 0) {
                    // Only nonzero levels reach stressRangeTitleRes. The zone title is lowercased
                    // so it reads as a caption after the number.
                    stringResource(insightData.lastStressLevel.stressRangeTitleRes).lowercase()
                } else {
                    ""
                }

                ProgressMetric(
                    progress = stressLevel,
                    description = stressLevelDescription,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }
        }
        // While disconnected, none of the footer composables run. One disconnected message
        // replaces them for every metric, even when the metric holds data.
        if (isConnected) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The footer composables emit several Text and Spacer children. They lay out side
                // by side because they are composed inside this Row.
                when (insightData) {
                    is BraceletMetric.Steps -> {
                        StepsContent(insightData)
                    }

                    is BraceletMetric.HeartRate -> {
                        HeartRateContent(
                            insightData,
                            isHeartRateTrackingEnabled
                        )
                    }

                    is BraceletMetric.Sleep -> {
                        SleepContent(insightData)
                    }

                    is BraceletMetric.StressLevel -> {
                        StressContent(insightData)
                    }
                }
            }
        } else {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                text = stringResource(R.string.bracelets_my_band_disconnected_ft),
                style = localTypography.current.bodyMedium,
                color = localColors.current.textPrimary,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * A null or zero duration gives the empty-state text. Any other duration shows a label followed by
 * hours and minutes.
 */
@Composable
fun SleepContent(sleepData: BraceletMetric.Sleep) {
    val duration = sleepData.duration

    if (duration != null && duration != Duration.ZERO) {
        // toHours gives whole hours and toMinutesPart the leftover minutes from 0 to 59. A
        // 465-minute duration gives 7 and 45, which fill the two format arguments of the
        // hours-minutes string.
        val hoursValue = NumberFormatter.format(duration.toHours())
        val minutesValue = NumberFormatter.format(duration.toMinutesPart())

        Text(
            text = stringResource(R.string.sleep_stats_card_duration),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(
                R.string.duration_hours_minutes_short,
                hoursValue, minutesValue
            ),
            style = localTypography.current.bodyMediumSemibold,
            color = localColors.current.textPrimary
        )
    } else {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sleep_stats_dashboard_empty_state_description),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary
        )
    }
}

/**
 * A zero count shows only the start-wearing text. Otherwise one row shows the distance and the
 * goal, split by a thin vertical divider with 6.dp on each side.
 */
@Composable
fun StepsContent(
    insightData: BraceletMetric.Steps,
) {
    if (insightData.count != 0) {
        Text(
            text = stringResource(R.string.bracelets_my_band_steps_distance),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.width(4.dp))

        // The unit only picks the km or mi format string. The distance value is passed in
        // unchanged as the format argument.
        val distance = when (insightData.distanceUnit) {
            DistanceUnit.KILOMETERS -> {
                stringResource(R.string.distance_band_unit_distance_km, insightData.distance)
            }

            DistanceUnit.MILES -> {
                stringResource(R.string.distance_band_unit_distance_mi, insightData.distance)
            }
        }

        Text(
            text = distance,
            style = localTypography.current.bodyMediumSemibold,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.width(6.dp))
        // Vertical divider between distance and goal
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(16.dp)
                .background(localColors.current.divider)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(R.string.bracelets_my_band_steps_goal),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The goal string must contain at least one digit, and its digits must fit in an Int, or
        // toInt throws. A goal of "10,000" gives quantity 10000 to choose the plural form, while
        // the original "10,000" is the displayed argument.
        Text(
            // Plural quantity is taken from the digits of the formatted goal
            text = pluralStringResource(
                R.plurals.steps_with_value,
                insightData.goal.replace("[^\\d]".toRegex(), "").toInt(),
                insightData.goal
            ),
            style = localTypography.current.bodyMediumSemibold,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
    } else {
        Text(
            text = stringResource(R.string.bracelets_my_band_steps_card_start_wearing_ft),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Footer for the stress card, checked in this order: no last reading, then a range with both ends
 * 0, then the range itself. A range with only one zero end still shows, for example (0, 55) as
 * "0-55". Unlike heart rate, no unit is appended.
 */
@Composable
fun StressContent(insightData: BraceletMetric.StressLevel) {
    val range = insightData.range

    // A non-null textValue means a message replaces the range. Null means the range row is drawn.
    val textValue = if (insightData.lastStressLevel == 0) {
        stringResource(R.string.stress_level_banner_ft_empty_description)
    } else if (range.first == 0 && range.second == 0) {
        stringResource(R.string.stress_level_banner_ft_no_range_description)
    } else {
        null
    }

    if (textValue != null) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = textValue,
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
    } else {
        Text(
            text = stringResource(R.string.bracelets_my_band_today_range),
            style = localTypography.current.bodyMedium,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = "${NumberFormatter.format(range.first)}-${
                NumberFormatter.format(
                    range.second
                )
            }",
            style = localTypography.current.monoXXXSmall,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Heart rate is the only metric whose icon and title turn to the inactive color when disconnected.
 * Steps, stress and sleep keep their metric colors.
 */
@Composable
fun InsightCardHeader(
    insightData: BraceletMetric,
    isConnected: Boolean
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every branch below overwrites these starting values. color has no initializer, so the
        // compiler only accepts the read after the when because every branch assigns it.
        var iconResId = 0
        var text = ""
        var color: Color

        when (insightData) {
            is BraceletMetric.HeartRate -> {
                iconResId = R.drawable.ic_heart_rate_band_card
                text = stringResource(R.string.bracelets_my_band_heart_rate_card_title)
                color = if (isConnected) {
                    localColors.current.heartRate
                } else {
                    localColors.current.inactive
                }
            }

            is BraceletMetric.Steps -> {
                iconResId = R.drawable.ic_steps_fill
                text = stringResource(R.string.bracelets_my_band_steps_card_title)
                color = localColors.current.steps
            }

            is BraceletMetric.StressLevel -> {
                iconResId = R.drawable.ic_speedometer
                text = stringResource(R.string.stress_stats_dashboard_title)
                color = localColors.current.stress
            }

            is BraceletMetric.Sleep -> {
                iconResId = R.drawable.ic_sleep_moon
                text = stringResource(R.string.sleep_stats_dashboard_sleep_score_title)
                color = localColors.current.sleep
            }
        }

        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            tint = color
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text, style = localTypography.current.headlineSmall, color = color, textAlign = TextAlign.Start)
        // The weighted spacer takes the leftover width and pushes the chevron to the row's end.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = localColors.current.chevronTint
        )
    }
}

/**
 * Maps an Int stress level to the title resource of its zone, as decided by
 * StressLevelZone.forValue. Every zone that forValue returns has a mapping. InsightCard only uses
 * this for nonzero levels.
 */
val Int.stressRangeTitleRes
    @StringRes get() = when (StressLevelZone.forValue(this)) {
        StressLevelZone.RELAXED -> R.string.stress_stats_dashboard_range_relaxed
        StressLevelZone.MODERATE -> R.string.stress_stats_dashboard_range_moderate
        StressLevelZone.STRESSED -> R.string.stress_stats_dashboard_range_stressed
    }
