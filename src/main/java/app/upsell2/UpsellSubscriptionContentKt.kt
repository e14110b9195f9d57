/*
 * Builds a subscription upsell screen in Compose: a toolbar with a close icon, a scrolling list of
 * selectable plan cards and perk rows, and a bottom panel pinned over the scroll area with a
 * purchase button and legal links. The screen keeps two pieces of local state, the selected plan
 * id and the measured height of the bottom panel, and feeds that height back into the scroll as a
 * trailing spacer. User actions are launched on a composition-scoped coroutine scope and passed to
 * the suspend helpers, which forward them to the action objects of UpsellViewState.Loaded.
 */
package app.upsell2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import buttons.coloredShadow as buttonShadow
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R
import app.commonui.elements.HyperlinkText
import kotlinx.coroutines.launch
import app.theme.LocaleTheme
import toolbar.Toolbar
import toolbar.ToolbarItem
import toolbar.ToolbarStyle

/**
 * Draws one perk as a check icon followed by its title, bold when the perk is highlighted; the row
 * opens with a 16dp gap, then an 18dp icon and 8dp before the text.
 */
@Composable
fun PlanCheckRow(perk: UpsellViewState.UpsellPerk) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painter = painterResource(R.drawable.ic_checkbox_fill),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.accent,
            modifier = Modifier.size(18.dp).align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = perk.title,
            style = LocaleTheme.typographyLocal.current.bodyMedium.copy(
                color = LocaleTheme.colorsLocal.current.textPrimary,
                fontWeight = if (perk.isHighlighted) FontWeight.Bold else FontWeight.Normal
            )
        )
    }
}

/**
 * Builds the legal footer from three localized link texts inserted into one format string, and
 * reports a PolicyType when one of them is tapped.
 */
@Composable
fun LegalText(
    modifier: Modifier = Modifier,
    onPolicyClick: (PolicyType) -> Unit
) {
    val privacyText = stringResource(id = R.string.legal_privacy_policy_upsell)
    val termsText = stringResource(id = R.string.legal_terms_of_use_upsell)
    val subscriptionText = stringResource(id = R.string.legal_billing_terms_upsell)
    val textStyle = LocaleTheme.typographyLocal.current.labelSmall.copy(
        color = LocaleTheme.colorsLocal.current.textSecondary,
        textAlign = TextAlign.Center
    )
    // Maps each visible link text to a fixed key that the click handler below recognises; if two
    // localized texts were identical, mapOf would keep only the later pair.
    val links: Map<String, String> = mapOf(
        termsText to "TERMS_OF_USE_KEY",
        privacyText to "PRIVACY_POLICY_KEY",
        subscriptionText to "SUBSCRIPTION_TERMS_KEY",
    )
    // The link texts go in as format arguments in privacy, terms, billing order, and the resource
    // decides where each one appears in the sentence.
    val legalString = stringResource(
        id = R.string.upsell_legal_text,
        privacyText,
        termsText,
        subscriptionText
    )
    // A tapped key outside the three known values yields null from the when, so onPolicyClick is
    // not called.
    HyperlinkText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        text = legalString,
        links = links,
        style = textStyle,
        linkStyle = textStyle.toSpanStyle().copy(textDecoration = TextDecoration.Underline),
        onLinkClick = { key ->
            // Link keys are turned into the policy that should be opened
            when (key) {
                "TERMS_OF_USE_KEY" -> PolicyType.TERMS_OF_USE
                "PRIVACY_POLICY_KEY" -> PolicyType.PRIVACY_POLICY
                "SUBSCRIPTION_TERMS_KEY" -> PolicyType.SUBSCRIPTION_TERMS
                else -> null
            }?.let(onPolicyClick)
        }
    )
}

/**
 * Renders one plan as a rounded card with an icon, the title and a display-only radio button; the
 * card looks selected while it is selected or while it is being pressed.
 */
@Composable
fun PlanCard(
    item: UpsellViewState.UpsellItem,
    modifier: Modifier,
    selected: Boolean,
    viewed: Boolean,
    onExpandClick: () -> Unit
) {
    // The click overlay and the press-state collector share this interaction source, so a press
    // anywhere on the card drives the colour animations before the click lands.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Card and icon colours swap over 300ms: selected or pressed gives a secondary card with a
    // primary icon circle, otherwise the reverse.
    val cardBackgroundColor by animateColorAsState(
        targetValue = if (selected || isPressed) {
            LocaleTheme.colorsLocal.current.backgroundSecondary
        } else {
            LocaleTheme.colorsLocal.current.backgroundPrimary
        },
        animationSpec = tween(durationMillis = 300),
        label = "CardBackgroundColor"
    )
    val iconBackgroundColor by animateColorAsState(
        targetValue = if (selected || isPressed) {
            LocaleTheme.colorsLocal.current.backgroundPrimary
        } else {
            LocaleTheme.colorsLocal.current.backgroundSecondary
        },
        animationSpec = tween(durationMillis = 300),
        label = "IconBackgroundColor"
    )
    val cardOpacity by animateFloatAsState(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 300),
        label = "CardOpacity"
    )

    // Border, background and clip share one 12dp rounded shape, selection is exposed to
    // accessibility, and the caller's modifier is appended last through then.
    Box(
        modifier = Modifier
            .border(1.dp, LocaleTheme.colorsLocal.current.borderPrimary, RoundedCornerShape(12.dp))
            .background(cardBackgroundColor, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .alpha(cardOpacity)
            .semantics { this.selected = selected }
            .then(modifier)
    ) {
        // An empty box sized to the card carries the click handler; it is composed before the
        // content row, so it spans the whole card while the row draws on top of it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = onExpandClick
                )
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(iconBackgroundColor, CircleShape)
                    .align(Alignment.CenterVertically)
            ) {
                Image(
                    painter = painterResource(item.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).align(Alignment.Center)
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            ConstraintLayout(modifier = Modifier.weight(1f)) {
                Text(text = item.title)
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The radio button is only a visual with a null onClick; its checked state follows
            // selected or pressed and crossfades over 300ms when that flips.
            Crossfade(
                targetState = selected || isPressed,
                modifier = Modifier.align(Alignment.CenterVertically),
                animationSpec = tween(durationMillis = 300),
                label = "Crossfade"
            ) { checked ->
                RadioButton(selected = checked, onClick = null)
            }
        }
    }
}

/**
 * Wraps PlanCard with the item test tag and viewed fixed to false.
 */
@Composable
fun PlanCardWithTag(
    item: UpsellViewState.UpsellItem,
    selected: Boolean,
    onExpandClick: () -> Unit,
) {
    PlanCard(
        item,
        modifier = Modifier.testTag("UPSELL_ITEM_TEST_TAG"),
        selected,
        viewed = false,
        onExpandClick
    )
}

/**
 * Composes the whole screen for a loaded state; the purchase source is forwarded unchanged to
 * every close and purchase action.
 */
@Composable
fun UpsellSubscriptionContentNew(viewState: UpsellViewState.Loaded, source: PurchaseSource) {
    val scrollState = rememberScrollState()
    // Coroutines launched from this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Selection starts at the initially selected id and is remembered without a key, so a later
    // viewState with another initial id does not reset it; only cards whose id matches show as
    // selected.
    val expandedItemId = remember { mutableStateOf(viewState.initiallySelectedItemId) }

    val popupHostState = rememberPopupHostState()
    val density = LocalDensity.current
    // Height of the pinned bottom area, kept free at the end of the scrolling content
    val bottomContentHeight = remember { mutableStateOf(0.dp) }
    // This host renders snackbars posted to popupHostState, including the no-internet error from
    // the purchase button.
    PopupHost(hostState = popupHostState)

    // System back and the toolbar close icon both end up calling closeClicked with the source.
    BackHandler {
        scope.launch { upsellFirstAction(viewState, source) }
    }

    // The Box stacks the scrolling column and the bottom panel, applying status and navigation bar
    // insets once for both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.backgroundPrimary, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Toolbar(
                title = null,
                navigation = ToolbarItem.Icon(
                    painterResource(R.drawable.ic_close),
                    stringResource(R.string.a11y_close),
                    { scope.launch { upsellSecondAction(viewState, source) } },
                    true,
                    tint = LocaleTheme.colorsLocal.current.iconPrimary,
                    badge = null,
                    testTag = null
                ),
                style = ToolbarStyle.Default
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.subscription_upsell_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .testTag("screenTitleTestTag"),
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.headlineMedium
                )
                Spacer(modifier = Modifier.height(24.dp))

                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .testTag("SubscriptionItemsTestTag")
                ) {
                    // Spacers go only between cards: three items give two 16dp gaps and none after
                    // the last.
                    viewState.items.forEachIndexed { index, item ->
                        PlanCardWithTag(
                            item = item,
                            selected = item.id == expandedItemId.value,
                            onExpandClick = { expandedItemId.value = item.id },
                        )
                        if (index != viewState.items.lastIndex) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))
                Column(
                    modifier = Modifier
                        .testTag("DescriptionPlanTestTag")
                        .padding(horizontal = 20.dp)
                ) {
                    // Unlike the plan list, every perk, including the last, is followed by a 10dp
                    // spacer.
                    viewState.perks.forEach { perk ->
                        PlanCheckRow(perk)
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }

                // Sized to the bottom panel so the last perks can scroll clear of it; it is 0dp on
                // the first frame and grows once the panel is positioned. If the button were 48dp
                // and the legal text 40dp, it would become 36 + 48 + 40 + 32 = 156dp.
                Spacer(modifier = Modifier.height(bottomContentHeight.value))
            }
        }

        // Read during composition so the click lambda can hand it to the error snackbar helper.
        val context = LocalContext.current
        // The panel overlaps the bottom of the scroll area; its gradient runs from transparent at
        // the top edge to the background colour at 30% of its height, so content beneath fades out
        // behind the button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.3f to LocaleTheme.colorsLocal.current.backgroundPrimary,
                        1f to LocaleTheme.colorsLocal.current.backgroundPrimary
                    )
                )
                .onGloballyPositioned { coordinates ->
                    bottomContentHeight.value = with(density) { coordinates.size.height.toDp() }
                }
        ) {
            // The connection flag is read from viewState at click time: with a connection the
            // selected plan is purchased, otherwise only the snackbar is shown.
            PrimaryButton(
                text = viewState.buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp)
                    .buttonShadow(LocaleTheme.colorsLocal.current.shadowPrimary)
                    .testTag("AddToYourPlanBtnTestTag"),
                onClick = {
                    if (viewState.hasInternetConnection) {
                        // The MutableState itself is passed, so the helper reads the id when it
                        // runs rather than capturing it here.
                        scope.launch { upsellPairAction(viewState, source, expandedItemId) }
                    } else {
                        scope.launch { upsellInternetError(context, popupHostState) }
                    }
                }
            )

            Spacer(modifier = Modifier.height(36.dp))

            // Policy taps are launched like the other actions and carry the PolicyType chosen
            // inside LegalText.
            LegalText(
                onPolicyClick = { type ->
                    scope.launch {
                        upsellPolicyClick(viewState, type)
                    }
                },
            )

            // This final 32dp is part of the measured panel, so it also counts toward the scroll's
            // trailing spacer.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
