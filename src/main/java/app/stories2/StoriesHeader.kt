/*
 * Draws a full-width banner image with a centred title and subtitle laid over its top part. The
 * caller supplies the image resource, both strings and the padding whose top value pushes the text
 * down. Text colours and styles come from the app theme's composition locals.
 */
package app.stories2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * contentPaddingValues is typed nullable but must be non-null, because the !! in the Column's
 * padding throws NullPointerException when null is passed.
 */
@Composable
fun header(
    imageRes: Int,
    title: String,
    subtitle: String,
    contentPaddingValues: PaddingValues?
) {

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {

        // Box stacks children in declaration order, so this image sits beneath the text. Crop
        // scales it to cover its bounds and clips whatever overflows.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().testTag("storiesImageTestTag"),
            contentScale = ContentScale.Crop,
        )

        // Only the top inset from contentPaddingValues is applied. Its other sides are ignored,
        // and a fixed 16dp is used horizontally instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = contentPaddingValues!!.calculateTopPadding())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleLarge,
            )

            // The same 16dp gap separates title and subtitle in StoriesWelcomeScreen, and both
            // screens use the same test tags.
            Spacer(Modifier.height(16.dp))

            Text(
                text = subtitle,
                modifier = Modifier.testTag("storiesDescriptionTestTag"),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}
