/*
 * Builds a consent screen in Compose, with a back-arrow top bar, a scrollable description with
 * privacy-policy and third-party-tools links, a pinned footer of consent checkboxes and a primary
 * button, a bottom sheet about third-party tools, and a full-screen loader. The screen keeps its
 * own checkbox and sheet state, and every change is also reported to the caller through callbacks.
 * Link taps reach handlers by tag strings: each link's visible text maps to a tag, and the tag
 * picks the handler. `isSingleAnalyticsConsent` switches the description and modal wording and
 * hides the analytics checkbox. A second checkbox overload takes flags and a Composer first and
 * hands the call to `composeBody`, which runs the regular checkbox.
 */
@file:JvmName("ConsentScreenKt")

package app.compose.ui

import app.render.composeBody
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.commonui.elements.HyperlinkText
import app.ui.components3.NavAction
import app.appbar.TitledTopAppBar
import app.designsystem.bottomsheet.BottomSheet
import app.ui.buttons.ButtonIcon
import app.loader.FullscreenLoader
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R

/**
 * Consent screen composables.
 */

@Composable
fun ConsentCheckbox(
    hasChecks: Boolean,
    onChecked: (Boolean) -> Unit,
    labelText: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to the whole row, not to the box. The label is centred
    // vertically against the 18dp checkbox, with a fixed 14dp gap between them.
    Row(
        modifier = modifier
    ) {
        // The checkbox is controlled: it shows `hasChecks` and only reports taps through
        // `onChecked`. It will not change on screen unless the caller feeds back a new
        // `hasChecks`. `scale(0.9f)` shrinks only the drawing, so the box still takes an 18dp slot
        // in layout.
        Checkbox(
            checked = hasChecks,
            onCheckedChange = onChecked,
            colors = CheckboxDefaults.colors(
                checkedColor = LocalColors.current.iconPrimary,
            ),
            modifier = Modifier
                .testTag("consentCheckboxTestTag")
                .scale(0.9f)
                .size(18.dp)
        )
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = labelText,
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.body,
            textAlign = TextAlign.Left,
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Stateless inputs plus local state. The primary button is enabled only while personalization is
 * checked. Pressing it passes the current local analytics value to `onNextClick`.
 */
@Composable
fun ConsentScreen(
    onBackClick: () -> Unit,
    onNextClick: (analyticsConsent: Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    thirdPartySolutionsClick: () -> Unit,
    analyticsCheckboxChange: (Boolean) -> Unit,
    personalizationCheckboxChange: (Boolean) -> Unit,
    isAnalyticsChecked: Boolean,
    isPersonalizationChecked: Boolean,
    loading: Boolean,
    buttonName: String,
    isSingleAnalyticsConsent: Boolean
) {
    // This host state is used only by the `PopupHost` below. Nothing else in this function shows a
    // popup through it.
    val state = rememberPopupHostState()

    // Checked states managed internally
    val analyticsChecked = remember { mutableStateOf(isAnalyticsChecked) }
    // `remember` has no keys, so these flags take the parameter values only on first composition.
    // Later changes to `isAnalyticsChecked` or `isPersonalizationChecked` from the caller do not
    // reset them. After that, only taps move them, and each tap is also reported to the caller.
    val personalizationChecked = remember { mutableStateOf(isPersonalizationChecked) }
    // Drives the bottom sheet's visibility. Only the third-party link sets it to true. Dismissing
    // the sheet or tapping its close icon sets it back to false.
    val showThirdPartyDialog = remember { mutableStateOf(false) }

    PopupHost(
        hostState = state,
    )

    // The outer column fills the screen inside the status and navigation bars. The inner column
    // takes `weight(1f)` and scrolls, so only the description scrolls while the footer stays
    // pinned at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColors.current.backgroundPrimary)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Title bar
        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = onBackClick
            )
        )

        // Scrollable content area
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
        ) {
            // Title
            Text(
                text = stringResource(R.string.menopause_consent_title),
                modifier = Modifier.testTag("consentTitleTestTag"),
                textAlign = TextAlign.Start,
                style = LocalTypography.current.headline,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each link text is used twice: as a format argument of the description and as a key
            // in `links`. Because of this, the substring inserted into the sentence is exactly the
            // one matched as a link.
            val thirdPartyToolsLinkText = stringResource(R.string.menopause_consent_third_party_tools_link)
            val privacyPolicyLinkText = stringResource(R.string.menopause_consent_privacy_policy_link)

            // Description with links
            val linkColor = LocalColors.current.textPrimary
            // Body text is drawn at 60% alpha. The link style copies it but swaps in the link
            // colour and underline, so links differ only by colour and decoration.
            val hyperlinkStyle = LocalTypography.current.body.copy(
                color = linkColor.copy(alpha = 0.6f)
            )

            // Both description variants take the same two arguments in the same order: third-party
            // text first, then privacy text.
            HyperlinkText(
                text = if (isSingleAnalyticsConsent) {
                    stringResource(
                        R.string.menopause_consent_description_without_analytics,
                        thirdPartyToolsLinkText,
                        privacyPolicyLinkText
                    )
                } else {
                    stringResource(
                        R.string.menopause_consent_description,
                        thirdPartyToolsLinkText,
                        privacyPolicyLinkText
                    )
                },
                modifier = Modifier
                    .padding(top = 20.dp)
                    .testTag("consentDescriptionTestTag"),
                links = mapOf(
                    privacyPolicyLinkText to "consentPrivacyLinkTestTag",
                    thirdPartyToolsLinkText to "thirdPartySolutionsLinkTestTag",
                ),
                style = hyperlinkStyle,
                linkStyle = hyperlinkStyle.copy(
                    color = LocalColors.current.textLink,
                    textDecoration = TextDecoration.Underline,
                ).toSpanStyle(),
                onLinkClick = { tag ->
                    when (tag) {
                        "consentPrivacyLinkTestTag" -> onPrivacyPolicyClick()
                        "thirdPartySolutionsLinkTestTag" -> {
                            // The caller is notified first, then the sheet opens. A privacy tap
                            // only calls back and touches no local state. Tags not listed fall
                            // through the `when` and are ignored.
                            thirdPartySolutionsClick()
                            showThirdPartyDialog.value = true
                        }
                    }
                },
            )

            // Trailing space so the last lines of the description are not flush against the footer
            // when scrolled to the end.
            Spacer(modifier = Modifier.size(32.dp))
        }

        // The footer sits outside the scrolling column and repeats the screen background. It
        // therefore stays visible and is never covered by the scrolled text.
        Column(
            modifier = Modifier
                .background(color = LocalColors.current.backgroundPrimary)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp)
        ) {
            // In single-consent mode the analytics checkbox and its spacer are left out, but
            // `analyticsChecked` keeps its first value. For example, with
            // `isSingleAnalyticsConsent = true` and `isAnalyticsChecked = false`, the button
            // always calls `onNextClick(false)`.
            if (!isSingleAnalyticsConsent) {
                // Analytical purposes checkbox
                ConsentCheckbox(
                    hasChecks = analyticsChecked.value,
                    onChecked = { checked ->
                        analyticsChecked.value = checked
                        analyticsCheckboxChange(checked)
                    },
                    labelText = stringResource(
                        R.string.menopause_consent_analytical_purposes_checkbox,
                    ),
                )

                // Spacing between the two checkboxes. It exists only when both are shown.
                Spacer(modifier = Modifier.size(8.dp))
            }

            // Personalization purposes checkbox
            ConsentCheckbox(
                hasChecks = personalizationChecked.value,
                onChecked = { checked ->
                    personalizationChecked.value = checked
                    personalizationCheckboxChange(checked)
                },
                labelText = stringResource(
                    R.string.menopause_consent_personalization_purposes_checkbox,
                ),
            )

            // Primary action button
            ButtonIcon(
                text = buttonName,
                onClick = { onNextClick(analyticsChecked.value) },
                enabled = personalizationChecked.value,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .testTag("consentPrimaryButtonTestTag"),
            )
        }
    }
    // Declared after the main column, so the sheet draws above it. Its own privacy link reuses
    // `onPrivacyPolicyClick` without clearing `showThirdPartyDialog`, so the sheet stays open
    // unless dismissed or closed.
    BottomSheet(
        visible = showThirdPartyDialog.value,
        onDismissRequest = { showThirdPartyDialog.value = false },
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        content = {
            ThirdPartyToolsModal(
                singleConsent = isSingleAnalyticsConsent,
                onClose = { showThirdPartyDialog.value = false },
                onPrivacyPolicyClick = onPrivacyPolicyClick
            )
        }
    )
    // Declared last, so while `loading` is true the loader draws above both the content and the
    // sheet.
    FullscreenLoader(
        visible = loading,
    )
    // Routes the system back gesture to the same `onBackClick` as the top-bar arrow, so both exits
    // behave alike. The handler is always enabled here.
    BackHandler { onBackClick() }
}

/**
 * Sheet body with a centred title, a close icon, a divider and an explanation carrying one
 * privacy-policy link. `singleConsent` picks the wording.
 */
@Composable
fun ThirdPartyToolsModal(
    singleConsent: Boolean,
    onClose: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // This string is both the format argument and the link key, which keeps the clickable span
    // matching the inserted text. The click handler ignores the tag, so any link tap calls
    // `onPrivacyPolicyClick`.
    val text = stringResource(R.string.menopause_consent_privacy_policy_link)
    val linkStyle = LocalTypography.current.body.copy(
        color = LocalColors.current.textPrimary.copy(alpha = 0.6f)
    )

    Column(
        modifier = Modifier
            .navigationBarsPadding(),
    ) {
        // The Box overlays the title and the close icon. The title fills the full width, so it is
        // centred across the whole sheet, and the icon is drawn over its right end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.Center)
                    .testTag("modalTemplateTitle"),
                text = stringResource(R.string.consent_third_party_tools_title),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.title,
                color = LocalColors.current.textHeading
            )

            // Modifier order matters here. `padding(end = 19.dp)` comes before `size` and
            // `clickable`, so the tap target is just the 24dp icon and the padding is not
            // clickable.
            Image(
                modifier = Modifier
                    .padding(end = 19.dp)
                    .size(24.dp)
                    .clickable(onClick = onClose)
                    .align(Alignment.CenterEnd),
                painter = painterResource(R.drawable.ic_close),
                colorFilter = ColorFilter.tint(LocalColors.current.iconPrimary),
                contentDescription = "Close",
            )
        }
        // A 1dp-high full-width spacer with a background acts as the divider line under the
        // header.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = LocalColors.current.divider)
        )
        // Padding comes after `testTag`, so the tagged node spans the padded area.
        HyperlinkText(
            modifier = Modifier
                .testTag("modalTemplateSubtitle")
                .padding(horizontal = 20.dp, vertical = 16.dp),
            text =
                if (singleConsent) {
                    stringResource(
                        R.string.consent_third_party_tools_text_single_consent,
                        text
                    )
                } else {
                    stringResource(
                        R.string.consent_third_party_tools_text,
                        text
                    )
                },
            links = mapOf(
                text to "consentPrivacyLinkTestTag",
            ),
            style = linkStyle,
            linkStyle = linkStyle.copy(
                color = LocalColors.current.textLink,
                textDecoration = TextDecoration.Underline,
            ).toSpanStyle(),
            onLinkClick = { onPrivacyPolicyClick() },
        )

        // Bottom gap below the text, added on top of the navigation-bar padding on the column.
        Spacer(modifier = Modifier.height(24.dp))
    }

}

/** The checkbox row in the compiled form its lambda (`LabeledFieldComposable`) calls: the flags and Composer first. */
fun ConsentCheckbox(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: Modifier,
    labelText: String,
    onChecked: (Boolean) -> Unit,
    hasChecks: Boolean,
) = composer.composeBody { ConsentCheckbox(hasChecks, onChecked, labelText, modifier) }
