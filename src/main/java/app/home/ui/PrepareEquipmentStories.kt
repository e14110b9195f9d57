/*
 * Builds one story page as a horizontally centered column: an optional uppercase subtitle, a
 * centered title, a styled description, and an image with caller content layered on it. All text
 * comes from resource ids, and colors and text styles are read from the theme composition locals
 * in effect where this is called.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.stories.ui.adaptiveDp
import app.stories.ui.storyImageSize as storyImage
import app.stories.ui.applyHighlightedColor
import app.stories.ui.boldAnnotatedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Only the title has a default, the equipment title resource; a null subtitleRes drops the
 * subtitle row and its padding entirely.
 */
@Composable
fun PrepareEquipmentContent(
    modifier: Modifier,
    @StringRes subtitleRes: Int? = null,
    @StringRes titleRes: Int = R.string.preparation_stories_equipment_title,
    @StringRes descriptionRes: Int,
    @DrawableRes imageRes: Int,
    imageOverlayContent: @Composable BoxScope.() -> Unit,
    boldDescription: Boolean = false,
) {
    // The caller's modifier is chained after fillMaxWidth rather than replacing it, so full width
    // comes first and the caller's settings apply inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        // The text is uppercased in code, so the resource itself can be written in normal case.
        subtitleRes?.let {
            Text(
                text = stringResource(subtitleRes).uppercase(),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 8.dp)
                    .testTag("storiesHeaderTestTag"),
                color = LocalAppColors.current.headerText,
                style = LocalAppTypography.current.header,
            )
        }
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            color = LocalAppColors.current.titleText,
            style = LocalAppTypography.current.title,
            textAlign = TextAlign.Center,
        )
        // The string is resolved once before branching, so both helpers style the same text: bold
        // mode uses emphasisText, and the default uses titleText as its highlight color, while
        // bodyText remains the base color.
        val descriptionText = stringResource(id = descriptionRes)
        val description: AnnotatedString = if (boldDescription) {
            boldAnnotatedString(descriptionText, LocalAppColors.current.emphasisText)
        } else {
            applyHighlightedColor(LocalAppColors.current.titleText, descriptionText)
        }
        Text(
            text = description,
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("storiesDescriptionTestTag"),
            color = LocalAppColors.current.bodyText,
            style = LocalAppTypography.current.body,
            textAlign = TextAlign.Center,
        )
        // fillMaxSize gives the image box the height left in the column's constraints after the
        // texts; the top gap comes from adaptiveDp with 16 dp and 24 dp.
        Box(
            modifier = Modifier
                .fillMaxSize(fraction = 1f)
                .padding(start = 20.dp, top = adaptiveDp(16.dp, 24.dp), end = 20.dp),
        ) {
            // ContentScale.Fit scales the whole drawable into the bounds without cropping, and the
            // clip rounds the image node's corners at 16 dp.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "Prepare equipment",
                modifier = Modifier
                    .fillMaxSize(fraction = 1f)
                    .storyImage()
                    .clip(
                        shape = RoundedCornerShape(16.dp),
                    )
                    .testTag("storiesImageTestTag"),
                contentScale = ContentScale.Fit,
            )
            // This is called after Image inside the Box, so its content is drawn above the picture
            // and can use BoxScope alignment.
            imageOverlayContent()
        }
    }
}
