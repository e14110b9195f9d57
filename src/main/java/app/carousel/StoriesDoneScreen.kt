/*
 * Builds a completion screen: a centered column holding an auto-sized title, a description, a
 * spacing gap and a workout card. The caller passes everything in (the workout info, an optional
 * image resource and the description resource), so these composables keep no state; colors and
 * text styles come from the theme locals. WorkoutCard stacks an optional cropped image under a row
 * of info items pinned to the card's bottom edge. WorkoutCardInfoItem draws each item as a round
 * icon badge beside a label and a value.
 */
package app.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.autosize.AutoSizeText
import dimens.adaptiveDp
import uiutils.stringRes
import app.nortetix.stories.WorkoutInfo
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R

/**
 * The innerPadding is applied first and the 20dp horizontal padding adds to it, so a 16dp start
 * inset puts the content 36dp from that edge.
 */
@Composable
fun StoriesDoneContent(
    innerPadding: PaddingValues,
    firstWorkoutInfo: WorkoutInfo,
    workoutImageRes: Int?,
    descriptionRes: Int,
) {
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))

        // The title is limited to two lines and its font grows no larger than the theme's title
        // maximum.
        AutoSizeText(
            text = stringRes(R.string.preparation_stories_done_title),
            style = LocalAppTypography.current.title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesWelcomeTitleTestTag"),
            maxFontSize = LocalAppTypography.current.autoSizes.title.maxFontSize,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringRes(descriptionRes),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesDescriptionTestTag"),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )

        // These two spacers stack, so the gap above the card is whatever adaptiveDp(36, 40)
        // returns plus 12dp.
        Spacer(Modifier.height(adaptiveDp(36, 40)))

        Spacer(Modifier.height(12.dp))

        // The card fills the column width and takes its height from the ratio: 335dp wide gives
        // about 300dp tall (335 / 1.117).
        WorkoutCard(
            workoutInfo = firstWorkoutInfo,
            workoutImageRes = workoutImageRes,
            modifier = Modifier.aspectRatio(1.117f),
        )
    }
}

@Composable
fun WorkoutCard(
    workoutInfo: WorkoutInfo,
    workoutImageRes: Int?,
    modifier: Modifier,
) {
    // The clip comes before the background, so both the fill and the image inside are cut to the
    // 16dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.surfaceSecondary),
    ) {
        // With no image resource only the surfaceSecondary background shows behind the info row.
        if (workoutImageRes != null) {
            // Crop scales the picture to cover the box and trims whatever overflows, so the
            // artwork does not stretch.
            Image(
                painter = painterResource(workoutImageRes),
                contentDescription = null,
                modifier = Modifier
                    .testTag("workoutImageTestTag")
                    .fillMaxWidth()
                    .drawWithContent { drawContent() },
                contentScale = ContentScale.Crop,
            )
        }

        // The row is aligned to the bottom of the box and drawn after the image, so it overlays
        // the picture.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The focus-zones item appears only for a non-empty list, with its entries joined, so
            // ["Legs", "Core"] shows as "Legs, Core". Without it the time item, weighted 1f, takes
            // the whole row.
            if (workoutInfo.jalviVel.isNotEmpty()) {
                WorkoutCardInfoItem(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("workoutCardJalviVelTestTag"),
                    label = stringRes(R.string.preparation_stories_done_focus_zones),
                    value = workoutInfo.jalviVel.joinToString(", "),
                    iconRes = R.drawable.ic_fire_fill,
                )
            }

            // The time item is always shown and shares the row equally with the focus item when
            // that one is present.
            WorkoutCardInfoItem(
                modifier = Modifier
                    .weight(1f)
                    .testTag("workoutCardTimeTestTag"),
                label = stringRes(R.string.preparation_stories_done_time),
                value = workoutInfo.duration,
                iconRes = R.drawable.ic_clock_fill_18,
            )
        }
    }
}

/**
 * The caller's modifier carries the weight, so fillMaxWidth here fills only the item's share of
 * the row.
 */
@Composable
fun WorkoutCardInfoItem(
    modifier: Modifier,
    label: String,
    value: String,
    iconRes: Int,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Round badge holding the item icon
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(LocalAppColors.current.surfaceAccent, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription makes the icon decorative, so no spoken description is
            // given for it.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = LocalAppColors.current.iconAccent,
            )
        }

        Spacer(Modifier.size(8.dp))

        // The weight gives the text column whatever width is left after the 28dp badge and the 8dp
        // spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label stays on one line, while the value below may take two lines before it ends
            // in an ellipsis.
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textContrast,
                maxLines = 1,
                style = LocalAppTypography.current.caption,
            )

            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("workoutCardExerciseInfoTestTag"),
                color = LocalAppColors.current.textContrast,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.subtitle,
            )
        }
    }
}
