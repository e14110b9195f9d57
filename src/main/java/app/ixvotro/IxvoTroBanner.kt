/*
 * Renders a rounded promotional banner row from IxvoTroBannerProps: an image, an optional discount
 * pill, the product title and a small action button. The viewed action runs when the banner enters
 * composition. A remembered value, updated by the visibility tracker, is passed to the clicked
 * action from both the row click and the button click.
 */
package app.ixvotro

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import kotlinx.coroutines.launch
import app.designsystem.button.ButtonSmall
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.visibility.onVisibilityChanged

/**
 * Both offset parameters are only forwarded to onVisibilityChanged; the lambda is never invoked in
 * this function itself.
 */
@Composable
fun IxvoTroBanner(
    props: IxvoTroBannerProps,
    topVisibilityOffset: () -> Int,
    onTopVisibilityOffset: Int,
    modifier: Modifier = Modifier
) {
    // This scope is tied to the composition, so a click action still running is cancelled when the
    // banner leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Latest value reported by the visibility tracker; sent along with click events.
    var density by remember { mutableStateOf(0f) }

    // Keyed on Unit, so it fires once per entry into composition; recomposition or new props do
    // not re-run it, but removing and re-adding the banner does.
    LaunchedEffect(Unit) {
        props.viewed.action()
    }

    // This one source is shared by the row's clickable and ButtonSmall, so both report press
    // interactions through it.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters: clip comes before background and clickable so the fill and press
    // indication keep the 12dp corners, and padding comes last so the 8dp inset stays inside the
    // clickable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.white0, RectangleShape)
            .clickable(interactionSource = interactionSource, indication = LocalIndication.current) {
                // density is read when this coroutine starts, so it carries the latest tracker
                // value, or 0f if none has arrived yet.
                coroutineScope.launch {
                    props.clicked.action(density)
                }
            }
            .onVisibilityChanged(onTopVisibilityOffset, topVisibilityOffset) { value ->
                density = value
            }
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 80dp square cropped to fill, with the secondary background showing behind any
        // transparent parts of the painter.
        Image(
            painter = painterResource(props.imageRes),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(80.dp)
                .background(LocalColors.current.backgroundSecondary, RectangleShape)
                .testTag("workout_preview_promo_banner_image_test_tag"),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives this column the width left after the image, the spacers and the button,
        // so a long title wraps instead of pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // When discount is null, both the pill and its 6dp gap are skipped. Otherwise
            // uppercase() uses the invariant locale ("20% off" becomes "20% OFF"), and unbounded
            // wrapContentWidth lets the one-line pill measure at full text width even past the
            // column.
            props.discount?.let { discount ->
                Text(
                    text = discount.uppercase(),
                    modifier = Modifier
                        .wrapContentWidth(Alignment.Start, unbounded = true)
                        .background(LocalColors.current.backgroundAccent, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                        .testTag("workout_preview_promo_banner_discount_test_tag"),
                    color = LocalColors.current.neonGreen0,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = LocalTypography.current.caption2
                )
                Spacer(modifier = Modifier.height(6.dp))
            }

            Text(
                text = props.productTitle,
                modifier = Modifier
                    .testTag("workout_preview_promo_banner_title_test_tag"),
                color = LocalColors.current.neonGreen2,
                style = LocalTypography.current.title1
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Same click path as the row, so a tap on the button or on the rest of the banner sends
        // the same clicked action with the same value.
        ButtonSmall(
            buttonType = ButtonSmallType.WHITE,
            modifier = Modifier
                .testTag("workout_preview_promo_banner_button_test_tag"),
            text = props.actionText,
            interactionSource = interactionSource,
            onClick = {
                coroutineScope.launch {
                    props.clicked.action(density)
                }
            }
        )

        // This trailing 8dp adds to the row's own 8dp padding, leaving 16dp between the button and
        // the right edge.
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
    }
}
