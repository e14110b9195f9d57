/*
 * Lays out the home-gym set-up step of the stories: a centred title, a description, and an
 * illustration with a short numbered checklist pinned to its top end corner. Invoking the object
 * applies the caller's innerPadding to a full-size column and calls the three private composables
 * in a fixed order, which sets their vertical stacking. Each piece starts from a fresh Modifier
 * and sets a testTag so UI tests can find it.
 */
package app.stories5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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

import storiesmodel.PreparationItem
import app.carousel.NumberedItemRow
import app.theme.typographyLocal as LocalAppTypography
import theme.LocalColorPalette
import uikit.adaptiveDp
import uikit.formattedNumber
import androidx.compose.ui.res.stringResource

object HomeGymSetupScreen {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        // Padding comes before fillMaxSize, so the content sits inside innerPadding rather than
        // under it.
        val modifier = Modifier
        Column(
            modifier = modifier
                .padding(innerPadding)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StoriesWelcomeTitle()
            StoriesWelcomeDescription()
            StoriesWelcomeItem()
        }
    }

    @Composable
    private fun StoriesWelcomeTitle() {
        val modifier = Modifier
        Text(
            text = stringResource(R.string.home_gym_stories_set_up_your_space_header),
            modifier = modifier
                .padding(start = 28.dp, top = 16.dp, end = 28.dp)
                .testTag(
                    tag = "storiesWelcomeTitleTestTag"
                ),
            color = LocalColorPalette.current.secondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
    }

    @Composable
    private fun StoriesWelcomeDescription() {
        val modifier = Modifier
        Text(
            text = stringResource(R.string.home_gym_stories_set_up_your_space_description),
            modifier = modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag(
                    tag = "storiesDescriptionTestTag"
                ),
            color = LocalColorPalette.current.primary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    }

    @Composable
    private fun StoriesWelcomeItem() {
        val modifier = Modifier
        // TopEnd alignment overlays the checklist column on the image's top end corner. That
        // alignment follows layout direction, so the checklist moves to the left in RTL.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = adaptiveDp(16.dp, 24.dp), end = 20.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Mirror the image in right-to-left layouts
            val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
            // Scale is applied before clip, so the rounded corners are cut on the already mirrored
            // image. scaleY stays 1, so only the horizontal axis flips.
            Image(
                painter = painterResource(R.drawable.img_stories_home_gym_female_space),
                contentDescription = "Prepare place for training",
                modifier = modifier
                    .fillMaxWidth()
                    .scale(scaleX = if (isRtl) -1f else 1f, scaleY = 1f)
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("storiesImageTestTag"),
                contentScale = ContentScale.FillWidth,
            )
            // remember keeps the same two-item list across recompositions. Only resource ids are
            // stored; their text is resolved on each composition by stringResource below.
            val items = remember {
                listOf(
                    PreparationItem(R.string.preparation_stories_comfy_clothes),
                    PreparationItem(R.string.preparation_stories_place_room_to_move),
                )
            }
            // widthIn caps the checklist at 156 dp. width(IntrinsicSize.Max) then sizes it to its
            // widest row within that cap, so all rows share one width and longer text wraps.
            Column(
                modifier = modifier
                    .padding(top = 20.dp, end = 20.dp)
                    .widthIn(max = 156.dp)
                    .width(IntrinsicSize.Max),
            ) {
                // Displayed numbers are one-based: index 0 becomes formattedNumber(1) and index 1
                // becomes formattedNumber(2).
                items.forEachIndexed { index, item ->
                    NumberedItemRow(
                        modifier = modifier,
                        formattedNumber(index + 1),
                        stringResource(item.textRes),
                        3,
                    )
                    // The 8 dp spacer goes only between rows. With two items this yields exactly
                    // one spacer, and nothing trails the last row.
                    if (index != items.lastIndex) {
                        Spacer(modifier = modifier.height(8.dp))
                    }
                }
            }
        }
    }
}
