/*
 * Builds the front face of a flippable sleep-score card as a composable lambda that the caller
 * runs inside a Box. The face has a title row whose info button forwards taps to onInfoClick, then
 * the score progress ring, then a 96dp bottom area chosen by the score type. For NO_SLEEP that
 * area shows an empty-state icon and text and takes no taps. For any other type it shows the
 * insight, and a tap toggles isFlipped and then launches SleepScoreVisibilityEffect in the given
 * scope to report the new side. SleepScoreHeaderContent toggles its own MutableState in the same
 * way.
 */
package app.dashboard.sleepscore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedStringResource
import uiutils.noRippleClickable
import emptystate.EmptySleepIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.heartrate.ui.ScoreLevelCircleStyle
import scorecircle.SleepScoreProgressBar
import sleep.dashboard.DashboardState
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import androidx.compose.foundation.layout.BoxScope

internal fun SleepScoreCardContent(
    sleepScore: sleep.dashboard.SleepDashboardData.DailyData,
    progressStyle: ScoreLevelCircleStyle,
    animateProgress: Boolean,
    scope: CoroutineScope,
    onInfoClick: () -> Unit,
    isFlipped: MutableState<Boolean>,
): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12))
            .background(LocalColors.current.cardBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = localizedStringResource(R.string.sleep_stats_dashboard_sleep_score_title).uppercase(),
                modifier = Modifier.padding(start = 16.dp),
                color = LocalColors.current.titleText,
                style = LocalTypography.current.caption,
            )

            // The weighted spacer takes all leftover width, so the title stays at the start and
            // the info button sits at the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Padding comes before clip, so the top and end padding are outside the tappable
            // circle. The icon's inner 10dp padding around its 24dp size makes the circle 44dp
            // across.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, end = 6.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onInfoClick)
                    .testTag("sleepScoreInfoButton"),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.dp)
                        .size(24.dp)
                        .align(Alignment.Center),
                    tint = LocalColors.current.infoIcon,
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // With onClick null the ring itself takes no taps, so only the bottom area can flip the
        // card.
        SleepScoreProgressBar(
            modifier = Modifier.testTag("sleepScoreProgressBar"),
            score = sleepScore.score,
            style = progressStyle,
            label = sleepScore.scoreLabel,
            animate = animateProgress,
            onClick = null,
        )
        val type = sleepScore.sleepScoreType
        // Both branches use the same fixed 96dp height, so the card keeps one size whatever the
        // score type.
        if (type == SleepScoreType.NO_SLEEP) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp),
            ) {
                // This weighted spacer and the one after the icon split the spare height equally,
                // which centres the icon in the space above the text.
                Spacer(modifier = Modifier.weight(1f))
                EmptySleepIcon(LocalColors.current.emptyStateIcon)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = localizedStringResource(R.string.sleep_stats_dashboard_empty_state_description),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = LocalColors.current.emptyStateText,
                    style = LocalTypography.current.body,
                )
                // Keeps the text 16dp above the bottom edge, the same gap the insight branch
                // leaves.
                Spacer(modifier = Modifier.height(16.dp))
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .noRippleClickable(
                        remember<() -> Unit>(scope, sleepScore) {
                            {
                                // Flips the card and reports the new side
                                isFlipped.value = !isFlipped.value
                                // The launched block reads isFlipped.value when it runs, which is
                                // after the toggle above. A tap that turns false into true
                                // therefore reports true.
                                scope.launch(block = SleepScoreVisibilityEffect(sleepScore, isFlipped))
                            }
                        }
                    ),
            ) {
                // A single weighted spacer pushes the insight down to the bottom of the 96dp area.
                Spacer(modifier = Modifier.weight(1f))
                // Modifier order matters here. The outer 16dp padding insets the pill from the
                // card edges, the background draws the rounded 24dp pill, and the inner 8dp by 6dp
                // padding keeps the content off the pill's edge.
                SleepScoreInsight(
                    type,
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(LocalColors.current.insightBackground, RoundedCornerShape(24.dp))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
