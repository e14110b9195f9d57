/*
 * Renders an onboarding consent step with a description containing two tappable links, two consent
 * checkboxes, a bottom sheet of third-party information, and a fullscreen loader.
 * EltaLioConsentsScreen keeps the checkbox and sheet state itself and forwards each user event to
 * a callback in viewState.actions, launched in a coroutine scope tied to the composition. The next
 * button appears only while the health-data box is ticked, and it sends both choices together.
 * ConsentCheckbox and ConsentInfoSheet hold no state of their own and are driven entirely by that
 * screen.
 */
package onboarding.eltalio.consent

import accessibility.accessibilityString
import actions.dispatch
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.components3.NavAction as AppBarAction
import app.appbar.TitledTopAppBar
import app.designsystem.bottomsheet.BottomSheet
import app.loader.FullscreenLoader
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.commonui.elements.HyperlinkText as ClickableLinksText
import resources.optionalStringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * A checkbox row where tapping anywhere on the row flips the value. The row passes the inverted
 * value, and the Checkbox passes its own new value, so both paths give onCheckedChange the same
 * result.
 */
@Composable
fun ConsentCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String,
    modifier: Modifier,
) {
    // The same source goes to the row's clickable and to the Checkbox, so a press anywhere on the
    // row reaches the source the Checkbox reads from. The row sets no indication of its own.
    val interactionSource = remember { MutableInteractionSource() }
    // The width comes from the screen width in the configuration, not from the parent's
    // constraints, and the 6dp padding is applied inside it.
    Row(
        modifier = modifier
            .width(LocalConfiguration.current.screenWidthDp.dp)
            .padding(horizontal = 6.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCheckedChange(!checked) },
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .size(32.dp)
                .testTag("consentCheckboxTestTag"),
            colors = CheckboxDefaults.colors(
                checkedColor = LocalColors.current.primary,
                uncheckedColor = LocalColors.current.outline,
            ),
            interactionSource = interactionSource,
        )
        Text(
            text = text,
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.body2,
        )
    }
}

@Composable
fun EltaLioConsentsScreen(
    viewState: EltaLioConsentViewState
) {
    val coroutineScope = rememberCoroutineScope()
    // Both choices are saveable, so they survive recreation of the screen. The sheet flag below
    // uses plain remember, so it starts closed again after recreation.
    var analyticsConsentChecked by rememberSaveable { mutableStateOf(false) }
    var healthDataConsentChecked by rememberSaveable { mutableStateOf(false) }
    var showInfoSheet by remember { mutableStateOf(false) }

    // Because remember has no key, this value is computed once from the limitations present at
    // first composition and is reused by both toggle callbacks.
    val isDiabetesLimitationSelected = remember {
        viewState.limitations.any {
            EltaLio.diabetesLimitations.contains(it)
        }
    }

    // With a Unit key, the effect runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.actions.screenViewed.action()
    }

    // System back dispatches the same closeClicked as the on-screen back button, so both exits
    // take the same path.
    BackHandler {
        coroutineScope.launch { viewState.actions.closeClicked.dispatch() }
    }

    val title = optionalStringResource(viewState.titleResId)
    // This flag picks h3 over h2 for the title.
    val titleStyle = if (viewState.useUpdatedTextStyle) {
        LocalTypography.current.h3
    } else {
        LocalTypography.current.h2
    }

    // Only the health-data consent controls whether the next button is visible. The analytics
    // consent is optional.
    OnboardingScreen(
        title = title,
        nextButtonText = optionalStringResource(R.string.consent_health_data_processing_agree),
        titleStyle = titleStyle,
        isNextButtonVisible = healthDataConsentChecked,
        isContentLoading = false,
        onBackClick = {
            coroutineScope.launch { viewState.actions.closeClicked.dispatch() }
        },
        onNextClick = {
            coroutineScope.launch {
                // The pair is (analytics, health data). For example, if analytics is unticked and
                // health data is ticked, the callback receives (false, true).
                viewState.actions.continueClicked.action(analyticsConsentChecked to healthDataConsentChecked)
            }
        },
    ) {
        // The map keys are the link texts resolved from resources, and the values are tags that
        // onLinkClick receives. Any tag other than privacy_policy_link opens the info sheet.
        ClickableLinksText(
            text = optionalStringResource(viewState.descriptionResId),
            links = mapOf(
                optionalStringResource(viewState.thirdPartyLinkResId) to "third_party_link",
                optionalStringResource(viewState.privacyPolicyLinkResId) to "privacy_policy_link",
            ),
            style = LocalTypography.current.body1.copy(color = LocalColors.current.textPrimary),
            onLinkClick = { tag ->
                if (tag == "privacy_policy_link") {
                    coroutineScope.launch { viewState.actions.privacyPolicyClicked.action() }
                } else {
                    coroutineScope.launch {
                        // The sheet is opened before the third-party callback runs, inside the
                        // same coroutine.
                        showInfoSheet = true
                        viewState.actions.thirdPartyInfoClicked.action()
                    }
                }
            },
        )
        ConsentCheckbox(
            checked = analyticsConsentChecked,
            onCheckedChange = { checked ->
                analyticsConsentChecked = checked
                coroutineScope.launch {
                    // Each toggle reports the diabetes flag, not the new checked value. The
                    // checked value only updates local state.
                    viewState.actions.analyticsConsentToggled.action(isDiabetesLimitationSelected)
                }
            },
            text = optionalStringResource(viewState.analyticsConsentResId),
            modifier = Modifier,
        )
        ConsentCheckbox(
            checked = healthDataConsentChecked,
            onCheckedChange = { checked ->
                healthDataConsentChecked = checked
                coroutineScope.launch {
                    viewState.actions.healthDataConsentToggled.action(isDiabetesLimitationSelected)
                }
            },
            text = optionalStringResource(viewState.healthDataConsentResId),
            modifier = Modifier,
        )
    }

    // Sheet visibility follows showInfoSheet. Both a dismiss request and the close icon reset the
    // flag to false.
    BottomSheet(
        visible = showInfoSheet,
        onDismissRequest = { showInfoSheet = false },
    ) {
        ConsentInfoSheet(
            title = optionalStringResource(viewState.thirdPartySolutionsTitleResId),
            text = optionalStringResource(viewState.thirdPartySolutionsDescriptionResId),
            privacyPolicyLinkResId = viewState.thirdPartySolutionsPrivacyPolicyLinkResId,
            onPrivacyPolicyClick = {
                coroutineScope.launch { viewState.actions.privacyPolicyClicked.action() }
            },
            onCloseClick = { showInfoSheet = false },
        )
    }

    // The loader is emitted after the screen and the sheet and is driven only by
    // viewState.showLoader.
    FullscreenLoader(viewState.showLoader)
}

/**
 * The sheet body has a titled bar with a close icon, followed by the description text with one
 * privacy-policy link.
 */
@Composable
fun ConsentInfoSheet(
    title: String,
    text: String,
    privacyPolicyLinkResId: Int?,
    onPrivacyPolicyClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .background(LocalColors.current.backgroundPrimary)
    ) {
        // The bar is padded by the status-bar insets, and the close icon calls onCloseClick. The
        // remaining positional arguments are passed as given.
        TitledTopAppBar(
            modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
            title = title,
            navAction = AppBarAction.IconAction(
                painterResource(R.drawable.ic_close),
                accessibilityString(R.string.a11y_close),
                onCloseClick,
                true,
                null,
                null,
                null,
            ),
        )
        // The map holds a single entry, the resolved privacy-policy link text tagged
        // privacy_policy_link.
        val links = buildMap {
            put(optionalStringResource(privacyPolicyLinkResId), "privacy_policy_link")
        }
        // onLinkClick ignores the tag and always calls onPrivacyPolicyClick, which matches the
        // single link in the map. The minimum height of 200dp keeps the sheet at least that tall
        // when the text is short.
        ClickableLinksText(
            text = text,
            links = links,
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 36.dp)
                .heightIn(min = 200.dp)
                .testTag("thirdPartyDescription"),
            style = LocalTypography.current.body1.copy(color = LocalColors.current.textPrimary),
            linkStyle = LocalTypography.current.body2.toSpanStyle().copy(
                color = LocalColors.current.textLink,
                textDecoration = TextDecoration.Underline,
            ),
            onLinkClick = { onPrivacyPolicyClick() },
        )
    }
}
