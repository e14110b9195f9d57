/*
 * Renders a challenge's status row: an icon badge showing progress, followed by up to two lines of
 * styled text. The badge shows a check mark when the state is Finished or completed is true, and
 * the passed icon otherwise. The text takes one of three forms, chosen in priority order:
 * completed days of total, a day status, or steps of a goal. Each form shows a number or label in
 * the primary text color and a label in the secondary color. If none of the required values are
 * present, the text is empty.
 */
package app.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.challenges.state.ChallengeState
import app.challenges.state.ChallengeState.Finished
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.resources.format
import app.ui.resources.getString

@Composable
fun ChallengeStatus(
    progress: Float,
    icon: Painter,
    challengeState: ChallengeState,
    modifier: Modifier,
    completed: Boolean,
    day: Int?,
    steps: Int?,
    stepsGoal: Int?,
    completedDays: Int?,
    totalDays: Int?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // progress is handed to the badge unchanged; only the icon is chosen here.
        TintedIconBadge(
            progress = progress,
            modifier = Modifier.size(46.dp),
            icon = when {
                // A Finished state takes the check icon whatever completed says, and both branches
                // give the same drawable.
                challengeState is Finished -> painterResource(R.drawable.ic_check)
                completed -> painterResource(R.drawable.ic_check)
                else -> icon
            })

        // weight(1f) lets the text take the width left after the 46dp badge and the 8dp gap, so
        // long text is ellipsized rather than squeezing the badge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // The body font size is used below to set the line height to 1.2 times that size.
            val fontSize = LocalTypography.current.bodyMedium.fontSize
            val accentColor = LocalColors.current.textPrimary
            val secondaryColor = LocalColors.current.textSecondary

            Text(
                modifier = Modifier.fillMaxWidth(),

                text = buildAnnotatedString {
                    // Branch order sets priority: when completedDays and totalDays are both set,
                    // day and steps are ignored even if present, and with every pair incomplete
                    // nothing is appended.
                    when {
                        completedDays != null && totalDays != null -> {
                            // Show completed days out of total days
                            val completedText = completedDays.format()
                            // totalDays goes into the string resource as a plain Int, while
                            // completedDays goes through format first.
                            val totalText = getString(R.string.completed_days_of_total, totalDays)
                            withStyle(LocalTypography.current.bodyMedium.toSpanStyle().copy(color = accentColor)) {
                                append(completedText)
                            }
                            append(" ")
                            withStyle(LocalTypography.current.bodyRegular.toSpanStyle().copy(color = secondaryColor)) {
                                append(totalText)
                            }
                        }

                        day != null -> {
                            // Show day number and status
                            val formattedDay = day.format()
                            // completed picks between the completed and ready-to-start texts; both
                            // take the formatted day as their argument.
                            val status = getString(
                                if (completed) R.string.day_x_completed
                                else R.string.day_x_ready_to_start,
                                formattedDay
                            )
                            val dayLabel = getString(R.string.day_x, formattedDay)
                            // Status text without the leading day label
                            val statusRest = status.removePrefix(dayLabel).trim()
                            withStyle(LocalTypography.current.bodyMedium.toSpanStyle().copy(color = accentColor)) {
                                append(dayLabel)
                            }
                            // When status equals the label, statusRest is empty and neither the
                            // space nor the secondary span is added.
                            if (statusRest.isNotEmpty()) {
                                append(" ")
                                withStyle(LocalTypography.current.bodyRegular.toSpanStyle().copy(color = secondaryColor)) {
                                    append(statusRest)
                                }
                            }
                        }

                        // This branch is reached only when neither the days pair nor day is set,
                        // and it needs both steps and stepsGoal.
                        steps != null && stepsGoal != null -> {
                            // Show step count and goal
                            val stepsText = steps.format()
                            val goalText = getString(R.string.steps_of_goal, stepsGoal)
                            withStyle(LocalTypography.current.bodyMedium.toSpanStyle().copy(color = accentColor)) {
                                append(stepsText)
                            }
                            append(" ")
                            withStyle(LocalTypography.current.bodyRegular.toSpanStyle().copy(color = secondaryColor)) {
                                append(goalText)
                            }
                        }
                    }
                },
                lineHeight = fontSize * 1.2f,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
