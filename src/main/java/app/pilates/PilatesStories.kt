/*
 * Draws a centered column for a pilates preparation page: an uppercase header, a title, a
 * description, and then a rounded image with two numbered preparation tips on top of it. Texts
 * come from string resources, and colors and type styles come from the theme locals read through
 * `.current`. The tips sit in the same Box as the image, so they are drawn over it, inset 20dp
 * from the start edge and 40dp from the top. Each element has a test tag so UI tests can find it.
 */
package app.pilates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import java.text.NumberFormat
import app.home.ui.StoriesNumberedItem
import app.stories.ui.adaptiveDp as responsiveDp
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal
import app.theme.typographyLocal

@Composable
internal fun PilatesStories(modifier: Modifier) {
    // fillMaxSize comes first and the caller's modifier is chained after it, so the caller's size
    // or padding constraints apply on top of filling all available space.
    Column(
        modifier = Modifier.fillMaxSize().then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // uppercase() in Kotlin uses the invariant locale, so the header's casing does not follow
        // locale-specific rules.
        Text(
            text = stringResource(R.string.home_pilates_stories_place_and_outfit_header).uppercase(),
            style = typographyLocal.current.title14Medium,
            color = colorsLocal.current.gray85,
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .testTag("storiesHeaderTestTag")
        )
        Text(
            text = stringResource(R.string.home_pilates_stories_set_up_your_space_header),
            style = typographyLocal.current.welcomeRegularNormal,
            color = colorsLocal.current.black,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 28.dp, end = 28.dp, top = 8.dp)
                .testTag("storiesWelcomeTitleTestTag")
        )
        Text(
            text = stringResource(R.string.home_pilates_stories_set_up_your_space_description),
            style = typographyLocal.current.body16Regular,
            color = colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 8.dp)
                .testTag("storiesDescriptionTestTag")
        )
        // The top gap comes from responsiveDp with 16dp and 24dp as its two inputs. The Box stacks
        // its children, which is what lets the tip column overlap the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = responsiveDp(16.dp, 24.dp), end = 20.dp),
        ) {
            // With FillWidth the image keeps its aspect ratio, so its height follows the available
            // width. Clipping comes after the mirror scale, so the rounded corners frame the
            // flipped picture.
            Image(
                painter = painterResource(R.drawable.img_home_pilates_place),
                contentDescription = "Prepare place for training",
                modifier = Modifier
                    .fillMaxWidth()
                    // Mirror the image for right-to-left layouts
                    .scale(
                        scaleX = if (LocalLayoutDirection.current == LayoutDirection.Rtl) -1f else 1f,
                        scaleY = 1f
                    )
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("storiesImageTestTag"),
                contentScale = ContentScale.FillWidth,
            )
            // remember builds the formatter once and reuses it across recompositions.
            // getNumberInstance uses the default locale, so the step numbers appear in that
            // locale's digits.
            val format = remember { NumberFormat.getNumberInstance() }
            // The column is at least 170dp tall. IntrinsicSize.Max sizes its height to the tallest
            // intrinsic height its children report.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 40.dp)
                    .defaultMinSize(minHeight = 170.dp)
                    .height(IntrinsicSize.Max),
            ) {
                // format(1L) renders "1" in locales that use Western digits and the local digit
                // form elsewhere.
                StoriesNumberedItem(
                    iteration = format.format(1L),
                    text = stringResource(R.string.preparation_stories_comfy_clothes)
                )
                // The 8dp spacer separates the two tips vertically.
                Spacer(Modifier.height(8.dp))
                StoriesNumberedItem(
                    iteration = format.format(2L),
                    text = stringResource(R.string.preparation_stories_place_room_to_move)
                )
            }
        }
    }
}
