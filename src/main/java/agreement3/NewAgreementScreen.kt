/*
 * Renders a scrollable agreement screen with a title, a description whose terms-of-use and
 * privacy-policy phrases are clickable links, a contact text with the support e-mail highlighted,
 * and an agree button pinned at the bottom. User input reaches the app only through the suspend
 * callbacks in NewAgreementViewState, each launched in a scope remembered by the composition. The
 * effect parameter drives error popups, while a local showError flag drives a snackbar: the agree
 * button raises it and an incoming Unknown or NoInternet error lowers it. On first composition the
 * screen-view callback runs once, and the back press is captured.
 */
package agreement3

import actions.ComposeAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import app.commonui.elements.HyperlinkText as AnnotatedClickableText
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.showError
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R
import errors.ErrorState
import errortypes.ErrorType
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import snackbar.PopupSnackBar
import app.theme.ThemeAccessors as AppTheme
import topbar.AppTopBar

object NewAgreementScreen {
    /**
     * viewState carries only callbacks, so every visible text comes from string resources and the
     * only local state is the scope, the snackbar flag and the popup host.
     */
    @Composable
    fun Content(
            viewState: NewAgreementViewState,
            effect: ErrorState?,
    ) {
        // This scope is cancelled when Content leaves composition, which also cancels any callback
        // still running from a click.
        val scope = rememberCoroutineScope()
        // Holds the snackbar visibility; writing .value recomposes PopupSnackBar, which reads it
        // further down.
        var showError = remember {
            mutableStateOf(false)
        }
        val popupHostState = rememberPopupHostState()

        // Resolved up front because the same strings are both format arguments of the description
        // and keys of the link map, so the linked phrases match the text exactly.
        val termsOfUse = stringResource(R.string.versioned_agreement_screen_terms_of_use_text)
        val privacyPolicy =
                stringResource(R.string.versioned_agreement_screen_privacy_policy_text)
        val policyStyle =
                AppTheme.typography.body2.copy(
                    color = AppTheme.colors.contentPrimary,
                    textAlign = TextAlign.Start,
                )

        // Only Unknown and NoInternet errors show a popup; a null effect or any other type shows
        // nothing. Each popup also hides the snackbar raised by the agree button.
        when (effect?.error) {
            is ErrorType.Unknown -> {
                popupHostState.showError(
                    errorText = stringResource(R.string.error_we_run_into_a_problem),
                    errorIcon = R.drawable.ic_close_fill,
                    errorState = effect,
                )
                showError.value = false
            }
            is ErrorType.NoInternet -> {
                popupHostState.showError(
                    errorText = stringResource(R.string.error_no_internet_title),
                    errorIcon = R.drawable.ic_internet_error,
                    errorState = effect,
                )
                showError.value = false
            }
            else -> {}
        }
        // systemBarsPadding keeps the content clear of the status and navigation bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.backgroundPrimary, shape = RectangleShape)
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppTopBar()

            // The Box lets the agree button overlay the bottom of the scrolling column instead of
            // scrolling with it.
            Box(modifier = Modifier) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(top = 24.dp)
                ) {
                    Text(
                        text = stringResource(R.string.versioned_agreement_screen_title),
                        modifier = Modifier.testTag("NEW_AGREEMENT_TITLE_TEST_TAG"),
                        color = AppTheme.colors.contentAccent,
                        style = AppTheme.typography.h3,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Maps each linked phrase, as it appears in the description, to the tag passed
                    // back on click; these tags must equal the literals in the when below.
                    val links =
                        mapOf(
                            termsOfUse to "terms_of_use",
                            privacyPolicy to "privacy_policy"
                        )

                    AnnotatedClickableText(
                        text = stringResource(
                            R.string.versioned_agreement_screen_description,
                            termsOfUse,
                            privacyPolicy,
                        ),
                        links = links,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("NEW_AGREEMENT_DESCRIPTION_TEST_TAG"),
                        style = policyStyle,
                        linkStyle = policyStyle.toSpanStyle().copy(
                            color = AppTheme.colors.contentLink,
                            textDecoration = TextDecoration.Underline,
                        ),
                        onLinkClick = { linkTag ->
                            scope.launch {
                                // A tag other than the two known ones causes no call, since this
                                // when has no else branch.
                                when (linkTag) {
                                    "terms_of_use" -> viewState.onPolicyClick.value(PolicyType.TERMS_OF_USE)
                                    "privacy_policy" -> viewState.onPolicyClick.value(PolicyType.PRIVACY_POLICY)
                                }
                            }
                        }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    val contactEmail = stringResource(id = R.string.support_email)
                    val contactUsText =
                            stringResource(R.string.versioned_agreement_screen_contact_us_text, contactEmail)
                    // Highlights the support e-mail inside the contact text
                    val contactUsAnnotatedText = buildAnnotatedString {
                        // indexOf yields -1 when the formatted text does not contain the e-mail,
                        // for example if a translation drops the argument; the text is then shown
                        // without the accent style.
                        val emailStart = contactUsText.indexOf(contactEmail)
                        append(contactUsText)
                        if (emailStart != -1) {
                            // The end is exclusive: an address of length 15 found at index 10 is
                            // styled from 10 up to 25.
                            addStyle(
                                style = AppTheme.typography.body1
                                    .copy(color = AppTheme.colors.contentAccent)
                                    .toSpanStyle(),
                                start = emailStart,
                                end = emailStart + contactEmail.length,
                            )
                        }
                    }
                    Text(
                        text = contactUsAnnotatedText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.backgroundSecondary, shape = RoundedCornerShape(12.dp))
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .testTag("NEW_AGREEMENT_SUPPORT_TEXT_TEST_TAG"),
                        color = AppTheme.colors.contentPrimary,
                        style = AppTheme.typography.body1,
                    )

                    // Extra bottom space lets the last text scroll up past the button overlaid at
                    // the bottom of the Box.
                    Spacer(modifier = Modifier.height(112.dp))
                }

                // Declared after the column, so it is drawn on top of the scrolling content.
                PrimaryButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp, vertical = 32.dp)
                        .testTag("NEW_AGREEMENT_AGREE_BUTTON_TEST_TAG"),
                    text = stringResource(R.string.versioned_agreement_screen_agree_button),
                    onClick = {
                        showError.value = true
                        scope.launch {
                            // The snackbar is already visible when this callback starts and stays
                            // visible until an Unknown or NoInternet effect arrives.
                            viewState.onAcceptAgreementClick.value()
                        }
                    },
                )
            }
        }

        // Shows the popups queued on popupHostState by the error branch above.
        PopupHost(
            hostState = popupHostState,
        )

        PopupSnackBar(
            isVisible = showError.value,
        )

        // Keyed on Unit, so the screen-view callback fires once per entry into composition, not on
        // each recomposition.
        LaunchedEffect(key1 = Unit) {
            viewState.onScreenView.value()
        }
        // The empty handler consumes the back press, so back does nothing while this screen is
        // shown.
        BackHandler {
        }
    }
}
