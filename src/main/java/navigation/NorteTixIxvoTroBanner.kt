/*
 * Draws a tappable promo banner row with a fixed image, an optional uppercase discount badge above
 * the product title, and a small action button. The view action is reported from a LaunchedEffect
 * when the banner enters composition. Taps on either the row or the button launch the same clicked
 * action in a coroutine scope remembered by this composable. One remembered interaction source is
 * passed to both the row's clickable and the button.
 */
package navigation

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.ButtonSmall
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun NorteTixIxvoTroBanner(
    props: BannerProps,
    modifier: Modifier = Modifier
) {
    // The scope is tied to this composable, so leaving composition cancels pending actions. It
    // lets the plain onClick lambdas start suspend actions.
    val scrollScope: CoroutineScope = rememberCoroutineScope()

    // The Unit key runs this once each time the banner enters composition. Recomposing with new
    // props does not run it again, so a replaced viewed flow is not invoked until re-entry.
    LaunchedEffect(Unit) {
        props.viewed.action()
    }

    // It is remembered so the same source survives recomposition while the row and the button both
    // use it.
    val interactionSource = remember { MutableInteractionSource() }

    // The modifier order matters here. The clip comes before the background so the fill gets
    // rounded corners. The clickable comes before the padding so the padded margin is tappable
    // too.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(LocaleTheme.colorsLocal.current.bannerBackground)
            .clickable(
                onClick = { scrollScope.launch { props.clicked.action() } },
                indication = LocalIndication.current,
                interactionSource = interactionSource
            )
            .padding(8.dp)
    ) {
        // With a null contentDescription the image is skipped by accessibility services. Crop
        // fills the 72dp square without letterboxing.
        Image(
            contentScale = ContentScale.Crop,
            painter = painterResource(
                id = R.drawable.img_pilates_kit
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(72.dp)
                .background(LocaleTheme.colorsLocal.current.imageBackground)
                .testTag(
                    tag = "workout_preview_promo_banner_image_test_tag"
                )
        )

        Spacer(
            modifier = Modifier.width(12.dp)
        )

        // A weight of 1f gives the text column all the width left after the image, the spacers and
        // the button. This keeps the button at the row's end.
        Column(
            modifier = Modifier
                .weight(
                    weight = 1f
                )
        ) {
            // The badge appears only when discount is non-null, and its text is uppercased, so
            // "20% off" shows as "20% OFF".
            props.discount?.let {
                Text(
                    text = it.uppercase(),
                    color = LocaleTheme.colorsLocal.current.badgeText,
                    textAlign = TextAlign.Start,
                    style = LocaleTheme.typographyLocal.current.bodySmallSemibold.copy(
                        fontSize = 10.sp,
                        lineHeight = 12.sp
                    ),
                    modifier = Modifier
                        .background(
                            color = LocaleTheme.colorsLocal.current.badgeBackground,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(
                            horizontal = 4.dp,
                            vertical = 2.dp
                        )
                        .testTag(
                            tag = "workout_preview_promo_banner_discount_test_tag"
                        )
                )

                // This gap sits inside the let block, so without a badge the title starts at the
                // column top.
                Spacer(
                    modifier = Modifier.height(6.dp)
                )
            }

            Text(
                text = props.productTitle,
                style = LocaleTheme.typographyLocal.current.headlineMedium,
                color = LocaleTheme.colorsLocal.current.titleText,
                modifier = Modifier
                    .testTag(
                        tag = "workout_preview_promo_banner_title_test_tag"
                    )
            )
        }

        Spacer(
            modifier = Modifier.width(12.dp)
        )

        // The button dispatches the same clicked action as a tap on the row.
        ButtonSmall(
            text = props.actionText,
            type = ButtonSmallType.WHITE,
            onClick = { scrollScope.launch { props.clicked.action() } },
            interactionSource = interactionSource,
            modifier = Modifier.testTag(
                tag = "workout_preview_promo_banner_button_test_tag"
            )
        )

        // This adds to the row's 8dp padding, giving 16dp after the button.
        Spacer(
            modifier = Modifier.width(8.dp)
        )
    }
}
