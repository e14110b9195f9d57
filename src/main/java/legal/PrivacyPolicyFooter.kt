package legal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.commonui.elements.HyperlinkText
import app.theme.ThemeAccessors as AppTheme
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domain.core.utils.policy.alias
import com.jalvivo.workoutme.R

/**
 * The legal notice under the sign-in screens: "By continuing, you agree to our Privacy Policy and
 * Terms of Use", each policy a link reported to [onPolicyClick] (not while disabled). When
 * [checked] is given, a consent checkbox stands before the notice and reports its new value to
 * [onCheckedChange]; null shows the notice alone.
 */
@Composable
fun PrivacyPolicyFooter(
    checked: Boolean?,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onPolicyClick: (PolicyType) -> Unit,
) {
    val privacyPolicy = stringResource(R.string.legal_privacy_policy)
    val termsOfUse = stringResource(R.string.legal_terms_of_use)
    val notice = stringResource(R.string.legal_continuing_title) + "\n" + privacyPolicy +
        stringResource(R.string.legal_and) + termsOfUse
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (checked != null) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                modifier = Modifier.testTag("PrivacyPolicyCheckboxTestTag"),
            )
        }
        HyperlinkText(
            text = notice,
            links = mapOf(
                privacyPolicy to PolicyType.PRIVACY_POLICY.alias,
                termsOfUse to PolicyType.TERMS_OF_USE.alias,
            ),
            modifier = Modifier.testTag("PrivacyPolicyFooterTestTag"),
            style = AppTheme.typography.caption.copy(
                color = if (enabled) AppTheme.colors.textSecondary else AppTheme.colors.textDisabled,
                textAlign = TextAlign.Center,
            ),
            onLinkClick = { alias ->
                if (enabled) PolicyType.values().firstOrNull { it.alias == alias }?.let(onPolicyClick)
            },
        )
    }
}
