/*
 * Builds a Compose screen with a localized uppercase header, a centered title and a description,
 * stacked above an illustration that has a numbered checklist drawn over it. PlaceContent lays out
 * the column and puts PlaceChecklist in the same Box as the image, so the list overlaps the
 * picture instead of following it. Colors and text styles come from LocaleTheme's composition
 * locals and are read each time the screen composes.
 */
package app.stories.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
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
import app.home.ui.showNumberedItem
import app.theme.LocaleTheme
import dimens.adaptiveDp
import androidx.compose.ui.res.stringResource as localizedString
import com.jalvivo.workoutme.R
import java.text.NumberFormat

@Composable
fun PlaceContent(modifier: Modifier) {
    // The caller's modifier is chained after fillMaxSize, so it can add padding or limits on top
    // of the full-size default.
    Column(
        modifier = Modifier.fillMaxSize() then modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = localizedString(R.string.preparation_stories_place_header).uppercase(),
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .testTag("storiesHeaderTestTag"),
            color = LocaleTheme.colorsLocal.current.accent,
            style = LocaleTheme.typographyLocal.current.buttonMedium,
        )
        Text(
            text = localizedString(R.string.preparation_stories_place_title),
            modifier = Modifier
                .padding(start = 28.dp, top = 8.dp, end = 28.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.titleMedium,
        )
        Text(
            text = localizedString(R.string.preparation_stories_place_description),
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("storiesDescriptionTestTag"),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium,
        )
        // Box stacks its children, so the checklist below is drawn on top of the illustration, not
        // under it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = adaptiveDp(16, 24), end = 20.dp),
        ) {
            // Mirror the illustration horizontally for right-to-left layouts
            val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
            // FillWidth scales the image to the Box width and lets its height follow the aspect
            // ratio; a scaleX of -1 flips only the drawing, not the layout size, and the rounded
            // clip is symmetric, so it looks the same either way.
            Image(
                painter = painterResource(id = R.drawable.img_stories_wall_pilates_female_place),
                contentDescription = "Prepare place for training",
                modifier = Modifier
                    .fillMaxWidth()
                    .scale(scaleX = if (rtl) -1f else 1f, scaleY = 1f)
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("storiesImageTestTag"),
                contentScale = ContentScale.FillWidth,
            )
            // The Box's own 20dp start padding also applies here, so the list starts 20dp inside
            // the image's start edge and 40dp below its top.
            PlaceChecklist(
                modifier = Modifier.padding(start = 20.dp, top = 40.dp),
            )
        }
    }
}

@Composable
fun PlaceChecklist(modifier: Modifier) {
    // remember keeps one formatter for as long as this composable stays in composition; it takes
    // the default locale when it is first created, so a later locale change only shows after it is
    // created again.
    val formatter: NumberFormat = remember { NumberFormat.getNumberInstance() }
    // The 170dp cap makes long translated lines wrap; IntrinsicSize.Max sizes the column to the
    // largest intrinsic height of its children.
    Column(
        modifier = modifier
            .widthIn(max = 170.dp)
            .height(IntrinsicSize.Max),
    ) {
        // Numbers go through the locale formatter instead of being fixed literals, so locales with
        // other digit systems show their own digits; items are always numbered 1 to 3 in this
        // order.
        showNumberedItem(
            null,
            number = formatter.format(1L),
            text = localizedString(R.string.preparation_stories_place_comfy_place),
        )
        Spacer(modifier = Modifier.height(8.dp))
        showNumberedItem(
            null,
            number = formatter.format(2L),
            text = localizedString(R.string.preparation_stories_place_clear_wall),
        )
        Spacer(modifier = Modifier.height(8.dp))
        showNumberedItem(
            null,
            number = formatter.format(3L),
            text = localizedString(R.string.preparation_stories_place_enough_space),
        )
    }
}
