/*
 * Renders the loaded one-time gift offer as content that takes scaffold padding. A weighted upper
 * column holds the title, an optional discount row, the struck-through old price and the gift
 * image. Below it come the new price and the yearly-access line, then a weighted button column and
 * the legal text. Both tap handlers are built from the same loaded state and coroutine scope
 * inside remember, so recomposition reuses them until one of their keys changes. The purchase
 * handler also receives the context, purchase source and popup host.
 */
package app.promo.offer

import app.promo.offer.GiftPurchaseViewState as GiftPurchaseState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.workoutme.R

import androidx.compose.ui.res.stringResource
import app.text.spans.bold
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.pulseEffect
import app.promo.offer.GiftPurchaseViewState.DiscountStatus

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState

import kotlinx.coroutines.CoroutineScope

/**
 * Because it is a composable function type, an instance can be passed wherever a (PaddingValues)
 * -> Unit content lambda is expected. All inputs are fixed at construction, so showing a different
 * state needs a new instance.
 */
internal class OfferScreenContent(
    private val state: GiftPurchaseState.GiftPurchaseLoaded,
    private val scope: CoroutineScope,
    private val purchaseSource: PurchaseSource,
    private val popupState: PopupHostState,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Padding comes before fillMaxSize, so the column fills only the area inside the scaffold
        // insets.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weights split the height left over after the unweighted children. Here 1.69 and 0.7
            // sum to 2.39, so this column gets about 70.7% of that space and the button column
            // below gets about 29.3%.
            Column(
                modifier = Modifier
                    .weight(1.69f),
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.subscription_one_time_offer),
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = 20.dp)
                        .testTag("screenTitleTestTag"),
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.h1,
                )

                // The status is bound to a local so the Discounted branch can smart-cast and read
                // its discount text. Every other status adds nothing, so the old price then
                // follows the title after only the 8dp spacer.
                when (val discountStatus = state.discountStatus) {
                    is DiscountStatus.Discounted -> {
                        Spacer(Modifier.size(14.dp))
                        Row(

                            Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = R.string.onboarding_your_discount_applied),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .testTag("discountTextTestTag"),
                                textAlign = TextAlign.Center,
                                style = LocaleTheme.typographyLocal.current.h5,
                            )
                            // The badge sits 8dp after the label text and keeps its default theme
                            // colours, because background and color are not passed.
                            discountBadge(
                                text = discountStatus.discount,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .testTag("discountLabelTestTag"),
                            )
                        }
                    }
                    else -> {

                    }
                }
                Spacer(Modifier.size(8.dp))
                // The old price is shown struck through in accent blue, with the h2 style
                // overridden to 36sp and bold.
                Text(
                    text = state.subscriptionOldPrice,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = 20.dp)
                        .testTag("oldPriceTestTag"),
                    color = LocaleTheme.colorsLocal.current.accentBlue,
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.h2.copy(
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.LineThrough
                    ),
                )

                // The box takes all the height left in the weighted column, and inside it the
                // image is centred and never taller than 130dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(10.dp),
                ) {
                    // A null content description marks the image as decorative for accessibility
                    // services.
                    Image(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .heightIn(max = 130.dp)
                            .testTag("giftApplaunchImage"),
                        painter = painterResource(id = R.drawable.img_gift_applaunch),
                        contentDescription = null,
                    )
                }
            }

            Text(
                text = state.subscriptionNewPrice,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 20.dp)
                    .testTag("newPriceTestTag"),
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.largeTitle,
            )

            Spacer(Modifier.size(7.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 20.dp)
                    .testTag("newPriceDescTestTag"),
                text = stringResource(R.string.gift_subscription_yearly_access).bold(),
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.h5,
            )
            // The gradient fades from transparent at the top to the theme background at 30% of the
            // column's height and stays solid below. In a 100dp column, the top 30dp blend into
            // the content above the button.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .weight(0.7f)
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = *arrayOf(
                                0.0f to Color.Transparent,
                                0.3f to LocaleTheme.colorsLocal.current.background,
                                1.0f to LocaleTheme.colorsLocal.current.background
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Center,
            ) {
                // The context is read here, during composition, because the click handler runs
                // outside composition and cannot read LocalContext itself.
                val context = LocalContext.current

                ButtonIcon(
                    text = stringResource(R.string.subscription_claim_offer),
                    onClick = remember(context, scope, state, purchaseSource, popupState) {
                        ClaimOfferClickHandler(context, scope, state, purchaseSource, popupState)
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 10.dp,
                        )
                        .pulseEffect(
                            color = LocaleTheme.colorsLocal.current.btnSecondaryPressed.value.toLong(),
                        )
                        .testTag("purchaseButtonTestTag"),
                )
            }
            // The keys are only scope and state, the two values the policy handler holds.
            val onPolicyClickHandler = remember(scope, state) { OfferPolicyClickHandler(scope, state) }

            // The legal text receives the same new-price string that is shown above the button.
            LegalTextSection(
                onPolicyClicked = onPolicyClickHandler,
                price = state.subscriptionNewPrice,
            )
            // A fixed 32dp gap ends the screen below the legal text.
            Spacer(modifier = Modifier.size(32.dp))
        }
    }
}
