/*
 * Runs the privacy callback only for its tag and ignores every other tag.
 */
package app.compose.ui

class ConsentPrivacyLinkHandler(
    private val onPrivacyLinkClick: () -> Unit
) : (String) -> Unit {
    override fun invoke(tag: String) {
        when (tag) {
            "consentPrivacyLinkTestTag" -> onPrivacyLinkClick()
        }
    }
}
