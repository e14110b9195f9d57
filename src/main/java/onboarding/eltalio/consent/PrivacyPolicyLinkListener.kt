/*
 * Adapts a clicked link identifier into a privacy policy callback, usable wherever a (String) ->
 * Unit is expected.
 */
package onboarding.eltalio.consent

internal class PrivacyPolicyLinkListener(
  private val onPrivacyPolicyClick: () -> Unit,
) : (String) -> Unit {
  override fun invoke(link: String) {
    // Only an exact match fires the callback; any other link is ignored.
    if (link == "privacy_policy_link") onPrivacyPolicyClick()
  }
}
