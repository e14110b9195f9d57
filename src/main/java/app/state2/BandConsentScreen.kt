/*
 * Shows a band consent form with two checkboxes, a privacy-policy link, an agree button and a back
 * action. Each user action is passed to a callback in BandConsentViewState, launched in the
 * composition's coroutine scope. The checkbox values live in local saveable state and drive the
 * button's enabled flag and the close payload. Both the back icon and the system back gesture
 * report the pair of checkbox values.
 */
package app.state2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.forms.ConsentGivingScreen
import app.forms.ConsentTemplateAction
import app.forms.ConsentTemplateCheckboxOption
import app.forms.ConsentTemplateDescription
import app.loader.FullscreenLoader
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun BandConsentScreen(viewState: BandConsentViewState) {
    val coroutineScope = rememberCoroutineScope()
    // Both flags start unticked and survive recreation through rememberSaveable, and they are the
    // single source for the checkboxes, the agree button and the close pair.
    val analyticalPurposesChecked = rememberSaveable { mutableStateOf(false) }
    val provisionOfServicesChecked = rememberSaveable { mutableStateOf(false) }
    // Resolved once so the same text is both inserted into the description and used as the key of
    // the links map, which lets that substring be clicked.
    val privacyPolicyString = stringResource(R.string.legal_privacy_policy_consent)

    // Keyed on Unit, so the screen-view event fires once when the composable enters composition
    // and not on each recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    // Closing reports the current state of both checkboxes
    val onCloseClick: () -> Unit = {
        coroutineScope.launch {
            viewState.closeButtonClick.action(
                Pair(
                    analyticalPurposesChecked.value,
                    provisionOfServicesChecked.value
                )
            )
        }
    }
    ConsentGivingScreen(
        header = stringResource(R.string.bracelet_consent_title),
        description = ConsentTemplateDescription(
            text = stringResource(
                R.string.bracelet_consent_description_ft,
                privacyPolicyString
            ),
            links = mapOf(privacyPolicyString to "consentPrivacyLinkTestTag"),
            onLinkClick = {
                coroutineScope.launch {
                    viewState.privacyPolicyClick.action()
                }
            },
        ),
        checkboxes = listOf(
            ConsentTemplateCheckboxOption(
                text = stringResource(R.string.bracelet_consent_analytical_purposes),
                checked = analyticalPurposesChecked.value,
                onCheckedChange = {
                    analyticalPurposesChecked.value = it
                    coroutineScope.launch {
                        // The local flag is updated before the launch, so the checkbox redraws at
                        // once without waiting for the callback to finish.
                        viewState.analyticalPurposesCheckBoxClick.action(it)
                    }
                },
                testTag = "checkboxAnalyticalPurposes",
            ),
            ConsentTemplateCheckboxOption(
                text = stringResource(R.string.bracelet_consent_provision_of_services),
                checked = provisionOfServicesChecked.value,
                onCheckedChange = {
                    provisionOfServicesChecked.value = it
                    coroutineScope.launch {
                        viewState.provisionOfServicesCheckBoxClick.action(it)
                    }
                },
                testTag = "checkboxProvisionOfServices",
            ),
        ),
        button = ConsentTemplateAction(
            text = stringResource(R.string.bracelet_consent_agree),
            enabled = provisionOfServicesChecked.value,
            onClick = {
                coroutineScope.launch {
                    // Only the analytical flag is sent, because the button is enabled only while
                    // the provision-of-services box is ticked.
                    viewState.acceptButtonClick.action(analyticalPurposesChecked.value)
                }
            }
        ),
        icon = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onCloseClick,
            enabled = true,
        ),
    )
    // Placed after the form so the loader is drawn over it while showLoader is true.
    FullscreenLoader(visible = viewState.showLoader)
    // The system back gesture sends the same pair as the back icon, for example (true, false) when
    // only the analytical box is ticked.
    BackHandler {
        coroutineScope.launch {
            viewState.closeButtonClick.action(
                Pair(
                    analyticalPurposesChecked.value,
                    provisionOfServicesChecked.value
                )
            )
        }
    }
}
