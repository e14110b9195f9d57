/*
 * Builds the promo-code purchase screen in Compose. PromoCodeScreen shows content only once the
 * view state is Loaded, and hands the props and the current UI effect to PromoCodeLoadedScreen.
 * That screen reports a screen view once and shows a no-internet snackbar when the effect asks for
 * it. It lays out a fixed header with a close button above a scrolling column holding the offer
 * name, offer details, purchase button and legal footer. Back, close, purchase and policy taps are
 * launched on a remembered coroutine scope and reach the props' actions through the small effect
 * functions. The offer title is built in one place and shared by the header, the body heading and
 * the button label.
 */
package promocode.purchase

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domain.core.utils.policy.alias
import com.jalvivo.workoutme.R
import divider.Divider as ThemedDivider
import redux.UiEffect
import app.commonui.elements.HyperlinkText
import kotlinx.coroutines.launch
import localization.formattedNumber
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.error.ErrorEffect as PurchaseEffect
import promocode.purchase.OfferPrice as PromoCodeOfferInfoSource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Shows a divider and a centred legal notice in which the privacy, terms and billing phrases are
 * links. A tapped link's alias is turned back into a PolicyType and passed to onPolicyClick; an
 * alias that matches no PolicyType is silently dropped.
 */
@Composable
fun PromoCodeLegalFooter(onPolicyClick: (PolicyType) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ThemedDivider(color = LocalColors.current.divider)
        Spacer(Modifier.height(18.dp))

        // The three linked phrases are appended verbatim from the same resources used as keys in
        // linkTexts, so the text and the link keys stay identical in every locale.
        val legalNoticeText = buildString {
            append(stringResource(R.string.legal_continuing_title))
            append("\n")
            append(stringResource(R.string.legal_privacy_policy))
            append(", ")
            append(stringResource(R.string.legal_terms_of_use))
            append(stringResource(R.string.legal_and))
            append(stringResource(R.string.legal_billing_terms))
        }

        val privacyPolicyText = stringResource(R.string.legal_privacy_policy)
        val termsOfUse = stringResource(R.string.legal_terms_of_use)
        val subscriptionTerms = stringResource(R.string.legal_billing_terms)

        // Keys are the localized phrases and values are the aliases. If two of the phrases were
        // translated identically, mapOf would keep only the last entry for that key.
        val linkTexts = mapOf(
            privacyPolicyText to "privacy_policy",
            termsOfUse to "terms_of_use",
            subscriptionTerms to "subscription_terms",
        )

        HyperlinkText(
            text = legalNoticeText,
            links = linkTexts,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .testTag(tag = "promo_code_purchase_legal_notice"),
            style = LocalTypography.current.caption.copy(
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center
            ),
            // The clicked link reports its alias, which is mapped back to the policy type
            onLinkClick = { alias ->
                PolicyType.values().firstOrNull { it.alias == alias }?.let(onPolicyClick)
            }
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Renders two centred lines describing the offer. The first states either the free days or the new
 * and old price. The second states either the billing period or the discount details. Every styled
 * range is found by searching the formatted string for the value that was inserted into it.
 */
@Composable
fun PromoCodeOfferInfo(info: PromoCodeOfferInfoSource) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val firstText = buildAnnotatedString {
            when (info) {
                is PromoCodeOfferInfoSource.Trial -> {
                    // formattedNumber gives the localized digits for display, while the raw
                    // freeDays still selects the plural form.
                    val days = formattedNumber(info.freeDays)
                    val string = pluralStringResource(
                        id = R.plurals.promo_codes_trial_try_days_free,
                        count = info.freeDays,
                        days
                    )
                    // The highlight runs from the first occurrence of the day count to the end of
                    // the string, and bold covers just the count. For example, with days "7" in
                    // "Try 7 days free", "7 days free" is highlighted and "7" is bold.
                    append(string)
                    addStyle(
                        style = SpanStyle(color = LocalColors.current.highlight),
                        start = string.indexOf(days),
                        end = string.length
                    )
                    addStyle(
                        style = LocalTypography.current.bodyLargeBold.toSpanStyle(),
                        start = string.indexOf(days),
                        end = string.indexOf(days) + days.length
                    )
                }
                is PromoCodeOfferInfoSource.Discount -> {
                    val string = stringResource(
                        id = R.string.promo_codes_discount_only_was,
                        info.newPrice,
                        info.oldPrice
                    )
                    // Everything before the first '/' is highlighted, the new price is bolded, and
                    // the old price is bolded and struck through. For example, in "Only 5 / was
                    // 10", "Only 5 " is highlighted, "5" is bold and "10" is struck through.
                    append(string)
                    addStyle(
                        style = SpanStyle(color = LocalColors.current.highlight),
                        start = 0,
                        end = string.indexOf('/')
                    )
                    addStyle(
                        style = LocalTypography.current.bodyLargeBold.toSpanStyle(),
                        start = string.indexOf(info.newPrice),
                        end = string.indexOf(info.newPrice) + info.newPrice.length
                    )
                    addStyle(
                        style = LocalTypography.current.bodyLargeBold.toSpanStyle()
                            .copy(textDecoration = TextDecoration.LineThrough),
                        start = string.indexOf(info.oldPrice),
                        end = string.indexOf(info.oldPrice) + info.oldPrice.length
                    )
                }
            }
        }

        // When the optional billing period or details text is null, nothing is appended and the
        // second line renders empty.
        val secondText = buildAnnotatedString {
            when (info) {
                is PromoCodeOfferInfoSource.Trial -> {
                    info.formattedBillingPeriod?.let { text ->
                        append(text)
                        // Only the first occurrence of the price inside the billing-period text
                        // gets the larger bold style.
                        addStyle(
                            style = LocalTypography.current.titleLargeBold.toSpanStyle(),
                            start = text.indexOf(info.price),
                            end = text.indexOf(info.price) + info.price.length
                        )
                    }
                }
                is PromoCodeOfferInfoSource.Discount -> {
                    info.details?.let { text ->
                        append(text)
                        // Each digit gets its own one-character bold span, so every number in the
                        // details stands out wherever it appears. For example, "save 30%" bolds
                        // '3' and '0' as two spans.
                        text.forEachIndexed { index, char ->
                            if (char.isDigit()) {
                                addStyle(
                                    style = LocalTypography.current.titleLargeBold.toSpanStyle(),
                                    start = index,
                                    end = index + 1
                                )
                            }
                        }
                    }
                }
            }
        }

        Text(
            text = firstText,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("promo_code_purchase_offer_info_1"),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodyLarge
        )

        Text(
            text = secondText,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("promo_code_purchase_offer_info_2"),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.titleLarge
        )
    }
}

/**
 * Shows the offer icon above the already-styled title passed in. The icon has a null content
 * description, so accessibility services announce only the text.
 */
@Composable
fun PromoCodeOfferName(info: AnnotatedString) {
    Column(
        Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_promo_code_offer),
            contentDescription = null,
            tint = LocalColors.current.accent
        )
        Spacer(Modifier.height(14.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "promo_code_purchase_offer_name"),
            text = info,
            style = LocalTypography.current.titleLarge,
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Reads both states during composition, so a change to either one recomposes the screen. Nothing
 * is drawn while the state is Loading. In the Loaded case the effect holder must be non-null,
 * because !! is applied to it.
 */
@Composable
internal fun PromoCodeScreen(
    viewState: State<PromoCodeViewState>,
    effect: State<UiEffect?>?
) {
    when (val newViewState = viewState.value) {
        is PromoCodeViewState.Loaded ->
            PromoCodeLoadedScreen(newViewState.props, effect!!.value)
        is PromoCodeViewState.Loading -> Unit
    }
}

@Composable
fun PromoCodeLoadedScreen(
    props: PromoCodePurchaseProps,
    effect: UiEffect?
) {
    // This scope is kept across recompositions and cancelled when the screen leaves composition,
    // which also cancels any action still running on it.
    val scope = rememberCoroutineScope()
    // One scroll state is shared by the scrolling body and the header, which reads it to decide
    // when the title fades in.
    val scrollState = rememberScrollState()
    val scaffoldState = rememberPopupHostState()

    // scaffoldState is shared by this host and the SnackbarEffect below, so the snackbar appears
    // in this host.
    PopupHost(hostState = scaffoldState)

    // Only the NoInternetConnection effect produces a snackbar; any other effect, or null, shows
    // nothing here.
    if (effect is PurchaseEffect.NoInternetConnection) {
        SnackbarEffect(
            popupHostState = scaffoldState,
            title = stringResource(R.string.error_no_internet_title),
            iconRes = R.drawable.ic_internet_error,
            description = stringResource(R.string.premium_pack_measurements_internet_error_subtitle),
        )
    }

    // Keyed on Unit, so the screen-viewed action runs once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        props.screenViewedAction.action()
    }

    // A back press runs the same close-click action as the header's close button and replaces the
    // default back navigation.
    BackHandler {
        scope.launch { PromoCodeLoadedFirstEffect(props) }
    }

    // The title is rebuilt on each composition and reused as the header title, the body heading
    // and the button label. For a discount, only the first occurrence of the percent text is
    // bolded. For example, percent "20" in "20% off" bolds "20".
    val offerTitle = buildAnnotatedString {
        when (props.offerName) {
            is OfferName.Trial -> append(stringResource(R.string.promo_codes_trial_offer_name))
            is OfferName.Discount -> {
                val discountPercent = props.offerName.discountPercent
                val string = stringResource(
                    R.string.promo_codes_discount_offer_name,
                    discountPercent
                )
                append(string)
                addStyle(
                    style = LocalTypography.current.titleLargeBold.toSpanStyle(),
                    start = string.indexOf(discountPercent),
                    end = string.indexOf(discountPercent) + discountPercent.length
                )
            }
        }
    }

    // The header and the scrolling body go into separate slots. Because imageAlpha is 0f, the fade
    // threshold is 0 px, so the header title shows as soon as the body scrolls at all and hides
    // again at the top.
    ContentContainer(
        header = {
            PromoCodeOfferContent(
                offerName = offerTitle,
                scrollState = scrollState,
                imageAlpha = 0f,
                onClose = { scope.launch { PromoCodeLoadedSecondEffect(props) } }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PromoCodeOfferName(offerTitle)
                PromoCodeOfferInfo(props.offerInfo)
                // The purchase button carries the same styled offer title that is shown above it.
                Button(
                    onClick = { scope.launch { PromoCodeLoadedThirdEffect(props) } },
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                ) {
                    Text(text = offerTitle)
                }
                // Each policy tap launches its own coroutine on the screen scope, so the suspend
                // action does not block the click handler.
                PromoCodeLegalFooter(
                    onPolicyClick = { type -> scope.launch { PromoCodePolicyLinkEffect(props, type) } }
                )
            }
        }
    )
}

/**
 * Draws a header bar with a close button at the start and the offer title centred. The title and
 * the bottom divider fade in together once scrollState passes the threshold that imageAlpha gives
 * in dp.
 */
@Composable
fun PromoCodeOfferContent(
    offerName: AnnotatedString,
    scrollState: ScrollState,
    imageAlpha: Float,
    onClose: () -> Unit
) {
    // Scroll offset in pixels after which the title fades in
    val titleThresholdPx = with(LocalDensity.current) { imageAlpha.dp.toPx() }
    // derivedStateOf reduces the raw scroll offset to a boolean, so readers recompose only when
    // the comparison flips, not on every scrolled pixel. The result is remembered per scrollState.
    val isTitleVisible by remember(scrollState) {
        derivedStateOf { scrollState.value > titleThresholdPx }
    }
    // The alpha is animated rather than switched, so crossing the threshold in either direction
    // gives a fade. For example, scrolling back to 0 fades the title out again.
    val titleAlpha by animateFloatAsState(
        targetValue = if (isTitleVisible) 1f else 0f,
        label = ""
    )

    // The outer box paints the background, including the area behind the status bar, and then pads
    // its content below that area.
    Box(
        modifier = Modifier
            .background(LocalColors.current.background)
            .fillMaxWidth()
            .wrapContentHeight()
            .statusBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // A size of 44 dp plus 6 dp of padding on each side exactly fills the 56 dp bar
            // height.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(6.dp)
                    .size(44.dp)
                    .testTag("promo_code_purchase_close_button")
            ) {
                Icon(
                    painter = rememberVectorPainter(
                        image = ImageVector.vectorResource(R.drawable.ic_close)
                    ),
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // The 56 dp horizontal padding on both sides keeps the centred title clear of the
            // close button's 56 dp footprint and keeps it visually centred.
            Text(
                text = offerName,
                modifier = Modifier
                    .alpha(titleAlpha)
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 56.dp),
                color = LocalColors.current.onBackground,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.titleLarge
            )
        }
        // The divider sits at the bottom of the outer box and shares the title's alpha, so it
        // appears only when the title does.
        ThemedDivider(
            color = LocalColors.current.border,
            modifier = Modifier
                .alpha(titleAlpha)
                .align(Alignment.BottomCenter)
        )
    }
}
