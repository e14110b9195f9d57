/*
 * Builds a Compose column body from a single imageScale value, which the wide card's image and
 * both half-width cards' images all take, so one number zooms all three pictures together. Each
 * card is a Box holding an image and, drawn after it, a bordered label box with a themed string,
 * so the label lies over the picture's top-left corner. The returned lambda has a ColumnScope
 * receiver, so it runs only inside a Column.
 */
package app.onboarding.syronor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors

// A wide "activity" card followed by a row of two cards (hydration, nutrition), each an image with a label on top.
fun readyBalanceContent(imageScale: Float): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(ThemeAccessors.colors.cardBackground)
    ) {
        // The scale lives in a graphics layer, so it changes only drawing, not measured size: the
        // card's height follows the unscaled image, and a scale above 1 spills past it and is cut
        // off by the card's rounded clip. With the origin at top centre, a scale of 1.2 widens the
        // image equally to left and right. All three images share this test tag, so a lookup by it
        // matches three nodes.
        Image(
            painter = painterResource(R.drawable.img_ready_balance),
            contentDescription = "",
            modifier = Modifier
                .testTag("mentalImage")
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                // Scale from the top edge so the image grows downwards
                .graphicsLayer(
                    scaleX = imageScale,
                    scaleY = imageScale,
                    transformOrigin = TransformOrigin(0.5f, 0f)
                )
                .clipToBounds(),
            contentScale = ContentScale.FillWidth,
        )
        // Drawn after the image and at the Box's default top-start alignment, this label sits over
        // the picture, 8dp in from the card's corner. Border and background use the same 8dp
        // shape, so the outline matches the fill.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .border(1.dp, ThemeAccessors.colors.borderColor, RoundedCornerShape(8.dp))
                .background(ThemeAccessors.colors.labelBackground, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
        ) {
            // The padding is inside the label's border, giving the text 8dp at the sides and 4dp
            // above and below.
            Text(
                text = stringResource(R.string.feature_onboarding_ready_balance_activity),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(vertical = 4.dp),
                color = ThemeAccessors.colors.labelTextColor,
                style = ThemeAccessors.typography.labelStyle
            )
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both cards take weight 1, so they split the width left after the 8dp gap equally: a
        // 328dp row gives (328 - 8) / 2 = 160dp each.
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(ThemeAccessors.colors.cardBackground)
        ) {
            // Here the clip comes before the graphics layer, so the scaled drawing is cut to the
            // image's own bounds rather than only by the card's rounded clip. No origin is given,
            // so scaling grows from the centre in every direction.
            Image(
                painter = painterResource(R.drawable.img_water_bottle),
                contentDescription = "",
                modifier = Modifier
                    .testTag("mentalImage")
                    .clipToBounds()
                    .graphicsLayer(scaleX = imageScale, scaleY = imageScale)
                    .fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
            // Same overlaid label as on the wide card, here holding the hydration text.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .border(1.dp, ThemeAccessors.colors.borderColor, RoundedCornerShape(8.dp))
                    .background(ThemeAccessors.colors.labelBackground, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
            ) {
                Text(
                    text = stringResource(R.string.feature_onboarding_ready_balance_hydration),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp),
                    color = ThemeAccessors.colors.labelTextColor,
                    style = ThemeAccessors.typography.labelStyle
                )
            }
        }
        // Second half-width card; it mirrors the hydration card except for its image and label.
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(16.dp))
                .background(ThemeAccessors.colors.cardBackground)
        ) {
            Image(
                painter = painterResource(R.drawable.img_white_ceramic_plate),
                contentDescription = "",
                modifier = Modifier
                    .testTag("mentalImage")
                    .clipToBounds()
                    .graphicsLayer(scaleX = imageScale, scaleY = imageScale)
                    .fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .border(1.dp, ThemeAccessors.colors.borderColor, RoundedCornerShape(8.dp))
                    .background(ThemeAccessors.colors.labelBackground, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // Nutrition label text, styled the same as the other two labels.
                Text(
                    text = stringResource(R.string.feature_onboarding_ready_balance_nutrition),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp),
                    color = ThemeAccessors.colors.labelTextColor,
                    style = ThemeAccessors.typography.labelStyle
                )
            }
        }
    }
}
