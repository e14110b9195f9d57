/*
 * Renders a treadmill-setup story page: a centered title from string resources, a caller-supplied
 * description, then an image with a column of setting cards laid over its upper-left area.
 * TuneTreadmillContent builds the page and draws one EquipmentSettingsCard per item, in list
 * order, passing only each item's title and value strings. Colors and typography come from theme
 * composition locals. Test tags on each element let UI tests find them.
 */
package app.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.render.composeBody
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.stories.state.EquipmentSettingsItem
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.stories.ui.adaptiveDp
import app.stories.ui.storyImageSize as adaptiveImageSize
import androidx.compose.ui.res.stringResource as localizedString

@Composable
private fun EquipmentSettingsCard(modifier: Modifier, title: String, value: String) {
    // Min intrinsic height sizes the card to its two texts instead of stretching. Clipping before
    // the background makes the rounded corners cut the fill.
    Column(modifier = modifier
        .height(IntrinsicSize.Min)
        .clip(RoundedCornerShape(8.dp))
        .background(LocalColors.current.backgroundSecondary)) {
        // Top padding here and bottom padding on the value keep the two lines stacked without a
        // gap. The shared 12dp side padding lines up their left edges.
        Text(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
            text = title,
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary
        )
        // One line only, so inside the column capped at 170dp a long value is cut off rather than
        // making the card taller.
        Text(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            text = value,
            style = LocalTypography.current.subtitle,
            color = LocalColors.current.textPrimary,
            maxLines = 1
        )
    }
}

/**
 * imageRes must be a drawable resource id, as its annotation requires.
 */
@Composable
internal fun TuneTreadmillContent(
    description: String,
    items: List<EquipmentSettingsItem>,
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to full width rather than
    // replacing it. For example, caller padding ends up inside the full-width bounds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(start = 28.dp, top = 16.dp, end = 28.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            text = localizedString(R.string.treadmill_stories_tune_treadmill_title),
            style = LocalTypography.current.title,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("storiesDescriptionTestTag"),
            text = description,
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center
        )
        // Box stacks its children in order, so the cards column, declared after the image, is
        // drawn on top of it. adaptiveDp picks the top padding from 16dp or 24dp.
        Box(Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = adaptiveDp(16.dp, 24.dp), end = 20.dp)) {
            // FillWidth scales the image to the box width and keeps its aspect ratio. The 16dp
            // clip rounds its corners.
            Image(
                painter = painterResource(imageRes),
                contentDescription = "Prepare place for training",
                modifier = Modifier
                    .fillMaxSize()
                    .adaptiveImageSize()
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("storiesImageTestTag"),
                contentScale = ContentScale.FillWidth
            )

            // Settings cards are drawn over the image
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 40.dp)
                    .widthIn(max = 170.dp)
                    .width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // An empty list leaves the image alone with no cards. The column's width is the
                // widest card's intrinsic width, capped at 170dp.
                for (equipmentSetting in items) {
                    // Every card carries the same test tag, so tests find them as a group. For
                    // example, three items give three nodes with this tag.
                    EquipmentSettingsCard(
                        modifier = Modifier.testTag("EquipmentSettingsCardTestTag"),
                        title = equipmentSetting.title, value = equipmentSetting.value
                    )
                }
            }
        }
    }
}

/** The settings card in the compiled form its lambda (`LabeledContentLambda`) calls: the Composer and flags first. */
internal fun equipmentSettingsCard(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, title: String, value: String) =
    composer.composeBody { EquipmentSettingsCard(modifier, title, value) }

/** The tune-treadmill page under the name its compiled-form lambda (`ListContentLambda`) calls. */
@Composable
internal fun tuneTreadmillContent(description: String, items: List<EquipmentSettingsItem>, modifier: Modifier, @DrawableRes imageRes: Int) =
    TuneTreadmillContent(description, items, modifier, imageRes)
