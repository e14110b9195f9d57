/*
 * Builds the top of a story page as one centred column. It shows an optional uppercase header, a
 * title, a description and a rounded cropped image, then runs any extra content the caller passes.
 * All text comes from resource ids through localizedStringResource. Colours and typography come
 * from the theme locals. Each element has a test tag so UI tests can find it. The title's top
 * spacing depends on whether a header is shown.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.stories.ui.adaptiveDp
import resources.localizedStringResource
import app.stories.ui.storyImageSize
import com.jalvivo.workoutme.R
import java.util.Locale

/**
 * headerRes may be null, which removes the header line. titleRes has a default, while
 * descriptionRes and imageRes must always be given. content is called inside the column's scope,
 * so it can use ColumnScope modifiers.
 */
@Composable
fun StoriesHeader(
    modifier: Modifier,
    @StringRes headerRes: Int?,
    @StringRes titleRes: Int = R.string.preparation_stories_outfit_title,
    @StringRes descriptionRes: Int,
    @DrawableRes imageRes: Int,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // fillMaxSize comes first, so the caller's modifier wraps the full-size column instead of
    // replacing it.
    Column(
        modifier = Modifier.fillMaxSize().then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is uppercased with Locale.ROOT, so the case mapping does not change with the
        // device language.
        headerRes?.let {
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                    .testTag("storiesHeaderTestTag"),
                text = localizedStringResource(headerRes)
                    .uppercase(Locale.ROOT),
                color = colorsLocal.current.accent,
                style = typographyLocal.current.buttonMedium
            )
        }
        // The title sits 8dp under a header, or 16dp from the top when there is no header. Either
        // way, the first text line starts 16dp down.
        Text(
            modifier = Modifier
                .padding(start = 28.dp, top = if (headerRes != null) 8.dp else 16.dp, end = 28.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            text = localizedStringResource(titleRes),
            color = colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.titleLarge
        )
        Text(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("storiesDescriptionTestTag"),
            text = localizedStringResource(descriptionRes),
            color = colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.headlineMedium
        )
        // The box is always 300dp tall. Its top padding comes from adaptiveDp with 16dp and 24dp,
        // so the image gets whatever height is left inside that fixed box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .padding(start = 20.dp, top = adaptiveDp(16.dp, 24.dp), end = 20.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The image is full width and sized by storyImageSize. Crop scales it to cover that
            // area, and the overflow is cut off by the 16dp rounded clip.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .storyImageSize()
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("storiesImageTestTag"),
                painter = painterResource(id = imageRes),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        // Extra caller content goes below the image box. By default nothing is added.
        content()
    }
}
