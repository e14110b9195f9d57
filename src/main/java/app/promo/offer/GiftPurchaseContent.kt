/*
 * Builds the gift-offer screen for a loaded view state and its legal text, and provides suspend
 * helpers that forward purchase, close and policy actions to callbacks held in the view state, or
 * show a no-internet snackbar. The screen remembers a coroutine scope and a popup host state and
 * passes them to the header and body. The suspend helpers must run inside a coroutine, such as one
 * started from that scope.
 */
package app.promo.offer

import app.promo.offer.GiftPurchaseViewState.GiftPurchaseLoaded
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.commonui.elements.HyperlinkText
import app.purchaseflow.PurchaseSourceMapping
import app.theme.LocaleTheme
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R

@Composable
fun GiftAppLaunchContentNew(
    viewState: GiftPurchaseLoaded,
    source: PurchaseSource,
) {
    // This scope survives recomposition and is cancelled when the composable leaves the
    // composition, so work launched from the header or body stops with the screen.
    val uiScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    // The body receives the same popupHostState, so snackbars shown through it appear in this
    // host.
    PopupHost(hostState = popupHostState)
    ContentContainer(
        header = { GiftPurchaseTopContent(source, uiScope, viewState) },
        content = { OfferScreenContent(viewState, uiScope, source, popupHostState)(PaddingValues()) },
    )
}

@Composable
fun LegalTextSection(
    modifier: Modifier = Modifier,
    onPolicyClicked: (PolicyType) -> Unit,
    price: String,
) {
    // Each label is inserted into the format strings and is also a key in the links maps, so the
    // visible text and the link keys always match.
    val linkTagPrivacy = stringResource(id = R.string.legal_privacy_policy_upsell)
    val linkTagTerms = stringResource(id = R.string.legal_terms_of_use_upsell)
    val linkTagSubs = stringResource(id = R.string.legal_billing_terms_upsell)

    val style = LocaleTheme.typographyLocal.current.subheadlineSmall.copy(
        color = LocaleTheme.colorsLocal.current.textSecondary,
        textAlign = TextAlign.Center,
    )
    // The arguments fill the description in order: the one-year label, the price, the one-year
    // label again, the per-year sum built from the price, and the subscription-terms label, which
    // is the only link here.
    ClaimOfferText(
        text = stringResource(
            id = R.string.yearly_gift_description,

            stringResource(R.string.yearly_gift_1_year),
            price,
            stringResource(R.string.yearly_gift_1_year),
            stringResource(R.string.yearly_gift_sum_per_year, price),
            linkTagSubs,
        ),
        links = mapOf(linkTagSubs to "SUBSCRIPTION_TERMS_KEY"),
        style = style,
        linkStyle = style.toSpanStyle().copy(
            color = LocaleTheme.colorsLocal.current.textLink,
            textDecoration = TextDecoration.Underline,
        ),
        label = price,
        onLinkClick = remember(onPolicyClicked) { SubscriptionTermsLinkHandler(onPolicyClicked) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .testTag("legalTextTestTag")
    )

    Spacer(modifier = modifier.size(24.dp))

    // All three labels link here, and the link style keeps the secondary text colour and only adds
    // an underline. In the block above, links use the link colour.
    HyperlinkText(
        text = stringResource(
            id = R.string.upsell_legal_text,
            linkTagPrivacy,
            linkTagTerms,
            linkTagSubs
        ),
        links = mapOf(
            linkTagTerms to "TERMS_OF_USE_KEY",
            linkTagPrivacy to "PRIVACY_POLICY_KEY",
            linkTagSubs to "SUBSCRIPTION_TERMS_KEY",
        ),
        style = style,
        linkStyle = style.toSpanStyle().copy(
            textDecoration = TextDecoration.Underline,
        ),
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 20.dp)
            .testTag("privacyTextTestTag"),
        onLinkClick = remember(onPolicyClicked) { PolicyLinkHandler(onPolicyClick = onPolicyClicked) },
    )
}

/**
 * Maps the source to a purchase flow before invoking the purchase action, so each source gets the
 * flow PurchaseSourceMapping assigns to it.
 */
suspend fun GiftPurchaseSourceSuspend(viewState: GiftPurchaseLoaded, source: PurchaseSource) {
    viewState.purchaseClicked.action(
        PurchaseSourceMapping.getFlowForSource(
            source = source
        )
    )
}

/**
 * Passes the source to the close action unchanged.
 */
suspend fun GiftAppLaunchSuspend(viewState: GiftPurchaseLoaded, source: PurchaseSource) {
    viewState.closeClicked.action(source)
}

/**
 * The strings are resolved from the given context each time this runs.
 */
suspend fun NoInternetErrorSuspend(context: Context, popupHostState: PopupHostState) {
    popupHostState.showSnackbar(
        title = context.getString(R.string.error_no_internet_title),
        iconRes = R.drawable.ic_internet_error,
        description = context.getString(R.string.premium_pack_measurements_internet_error_subtitle)
    )
}
suspend fun PolicySuspend(viewState: GiftPurchaseLoaded, policyType: PolicyType) {
    viewState.policyClicked.action(policyType)
}
