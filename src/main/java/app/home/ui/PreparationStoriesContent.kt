/*
 * Builds a preparation screen with an optional overline header, a centred title and description,
 * and then a square grid of workout previews. StoriesContent stacks the texts and hands the
 * preview list to CaltaTixRow. CaltaTixRow lays the previews out in a fixed four-column grid that
 * the user cannot scroll. Each cell is drawn by EquipmentCheckItem, which loads its label as an
 * image through Coil. It then covers the image with either a tinted tick or a locked overlay with
 * a padlock.
 */
package app.home.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.jalvivo.workoutme.R
import app.stories.ui.adaptiveDp
import androidx.compose.ui.res.stringResource
import coil3.request.crossfade
import app.theme.colorsLocal as LocalSportTheme
import app.theme.typographyLocal as LocalTypography

/**
 * Passing null for header hides the overline text. The title's top padding then becomes 16dp
 * instead of 8dp, so the title moves up into the space the header would have used.
 */
@Composable
internal fun StoriesContent(
    workoutPreviews: List<String>,
    modifier: Modifier,
    @StringRes header: Int? = R.string.preparation_stories_get_started_header,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header?.let {
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                    .testTag("storiesHeaderTestTag"),
                text = stringResource(header).uppercase(),
                color = LocalSportTheme.current.colorAccent,
                style = LocalTypography.current.overlineText
            )
        }
        Text(
            modifier = Modifier
                .padding(
                    start = 28.dp,
                    top = if (header != null) 8.dp else 16.dp,
                    end = 28.dp
                )
                .testTag("storiesWelcomeTitleTestTag"),
            text = stringResource(R.string.preparation_stories_get_started_title),
            color = LocalSportTheme.current.colorTextPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline
        )
        Text(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp
                )
                .testTag("storiesDescriptionTestTag"),
            text = stringResource(R.string.preparation_stories_get_started_description),
            color = LocalSportTheme.current.colorOnSurface,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body1
        )
        // Padding comes before aspectRatio, so the square is measured on the width left after
        // padding. With 360dp available, the box is 320dp by 320dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = adaptiveDp(36.dp, 40.dp), end = 20.dp)
                .aspectRatio(1f)
        ) {
            CaltaTixRow(
                workoutPreviews = workoutPreviews,
                modifier = Modifier.testTag("storiesImageTestTag"),
            )
        }
    }
}

@Composable
internal fun CaltaTixRow(
    workoutPreviews: List<String>,
    modifier: Modifier
) {
    val gridState = rememberLazyGridState()
    // With userScrollEnabled false, only the cells that fit within the parent's height can be
    // seen. In a 320dp square, the three 10dp gaps leave 290dp, which gives four columns of 72.5dp
    // each. Square cells of that size fit four rows, so sixteen previews fill the square exactly.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            },
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false,
    ) {
        // Every preview is passed in unchecked, so each cell in this grid shows the lock overlay.
        // The preview string is used both as the label and as the image source.
        items(workoutPreviews) { preview ->
            EquipmentCheckItem(
                label = preview,
                checked = false,
                modifier = Modifier
            )
        }
    }
}

/**
 * Draws one square tile in three layers: the image at the bottom, then a full-size tinted overlay,
 * then a centred icon chosen by checked.
 */
@Composable
internal fun EquipmentCheckItem(
    label: String,
    checked: Boolean,
    modifier: Modifier,
) {
    // RoundedCornerShape(15) is given as a percentage, so a 72.5dp tile gets corners of about
    // 10.9dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(15))
            .background(LocalSportTheme.current.colorSurface)
    ) {
        // The label string is the data Coil loads, so it must be something the image loader can
        // resolve, such as a URL.
        val requestBuilder = ImageRequest.Builder(LocalContext.current)
        requestBuilder.data(label)
        // crossfade is set on the builder after data and before build, so it is part of the
        // request the painter loads.
        requestBuilder.crossfade(true)
        val painter = rememberAsyncImagePainter(requestBuilder.build())
        // Crop fills the whole square and cuts off whatever overflows, so previews of any shape
        // keep their proportions.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Completed items get a light tint, locked ones a darker overlay
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (checked) {
                        LocalSportTheme.current.colorPrimary.copy(alpha = 0.3f)
                    } else {
                        LocalSportTheme.current.colorSurface.copy(alpha = 0.5f)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            if (checked) {
                // The tick takes 40% of the tile, which is about 29dp on a 72.5dp tile. It sits on
                // a circular patch of background colour so that it stands out from the tint.
                Icon(
                    painter = painterResource(R.drawable.ic_checkbox_fill),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(0.4f)
                        .background(LocalSportTheme.current.colorBackground, CircleShape),
                    tint = LocalSportTheme.current.colorGreen
                )
            } else {
                // The padlock has no backing circle. Its content colour at 60% alpha keeps it
                // muted against the 50% surface overlay.
                Icon(
                    painter = painterResource(R.drawable.ic_lock_fill),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(0.4f),
                    tint = LocalSportTheme.current.colorContent.copy(alpha = 0.6f)
                )
            }
        }
    }
}
