/*
 * Renders a centered legal notice in which the privacy policy, terms of use and billing terms
 * phrases are clickable. The text is built from string resources, and HyperlinkText gets a map
 * from each linked phrase to a tag constant. PolicyLinkHandler turns a clicked tag back into a
 * PolicyType for onPolicyClick, so these tags and its when branches must stay in step.
 */
package app.legal.policy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.commonui.elements.HyperlinkText
import androidx.compose.ui.res.stringResource as StringResources
import app.theme.LocaleTheme
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R

@Composable
@Suppress("FunctionNaming")
internal fun PurchaseLegalNotice(
    modifier: Modifier,
    onPolicyClick: (PolicyType) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title sits on its own line, then privacy policy and terms of use are joined by a
        // comma. legal_and and the billing terms are appended with no added spaces, so any spacing
        // must come from the resources.
        val continuingText = "${StringResources(R.string.legal_continuing_title)}\n" +
                "${StringResources(R.string.legal_privacy_policy)}, " +
                "${StringResources(R.string.legal_terms_of_use)}" +
                "${StringResources(R.string.legal_and)}" +
                StringResources(R.string.legal_billing_terms)
        HyperlinkText(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .testTag("purchase_legal_notice"),
            text = continuingText,
            links = mapOf(
                StringResources(R.string.legal_privacy_policy) to PRIVACY_TAG,
                StringResources(R.string.legal_terms_of_use) to TERMS_OF_USE_TAG,
                StringResources(R.string.legal_billing_terms) to BILLING_TERMS_TAG
            ),
            onLinkClick = remember(onPolicyClick) { PolicyLinkHandler(onPolicyClick) },
            style = LocaleTheme.typographyLocal.current.bodySmall.copy(
                color = LocaleTheme.colorsLocal.current.textColor,
                textAlign = TextAlign.Center
            )
        )
    }
}

internal const val PRIVACY_TAG = "privacy_policy"
internal const val TERMS_OF_USE_TAG = "terms_of_use"
internal const val BILLING_TERMS_TAG = "subscription_terms"
