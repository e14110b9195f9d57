/*
 * Builds a Compose section for a premium subscription screen. From top to bottom it shows a
 * divider and a heading, a rounded card with an image above three feature rows, a band gift row,
 * and a closing text that embeds a subscription cost. SubscriptionSection is the entry point: it
 * calls FeatureItem three times and TelneToBand once, and passes its price strings on as text
 * without parsing them. showTrial only changes the bottom spacing of the closing text. All colors
 * and text styles come from ThemeAccessors, except one fixed gray.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.ThemeAccessors
import androidx.compose.ui.res.stringResource
import divider.DividerLine

/**
 * The caller must format both price strings, because they are shown as given. An empty
 * bandProductPrice leaves the struck-out price slot blank.
 */
@Composable
internal fun SubscriptionSection(
    trialProductSubscriptionCostInfo: String,
    bandProductPrice: String,
    showTrial: Boolean
) {
    // Children are stacked in call order, so moving a call moves that block on screen. The test
    // tag lets UI tests find the whole section.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "letYourCoachContainerTestTag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DividerLine(
            ThemeAccessors.colors.divider,
            Modifier.padding(
                start = 20.dp,
                top = 55.dp,
                end = 20.dp
            )
        )
        // Center alignment works within the text's own width. The parent column aligns children to
        // the start, so centering shows mainly when the title wraps onto several lines.
        Text(
            text = stringResource(R.string.premium_pack_ss_let_your_coach_title),
            modifier = Modifier.padding(
                start = 30.dp,
                top = 38.dp,
                end = 30.dp
            ),
            color = ThemeAccessors.colors.primaryText,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.titleLarge
        )
        // This padded wrapper gives the card 20dp side margins, matching the divider above and the
        // band below, plus an 8dp gap before the band.
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The clip rounds everything inside it, so the image's top corners and the feature
            // list's bottom corners both get the 20dp radius.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(20.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Crop with full width scales the image to span the card and trims any overflow. A
                // null content description means accessibility services skip it.
                Image(
                    painter = painterResource(R.drawable.img_premium_pack_ss_bottom_image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // The background fills any gaps between rows. Each FeatureItem paints the same
                // card color itself.
                Column(
                    modifier = Modifier.background(
                        color = ThemeAccessors.colors.cardBackground,
                        shape = RectangleShape
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // There are three rows with inset dividers between them and none after the
                    // last, so the rounded bottom corner is not crossed by a line.
                    FeatureItem(painterResource(R.drawable.ic_premium_pack_chats), itemText = stringResource(R.string.premium_pack_ss_everyday_guidience))
                    DividerLine(
                        ThemeAccessors.colors.divider,
                        Modifier.padding(start = 20.dp, end = 20.dp)
                    )
                    FeatureItem(painterResource(R.drawable.ic_premium_pack_fork_and_knife), itemText = stringResource(R.string.premium_pack_ss_nutrition_workout_coaching))
                    DividerLine(
                        ThemeAccessors.colors.divider,
                        Modifier.padding(start = 20.dp, end = 20.dp)
                    )
                    FeatureItem(painterResource(R.drawable.ic_premium_pack_whistle), itemText = stringResource(R.string.premium_pack_ss_blan_built))
                }
            }
        }
        // TelneToBand adds its own 20dp horizontal padding, so it lines up with the card without
        // extra wrapping here.
        TelneToBand(bandProductPrice = bandProductPrice)
        // The cost string fills the first format argument of the string resource. The bottom
        // padding is 40dp when showTrial is true and 110dp when it is false.
        Text(
            text = stringResource(R.string.premium_pack_ss_let_your_coach_bottom_text, trialProductSubscriptionCostInfo),
            modifier = Modifier
                .padding(
                    start = 60.dp,
                    top = 24.dp,
                    end = 60.dp,
                    bottom = if (showTrial) 40.dp else 110.dp
                )
                .testTag(tag = "telneToSubscriptionTestTag"),
            color = ThemeAccessors.colors.primaryText,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.numericalSmall
        )
    }
}

/**
 * Lays out one feature row: a tinted leading icon, text that takes the leftover width, and a
 * trailing check mark.
 */
@Composable
internal fun FeatureItem(
    itemIcon: Painter,
    itemText: String
) {
    // Only the top corners are rounded here, at 8dp. The enclosing card's own clip also applies on
    // top of this.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .background(
                color = ThemeAccessors.colors.cardBackground,
                shape = RectangleShape
            ),
        verticalAlignment = Alignment.Top
    ) {
        // The 22dp icon plus 14dp padding above and below gives the row at least 50dp of height.
        Icon(
            painter = itemIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 14.dp,
                    bottom = 14.dp
                )
                .size(22.dp),
            tint = ThemeAccessors.colors.iconTint
        )
        // This row is centered vertically against the leading icon. Its weighted text takes the
        // remaining width, which pushes the check mark to the end.
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = itemText,
                modifier = Modifier
                    .weight(1.0f)
                    .padding(
                        start = 12.dp,
                        top = 14.dp,
                        bottom = 14.dp
                    ),
                color = ThemeAccessors.colors.primaryText,
                style = ThemeAccessors.typography.bodyLarge
            )
            // No tint is passed, so the check mark uses Icon's default content tint instead of
            // iconTint. Its 13dp size plus 17dp padding above and below makes it 47dp tall.
            Icon(
                painter = painterResource(R.drawable.ic_premium_pack_check_mark),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 17.dp,
                        top = 17.dp,
                        end = 20.dp,
                        bottom = 17.dp
                    )
                    .size(13.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Draws a rounded card with an image tile on the left and two label-value rows on the right.
 */
@Composable
internal fun TelneToBand(bandProductPrice: String) {
    // The padding comes before fillMaxWidth, clip and background. This keeps the 20dp margins
    // outside the painted, rounded area.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(12.dp))
            .background(
                color = ThemeAccessors.colors.cardBackground,
                shape = RectangleShape
            ),
        verticalAlignment = Alignment.Top
    ) {
        // The tile's gray is a fixed color, not a theme color, so it stays the same across themes.
        // The tile has no end padding because the column's 14dp start padding supplies that gap.
        Box(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    bottom = 8.dp
                )
                .clip(shape = RoundedCornerShape(8.dp))
                .background(
                    color = Color(0xFFE9E9E9),
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.img_premium_pack_band_blue),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                contentScale = ContentScale.Fit
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 14.dp,
                    top = 17.dp,
                    end = 18.dp,
                    bottom = 14.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the label wrap within the leftover width, so the crossed-out
                // price stays at the end and is never squeezed out.
                Text(
                    text = stringResource(R.string.premium_pack_ss_special_gift),
                    modifier = Modifier.weight(1f),
                    color = ThemeAccessors.colors.highlightText,
                    style = ThemeAccessors.typography.buttonSmall
                )
                // The band's regular price is shown crossed out.
                Text(
                    text = bandProductPrice,
                    modifier = Modifier.testTag(tag = "telneToBandTestTag"),
                    color = ThemeAccessors.colors.primaryText,
                    textAlign = TextAlign.End,
                    style = ThemeAccessors.typography.priceText.copy(textDecoration = TextDecoration.LineThrough)
                )
            }
            // This row uses the same layout as the one above: a weighted label on the left and a
            // short end-aligned value in the accent color.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.more_tab_better_me_ft),
                    modifier = Modifier.weight(1f),
                    color = ThemeAccessors.colors.primaryText,
                    style = ThemeAccessors.typography.bodyMedium
                )
                Text(
                    text = stringResource(R.string.free_premium_free),
                    color = ThemeAccessors.colors.accentText,
                    textAlign = TextAlign.End,
                    style = ThemeAccessors.typography.bodyMedium
                )
            }
        }
    }
}
