/*
 * Builds a centered, full-width explore header column: an optional uppercased header line, a fixed
 * title, a description and a wide rounded image, separated by spacers. The caller picks the
 * header, description and image resources, while the title string is always the same resource.
 * Passing null for headerRes drops the header line and widens the gap above the title, the same
 * spacing rule showWelcomeList applies through its title padding.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import app.stories.ui.adaptiveDp
import androidx.compose.ui.res.stringResource as localizedString

@Composable
internal fun showExploreHeader(
    modifier: Modifier,
    @StringRes headerRes: Int? = R.string.preparation_stories_explore_header,
    @StringRes descriptionRes: Int = R.string.preparation_stories_explore_description,
    @DrawableRes imageRes: Int = R.drawable.img_stories_wall_pilates_female_explore,
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets wraps around
    // the fixed 20dp horizontal and 16dp vertical padding of the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        headerRes?.let {
            Text(
                modifier = Modifier.testTag("storiesHeaderTestTag"),
                text = localizedString(it).uppercase(),
                style = LocaleTheme.typographyLocal.current.buttonMedium,
                color = LocaleTheme.colorsLocal.current.accent
            )
        }
        // With a header, 8dp separates it from the title; without one, 16dp keeps the title clear
        // of the top padding.
        Spacer(
            modifier = Modifier
                .height(
                    if (headerRes == null) 16.dp else 8.dp
                )
        )
        Text(
            modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
            text = localizedString(R.string.preparation_stories_explore_title),
            style = LocaleTheme.typographyLocal.current.headlineLarge,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier
                .height(
                    8.dp
                )
        )
        Text(
            modifier = Modifier.testTag("storiesDescriptionTestTag"),
            text = localizedString(descriptionRes),
            style = LocaleTheme.typographyLocal.current.bodyMedium,
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center
        )
        // The gap above the image comes from adaptiveDp, given 24dp and 40dp as its two arguments.
        Spacer(
            modifier = Modifier
                .height(adaptiveDp(24.dp, 40.dp))
        )
        // fillMaxWidth with aspectRatio 1.2 derives the height from the width, so a 300dp width
        // gives a 250dp height, and Crop scales the picture to cover that box and cuts off what
        // overflows. Clipping before the background rounds the backdrop color as well as the
        // picture.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.2f)
                .clip(RoundedCornerShape(16.dp))
                .background(LocaleTheme.colorsLocal.current.imageBackground)
                .testTag("storiesImageTestTag"),
            painter = painterResource(id = imageRes),
            contentDescription = "Prepare place for training",
            contentScale = ContentScale.Crop
        )
    }
}
