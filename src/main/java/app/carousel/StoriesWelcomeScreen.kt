/*
 * Builds a welcome page in a ConstraintLayout, with an image pinned to the top and a rounded sheet
 * linked below it. The sheet holds an optional uppercase header, a title and a card of info items
 * with icons. The screen height from the current configuration decides how the image is sized and
 * scaled. Divider lines separate the rows in the card, and each row takes its icon from the item's
 * drawable resource.
 */
package app.carousel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.nortetix.stories.WelcomePageInfoItem
import dividers.HorizontalLine as SeparatorLine
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * When header is null, neither the header text nor its 8dp spacer is emitted, so the title follows
 * the 40dp top gap directly.
 */
@Composable
fun StoriesWelcomeScreen(
    @DrawableRes imageRes: Int,
    alignment: Alignment,
    header: String?,
    title: String,
    infoItems: List<WelcomePageInfoItem>,
) = ConstraintLayout {
    // The two refs tie the parts together, because content's top is linked to image's bottom.
    val (image, content) = createRefs()
    // Screens up to 750dp high get a fixed aspect ratio and a cropped image.
    val isCompactScreenHight =
        LocalContext.current.resources.configuration.screenHeightDp <= 750
    // On a 700dp-high screen the image gets aspectRatio(1.053f) and Crop, so the box is fixed and
    // the picture is cropped into it, positioned by alignment. On an 800dp screen it keeps the
    // plain modifier and FillWidth, so its height follows the image.
    Modifier.run { if (isCompactScreenHight) this.aspectRatio(1.053f) else this }
        .let { modifier ->
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = modifier
                    .constrainAs(image) { top.linkTo(parent.top) }
                    .testTag("storiesImageTestTag"),
                alignment = alignment,
                contentScale = if (isCompactScreenHight) ContentScale.Crop else ContentScale.FillWidth,
            )
        }
    // Only the top corners are rounded. The clip comes before background, so the fill follows the
    // rounded shape.
    Column(
        modifier = Modifier
            .constrainAs(content) { top.linkTo(image.bottom) }
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(LocalAppColors.current.backgroundPrimary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(40.dp))
        header?.let {
            Text(
                it.uppercase(),
                modifier = Modifier.padding(horizontal = 20.dp).testTag("storiesHeaderTestTag"),
                color = LocalAppColors.current.accent,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.overline,
            )
            Spacer(Modifier.height(8.dp))
        }
        Text(
            title,
            modifier = Modifier.padding(horizontal = 20.dp).testTag("storiesWelcomeTitleTestTag"),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
        Spacer(Modifier.height(32.dp))
        // The padding before clip and background insets the card 20dp from the sides, while the
        // vertical padding after background sits inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(LocalAppColors.current.backgroundSecondary)
                .padding(vertical = 8.dp),
        ) {
            infoItems.forEachIndexed { index, item ->
                InfoItemWithIcon(
                    item.text,
                    { Image(painter = painterResource(item.icon), contentDescription = null) },
                    Modifier.padding(horizontal = 18.dp),
                )
                // Dividers go only between rows, so two items give one line and a single item
                // gives none.
                if (index < infoItems.lastIndex) {
                    SeparatorLine(LocalAppColors.current.divider, Modifier.padding(horizontal = 18.dp))
                }
            }
        }
    }
}
