/*
 * Renders one row of an owned-challenge list: an optional slot above, a clickable row with a cover
 * image, the name, a progress subtitle, an optional progress bar, a message icon or an equal-sized
 * gap, and a chevron, then an optional slot below. The subtitle is chosen from props.challengeType
 * and props.progress in one of three ways: a not-ready line with a start date, a not-started line,
 * or a day-of-total line. Tapping the row launches props.itemClicked.action in a scope tied to
 * this item's composition.
 */
package app.challenges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.challenges4.WelreRioState
import app.challenges4.OwnedChallengeListItemProps
import com.jalvivo.workoutme.R
import designsystem.debounceClickable
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource
import coil3.request.ImageRequest as ImageModel
import coil3.compose.SubcomposeAsyncImage as SubcomposeImageLayout
import app.compose2.LocalLocale
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import java.time.format.DateTimeFormatter

@Composable
internal fun OwnedChallengeItem(
    props: OwnedChallengeListItemProps,
    modifier: Modifier = Modifier,
    indicator: @Composable (() -> Unit)? = null,
    welreRioMenu: @Composable (() -> Unit)? = null,
) {
    // The remembered scope lets the click handler launch the suspending action, and it is
    // cancelled when this item leaves composition.
    val scope = rememberCoroutineScope()
    val progressOffset = props.progress
    val state = props.challengeType
    val progressText = buildAnnotatedString {
        // This case is checked first, so a WelreRio challenge that cannot start yet shows its
        // start date even when progress is non-null.
        if (state is WelreRioState.WelreRio && !state.canBeStarted) {
            // Month name plus day in the current locale; in English, a start date of 5 March
            // formats as "March 5".
            val dateFormat = DateTimeFormatter.ofPattern(
                "MMMM d",
                LocalLocale.current.locale,
            )

            append(stringResource(
                R.string.my_challenge_not_ready_subtitle_v2,
                state.startDate.format(dateFormat),
            ))
        } else if (progressOffset == null) {
            append(stringResource(R.string.challenges_progress_not_started))
        } else {
            val day = formatNumber(progressOffset.currentDay)
            val totalDays = formatNumber(progressOffset.totalDays)

            // Only the day part gets onSurface; the rest of the text keeps the OnSurfaceSecondary
            // color that the Text below applies.
            withStyle(SpanStyle(color = LocalColors.current.onSurface)) {
                append(stringResource(R.string.challenges_progress_day_of_total_days_part1, day))
            }
            // The two parts are joined with one space: for day 3 of 21, part1 is built with "3",
            // then a space, then part2 with "21".
            append(" ")
            append(stringResource(R.string.challenges_progress_day_of_total_days_part2, totalDays))
        }
    }

    Column(
        modifier = modifier,
    ) {
        // Drawn above the row, outside its click area and padding.
        indicator?.invoke()

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .debounceClickable {
                    // The action is suspending, so it is launched in the scope rather than called
                    // directly from the click lambda.
                    scope.launch { props.itemClicked.action() }
                }
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                )
                .testTag("ownedChallengeListItem"),
        ) {
            // The image is requested at 500 pixels, but it is displayed in an 80 by 92 dp box,
            // with ImagePlaceholder shown while it loads.
            SubcomposeImageLayout(
                model = ImageModel.Builder(LocalContext.current)
                    .data(props.imageUrl)
                    .size(500)
                    .build(),
                modifier = Modifier
                    .size(80.dp, 92.dp),
                contentDescription = null,
                loading = { ImagePlaceholder() },
            )

            // weight(1f) gives this inner row all the width that is left after the image and the
            // 16 dp spacing.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .weight(1f),
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = props.name,
                        style = LocalTypography.current.headlineMedium,
                        color = LocalColors.current.onSurface,
                        modifier = Modifier.testTag("ownedChallengeName"),
                    )

                    Spacer(Modifier.height(2.dp))

                    Text(
                        text = progressText,
                        color = LocalColors.current.OnSurfaceSecondary,
                        style = LocalTypography.current.subheadlineSmall,
                        modifier = Modifier.testTag("ownedChallengeProgressTitle"),
                    )

                    if (progressOffset != null) {
                        Spacer(modifier = Modifier.height(8.dp))

                        // The ratio is clamped to the bar's 0 to 1 range: day 30 of 21 gives 1.43,
                        // which is clamped to 1. When totalDays is 0, the bar shows 0 instead of
                        // dividing by zero.
                        val percentage = if (progressOffset.totalDays != 0) {
                            (progressOffset.currentDay.toFloat() / progressOffset.totalDays)
                                .coerceIn(0F, 1F)
                        } else {
                            0F
                        }

                        LinearProgressIndicator(
                            progress = percentage,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("ownedChallengeProgress"),
                            color = LocalColors.current.progressIndicator,
                            backgroundColor = LocalColors.current.progressTrack,
                        )
                    }
                }

                Spacer(Modifier.width(8.dp))

                // The 24 dp Spacer in the else branch keeps the chevron and the text width in the
                // same place whether or not the message icon shows.
                if (props.displayMessageIndicator) {
                    Icon(
                        painterResource(R.drawable.ic_challenges_new_message),
                        contentDescription = "New message",
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .size(24.dp)
                            .testTag("ownedChallengeMessageIndicator"),
                    )
                } else {
                    Spacer(modifier = Modifier.size(24.dp))
                }

                Icon(
                    painterResource(R.drawable.ic_chevron),
                    contentDescription = "Open",
                    tint = LocalColors.current.iconSecondary,
                    modifier = Modifier.size(24.dp),
                )
            }
        }

        // Drawn below the row, outside its click area and padding.
        welreRioMenu?.invoke()
    }
}
