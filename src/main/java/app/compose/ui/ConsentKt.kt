/*
 * Renders a privacy-consent block: a title, a description with a tappable privacy-policy link, and
 * one or two consent checkboxes, each drawn by CheckboxRow. All checked states come from the
 * caller, and each change goes back only through the given callbacks, so nothing here stores a
 * choice. The withAnalytics flag picks both the description text and whether the analytics
 * checkbox appears. The provision-of-services checkbox is always shown.
 */
@file:JvmName("ConsentKt")

package app.compose.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import app.commonui.elements.HyperlinkText
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

/**
 * A checkbox followed by its label.
 */
@Composable
fun CheckboxRow(
    text: String,
    checked: Boolean,
    testTag: String,
    onChange: (Boolean) -> Unit
) {
    // Row aligns children to the top, so the checkbox stays at the top when the label wraps; the
    // label overrides this with its own vertical alignment.
    Row(verticalAlignment = Alignment.Top) {
        // The checkbox is scaled to 0.9 and sized 18 dp, and its checked color comes from the
        // theme. Enabled is fixed to true, so the row cannot be disabled by its caller.
        Checkbox(
            checked = checked,
            onCheckedChange = onChange,
            modifier = Modifier
                .testTag(testTag)
                .scale(0.9f)
                .size(18.dp),
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = LocaleTheme.colorsLocal.current.checkboxChecked
            )
        )

        Spacer(modifier = Modifier.width(14.dp))

        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocaleTheme.typography.checkboxLabel
        )
    }
}

/**
 * Callers must update analyticalChecked and provisionChecked in the change callbacks, or the boxes
 * will not change when tapped.
 */
@Composable
fun PrivacyConsent(
    onPrivacyPolicyClick: () -> Unit, modifier: Modifier?,
    analyticalChecked: Boolean,
    provisionChecked: Boolean,
    onAnalyticalPurposesChange: (Boolean) -> Unit,
    onProvisionOfServicesChange: (Boolean) -> Unit,
    withAnalytics: Boolean,
) {
    // A null modifier falls back to the empty Modifier, and 20 dp of horizontal padding is added
    // in both cases.
    @Suppress("NAME_SHADOWING") val modifier = (modifier ?: Modifier).padding(horizontal = 20.dp)

    val popupHostState = rememberPopupHostState()
    PopupHost(hostState = popupHostState)

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.period_tracker_consent_to_process_data_title),
            modifier = Modifier.testTag("consentTitleTestTag"),
            textAlign = TextAlign.Start,
            style = LocaleTheme.typography.titleSmall,
        )

        Spacer(modifier = Modifier.height(16.dp))

        val privacyPolicyText = stringResource(R.string.period_tracker_consent_privacy_policy)

        val descriptionColor =
            LocaleTheme.colorsLocal.current.textPrimary.copy(alpha = 0.6f)
        val descriptionStyle = LocaleTheme.typography.bodyMedium
            .copy(color = descriptionColor)
        // For example, withAnalytics false picks the description without analytics, which matches
        // the missing analytics checkbox below.
        val descriptionResId = if (withAnalytics) {
            R.string.period_tracker_consent_to_process_data_description
        } else {
            R.string.period_tracker_consent_to_process_data_description_without_analytics
        }
        // privacyPolicyText is both the format argument of the description and the map key tagged
        // PRIVACY_POLICY_LINK, so the key is the same text that appears in the sentence. The link
        // style is the description style with the link color and an underline. The click lambda
        // does not check which link was hit.
        HyperlinkText(
            stringResource(
                descriptionResId,
                privacyPolicyText
            ),
            mapOf(privacyPolicyText to "PRIVACY_POLICY_LINK"),
            Modifier
                .padding(top = 20.dp)
                .testTag("consentDescriptionTestTag"),
            descriptionStyle,
            descriptionStyle.copy(
                color = LocaleTheme.colorsLocal.current.link,
                textDecoration = TextDecoration.Underline
            ).toSpanStyle(),
            onLinkClick = { onPrivacyPolicyClick() })

        Spacer(modifier = Modifier.size(32.dp))

        // The 8 dp spacer sits inside this branch, so without analytics no extra gap is left above
        // the provision checkbox.
        if (withAnalytics) {
            CheckboxRow(
                text = stringResource(R.string.period_tracker_consent_analytical_purposes_checkbox),
                checked = analyticalChecked,
                testTag = "ptAnalyticsCheckbox",
                onChange = onAnalyticalPurposesChange,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        CheckboxRow(
            text = stringResource(R.string.period_tracker_consent_provision_of_services_checkbox),
            checked = provisionChecked,
            testTag = "ptProvisionCheckbox",
            onChange = onProvisionOfServicesChange,
        )
    }
}
