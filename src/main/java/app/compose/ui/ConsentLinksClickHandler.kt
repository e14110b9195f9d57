/*
 * Routes clicks on tagged link text to the matching callback by tag string, and ignores any tag
 * other than the two known ones.
 */
package app.compose.ui

import androidx.compose.runtime.MutableState

class ConsentLinksClickHandler(
    private val onPrivacyLinkClick: () -> Unit,
    private val onThirdPartyLinkClick: () -> Unit,
    private val thirdPartyConsentState: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(tag: String) {
        when (tag) {
            "consentPrivacyLinkTestTag" -> {
                onPrivacyLinkClick()
            }
            "thirdPartySolutionsLinkTestTag" -> {
                onThirdPartyLinkClick()
                // Only the third-party link sets the shared state, and it sets it to true on every
                // click; the privacy link leaves the state unchanged.
                thirdPartyConsentState.value = true
            }
        }
    }
}
