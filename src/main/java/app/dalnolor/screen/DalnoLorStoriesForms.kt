package app.dalnolor.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The consent block in the form the period tracker stories' data consent page calls it: its states, its changes and
 * [showPurposeCheckbox] (whether the analytical purposes checkbox shows) passed to the built PrivacyConsent.
 */
@Composable
fun PrivacyConsent(
    privacyPolicyClicked: () -> Unit,
    modifier: Modifier,
    analyticalPurposesState: Boolean,
    provisionOfServicesState: Boolean,
    analyticalPurposesChanged: (Boolean) -> Unit,
    provisionOfServicesChanged: (Boolean) -> Unit,
    showPurposeCheckbox: Boolean,
) = app.compose.ui.PrivacyConsent(
    onPrivacyPolicyClick = privacyPolicyClicked,
    modifier = modifier,
    analyticalChecked = analyticalPurposesState,
    provisionChecked = provisionOfServicesState,
    onAnalyticalPurposesChange = analyticalPurposesChanged,
    onProvisionOfServicesChange = provisionOfServicesChanged,
    withAnalytics = showPurposeCheckbox,
)

/** The welcome row in the form the period tracker's welcome page builds it: its [iconRes] and [title]. */
internal fun WelcomePageInfoItem(iconRes: Int, title: String) =
    app.stories.state.WelcomePageInfoItem(icon = iconRes, text = title)
