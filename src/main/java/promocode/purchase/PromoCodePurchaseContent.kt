/*
 * Lays out the scrollable promo-code purchase screen as one centered column: a header built from
 * the passed title, then the offer headline, an image, a separator, the description, the purchase
 * button and the policy links. All copy and callbacks come from the PromoCodePurchaseProps value,
 * whose text fields are resource ids resolved here through localizedString. Click handlers don't
 * run the props' actions inline; each one is started in a coroutine on the caller's scope. The
 * caller also owns the scroll state, so it survives recomposition of this function.
 */
package promocode.purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.Button
import com.jalvivo.workoutme.R
import dividers.Separator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun PromoCodePurchaseContent(
    paddingValues: PaddingValues,
    title: AnnotatedString,
    copy: PromoCodePurchaseProps,
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    // Padding is applied before verticalScroll, so the scaffold insets stay fixed around the
    // scrolling area instead of scrolling away with the content.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PromoCodeHeader(title)

        Spacer(Modifier.height(28.dp))

        // The test tags here and below are the handles UI tests use to find each element, so
        // renaming one breaks those lookups.
        Text(
            text = localizedString(copy.title),
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .testTag("promo_code_purchase_offer_title"),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )

        Spacer(Modifier.height(20.dp))

        // A null content description marks the image as decorative, so accessibility services skip
        // it. The background is drawn behind the image with 12 percent rounded corners, and
        // FillWidth scales the picture to the padded width while keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.img_promo_code),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.backgroundSecondary, RoundedCornerShape(12))
                .testTag("promo_code_purchase_image"),
            contentScale = ContentScale.FillWidth,
        )

        Spacer(Modifier.height(24.dp))

        Separator(color = LocalAppColors.current.separator)

        Spacer(Modifier.height(20.dp))

        PromoCodeDescription(copy.description)

        Spacer(Modifier.height(20.dp))

        // The button's onClick returns at once because the purchase action is launched on the
        // scope rather than awaited on the click.
        Button(
            text = localizedString(copy.buttonText),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("promo_code_purchase_button"),
            onClick = { scope.launch { copy.onPurchaseClick() } },
        )

        Spacer(Modifier.height(20.dp))

        // The tapped link is passed through unchanged to the props' policy callback, again inside
        // a launched coroutine.
        PoliciesInfo(
            onLinkClick = { link -> scope.launch { copy.onPolicyClick(link) } },
        )
    }
}
