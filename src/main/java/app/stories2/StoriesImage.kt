/*
 * Draws one full-screen story page. A cropped background image fills the screen, and a centred
 * title, a subtitle and an optional caller slot sit on top of it. `Box` stacks its children in
 * order, so the `Column` is drawn over the image.
 */
package app.stories2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.commonui.elements.parseBoldTags
import app.theme.LocaleTheme

@Composable
fun StoriesImage(
    image: Int,
    title: String,
    subtitle: String,
    padding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Colours and type styles come from composition locals, so they follow whichever `LocaleTheme`
    // provider encloses this call.
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Box(modifier = Modifier.fillMaxSize()) {
        // Crop scaling fills the whole box and cuts off overflow, not letterboxing. A null
        // description leaves the image unannounced by accessibility services, and the test tag
        // lets UI tests find it.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .testTag("storiesImageTestTag"),
            contentScale = ContentScale.Crop,
        )

        // Only the top inset is taken from `padding`; its bottom and side values are ignored, and
        // the sides get a fixed 20dp instead.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.titleMedium,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The text is built by `parseBoldTags` with `textPrimary` and bold weight, while the
            // `color` argument supplies `textSecondary` for the text itself.
            Text(
                text = parseBoldTags(subtitle, colors.textPrimary, FontWeight.Bold),
                modifier = Modifier.testTag("storiesDescriptionTestTag"),
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.subheadlineMedium,
            )
            // Caller content is placed after the subtitle in the same `ColumnScope`. With the
            // default empty lambda nothing is added below it.
            content()
        }

    }

}
