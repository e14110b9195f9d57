/*
 * Lays out a welcome page inside one ConstraintLayout, with an illustration at the top and a
 * rounded content sheet that overlaps the image's lower edge. The sheet holds an optional
 * uppercased title, an optional subtitle, and a card that lists each info item with its icon, with
 * dividers between items. Colours and text styles come from the app theme locals.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.stories.state.WelcomePageInfoItem
import divider.Divider
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R

/**
 * Passing null as subtitle removes the subtitle text, while leaving it out reads a string resource
 * during composition.
 */
@Composable
internal fun StoriesWelcomePage(
    title: String?,
    infoItems: List<WelcomePageInfoItem>,
    modifier: Modifier,
    subtitle: String? = stringResource(R.string.preparation_stories_welcome_title),
    @DrawableRes illustration: Int = R.drawable.img_stories_wall_pilates_female_welcome,
    itemsTopPadding: Dp = 24.dp,
    imageAlignment: Alignment = Alignment.BottomCenter
) {
    ConstraintLayout(Modifier.fillMaxSize().then(modifier)) {
        val image = createRef()
        val content = createRef()

        // This height comes from the screen configuration in dp, not from measured layout, so it
        // reflects the whole screen rather than the space this page is given.
        val screenHeightDp = LocalContext.current.resources.configuration.screenHeightDp

        // Short screens get a wider (lower) image so the content sheet stays visible
        val imageRatio = if (screenHeightDp <= 750) 1.05f else 0.92f

        // aspectRatio is width over height, so on a screen 360 dp wide a ratio of 1.05 gives an
        // image about 343 dp tall and 0.92 gives one about 391 dp tall.
        Image(
            painter = painterResource(illustration),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(imageRatio)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // The width spans from start to end and aspectRatio derives the height from
                    // it; Crop fills that box, and imageAlignment decides which part of the
                    // illustration stays visible.
                    width = Dimension.fillToConstraints
                }
                .testTag("storiesImageTestTag"),
            alignment = imageAlignment,
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The content sheet overlaps the bottom edge of the image
                    top.linkTo(image.bottom, margin = (-29).dp)
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(LocalAppColors.current.sheetBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without a title, a 20 dp spacer keeps the next element clear of the sheet's rounded
            // top.
            if (title != null) {
                Text(
                    text = title.uppercase(),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 40.dp, end = 20.dp)
                        .testTag("storiesHeaderTestTag"),
                    color = LocalAppColors.current.headerText,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.header,
                )
            } else {
                Spacer(Modifier.height(20.dp))
            }

            // Unlike the title, a missing subtitle leaves no spacer, so the card then sits
            // itemsTopPadding below whatever came before it.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                        .testTag("storiesWelcomeTitleTestTag"),
                    color = LocalAppColors.current.titleText,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.title,
                )
            }

            // Padding placed before clip and background insets the card 20 dp from the sheet
            // edges, while the vertical padding placed after them keeps the items off the rounded
            // corners.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = itemsTopPadding, end = 20.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(LocalAppColors.current.cardBackground)
                    .padding(vertical = 8.dp)
            ) {
                // An empty infoItems list still draws the card, showing only its 16 dp of vertical
                // padding.
                infoItems.forEachIndexed { index, welcomeCardInfoItem ->
                    InfoItem(
                        text = welcomeCardInfoItem.text,
                        icon = {
                            Icon(
                                painter = painterResource(welcomeCardInfoItem.iconRes),
                                contentDescription = null,
                                tint = LocalAppColors.current.iconTint,
                            )
                        },
                        modifier = Modifier.padding(horizontal = 18.dp),
                    )

                    // Dividers go only between items; with three items, indices 0 and 1 get one
                    // and index 2, the lastIndex, does not.
                    if (index < infoItems.lastIndex) {
                        Divider(
                            color = LocalAppColors.current.divider,
                            modifier = Modifier.padding(horizontal = 18.dp),
                        )
                    }
                }
            }
        }
    }
}
