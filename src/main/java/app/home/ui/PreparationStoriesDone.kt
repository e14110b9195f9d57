/*
 * StoriesDone lays out a centered completion screen: an optional uppercase header, a title, a
 * description, and then a workout card that takes a weighted share of the leftover height.
 * WorkoutCard stacks an image behind a bottom-aligned row of up to three InfoRow entries. The
 * image is remote when a URL exists and a bundled drawable otherwise. Focus zones and calories
 * appear only when present, while time is always shown. InfoRow pairs a circular icon badge with a
 * one-line title and a subtitle of up to two lines. All colors and text styles are read from the
 * theme locals.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalvivo.workoutme.R
import java.util.Locale
import app.stories.state.WorkoutInfo
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.stories.ui.adaptiveDp

/**
 * Every resource parameter has a default, so a caller only has to supply the workout info. Passing
 * null for headerRes drops the header line entirely.
 */
@Composable
internal fun StoriesDone(
    firstWorkoutInfo: WorkoutInfo,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_fire_fill,
    @StringRes headerRes: Int? = R.string.preparation_stories_done_header,
    @StringRes titleRes: Int = R.string.preparation_stories_done_title,
    @StringRes descriptionRes: Int = R.string.preparation_stories_done_description_v2,
    @DrawableRes imageRes: Int = R.drawable.img_stories_calisthenics_female_done,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Locale.ROOT makes the uppercasing independent of the device locale, so language-specific
        // casing rules such as the Turkish dotted i never change the header.
        headerRes?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("storiesHeaderTestTag"),
                text = stringResource(id = it).uppercase(Locale.ROOT),
                style = typographyLocal.current.buttonMedium,
                color = colorsLocal.current.accentText,
                textAlign = TextAlign.Center,
            )
        }

        // With a header the gap below it is 8.dp. Without one, a 16.dp gap follows the column's
        // own 16.dp top padding, so the title does not start too close to the top.
        Spacer(modifier = Modifier.height(if (headerRes != null) 8.dp else 16.dp))

        // The title is capped at two lines. The titleSmall font size is passed to the auto-sizing
        // text as its baseFontSize.
        AutoSizeStringText(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesWelcomeTitleTestTag"),
            text = stringResource(id = titleRes),
            style = typographyLocal.current.titleMedium,
            color = colorsLocal.current.primaryText,
            textAlign = TextAlign.Center,
            baseFontSize = typographyLocal.current.titleSmall.fontSize,
            maxLines = 2,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesDescriptionTestTag"),
            text = stringResource(id = descriptionRes),
            style = typographyLocal.current.bodyLarge,
            color = colorsLocal.current.secondaryText,
            textAlign = TextAlign.Center,
        )

        // The gap before the card comes from adaptiveDp choosing between 36.dp and 40.dp, and the
        // 12.dp spacer that follows adds to that total.
        Spacer(modifier = Modifier.height(adaptiveDp(36.dp, 40.dp)))

        Spacer(modifier = Modifier.height(12.dp))

        // weight(1.2f, fill = false) lets the card grow up to its weighted share of the remaining
        // column height without forcing it to fill that share.
        WorkoutCard(
            workoutInfo = firstWorkoutInfo,
            iconRes = iconRes,
            imageRes = imageRes,
            modifier = Modifier.weight(1.2f, fill = false),
        )
    }
}

@Composable
private fun WorkoutCard(
    workoutInfo: WorkoutInfo,
    @DrawableRes iconRes: Int,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background, so both the card fill and the image drawn inside it
    // follow the 16.dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colorsLocal.current.cardBackground),
    ) {
        // A remote image is preferred; the bundled drawable is used when no URL is given.
        val imageModel = if (workoutInfo.imageUrl != null) {
            // The builder uses the composition's context. The URL and the shared defaults are
            // applied before build, and the resulting painter is remembered across recompositions.
            val requestBuilder = ImageRequest.Builder(LocalContext.current)
            requestBuilder.data(workoutInfo.imageUrl)
            applyImageRequestDefaults(requestBuilder)
            rememberAsyncImagePainter(requestBuilder.build())
        } else {
            painterResource(id = imageRes)
        }
        // ContentScale.Crop fills the whole card and trims any overflow. The null content
        // description leaves the image out of accessibility announcements.
        Image(
            modifier = Modifier
                .testTag("workoutImageTestTag")
                .fillMaxSize()
                .drawWithContent { drawContent() },
            painter = imageModel,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // The row is placed at the bottom and drawn after the image, so the entries overlay it.
        // Each entry has weight 1f, so three entries split the width minus two 18.dp gaps into
        // thirds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The focus-zones entry appears only for a non-empty list, joined with commas; for
            // example, [Legs, Core] becomes "Legs, Core". It is the only entry that uses the
            // iconRes parameter.
            if (workoutInfo.jalviVel.isNotEmpty()) {
                InfoRow(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("workoutCardJalviVelTestTag"),
                    title = stringResource(id = R.string.preparation_stories_done_focus_zones),
                    subtitle = workoutInfo.jalviVel.joinToString(", "),
                    iconRes = iconRes,
                )
            }

            // The calories entry is skipped when the value is null or empty. Otherwise the string
            // is inserted as the argument of the unit format resource.
            workoutInfo.calories?.takeIf { it.isNotEmpty() }
                ?.let {
                    InfoRow(
                        modifier = Modifier
                            .weight(1f)
                            .testTag("workoutCardCaloriesTestTag"),
                        title = stringResource(id = R.string.preparation_stories_done_calories),
                        subtitle = stringResource(R.string.preparation_stories_done_unit_calories, it),
                        iconRes = R.drawable.ic_fire_fill,
                    )
                }

            // The time entry has no condition, so it is always present and shows the duration text
            // unchanged.
            InfoRow(
                modifier = Modifier
                    .weight(1f)
                    .testTag("workoutCardTimeTestTag"),
                title = stringResource(id = R.string.preparation_stories_done_time),
                subtitle = workoutInfo.duration,
                iconRes = R.drawable.ic_clock_fill_18,
            )
        }
    }
}

/**
 * The caller's modifier carries the weight and the test tag, so fillMaxWidth fills only the width
 * that the weight grants.
 */
@Composable
private fun InfoRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon sits centered in a fixed 28.dp circular badge, tinted with the theme icon
        // color.
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(colorsLocal.current.iconBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = colorsLocal.current.iconTint
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        // weight(1f) gives the text column whatever width remains after the badge and the 8.dp
        // spacer. Long text therefore wraps or ellipsizes instead of widening the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = typographyLocal.current.bodySmall,
                color = colorsLocal.current.infoText,
                maxLines = 1,
            )
            // The subtitle wraps to at most two lines and then ends with an ellipsis. Every
            // InfoRow's subtitle shares this same test tag.
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("workoutCardExerciseInfoTestTag"),
                style = typographyLocal.current.labelSmall,
                color = colorsLocal.current.infoText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
