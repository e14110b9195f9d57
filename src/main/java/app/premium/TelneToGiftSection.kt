/*
 * Draws the gift band of the premium pack: one rounded card with a gradient background that stacks
 * a gift icon, a title, a bracelet illustration and a closing line of text, all centered. Unlike
 * the other two sections, it reads colors and typography through `.current` on the aliased theme
 * locals instead of through ThemeAccessors. Its text and icon use the on-accent colors, which are
 * drawn over the gradient.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.workoutme.R

@Composable
fun TelneToGiftSection() {
    // The card is inset 20dp on the start, top and end but not at the bottom. clip comes before
    // background, so the gradient is cut to the 24dp rounded corners. linearGradient is given no
    // start or end offsets, so it runs from the card's top-left corner to its bottom-right. The
    // first and last stops hold the same value, so both ends of the diagonal show one color.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFF68787),
                        Color(0xFFE03E3E),
                        Color(0xFFF05555),
                        Color(0xFFF68787)
                    )
                )
            )
            .testTag("bandContainerTestTag"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so it has no contentDescription, and its tint uses the on-accent
        // icon color to stand out against the gradient.
        Icon(
            modifier = Modifier
                .padding(top = 38.dp)
                .size(35.dp),
            painter = painterResource(R.drawable.ic_premium_pack_gift),
            contentDescription = null,
            tint = LocalColors.current.iconOnAccent
        )
        // Side padding of 20dp keeps a long title from touching the rounded edges, and each
        // wrapped line is centered.
        Text(
            modifier = Modifier.padding(start = 20.dp, top = 25.dp, end = 20.dp),
            text = stringResource(R.string.premium_pack_ss_gift_title_ft),
            color = LocalColors.current.textOnAccent,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.titleMedium
        )
        // The bracelet image fills the card width and scales with ContentScale.Fit, so its height
        // follows its own proportions.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            painter = painterResource(R.drawable.img_premium_pack_bracelet),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        // This is the last child, so its 32dp vertical padding also sets the gap above the card's
        // bottom edge. The wider 47dp side padding narrows where this secondary text wraps.
        Text(
            modifier = Modifier.padding(horizontal = 47.dp, vertical = 32.dp),
            text = stringResource(R.string.premium_pack_ss_gift_second_text),
            color = LocalColors.current.textOnAccentSecondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodyLargeSemibold
        )
    }
}
