/*
 * Dispatches the PrivacyPolicyClicked object through the consent holder's dispatcher whenever this
 * suspending no-argument callback runs.
 */
package scale.viewstate

import app.scale.action.PrivacyPolicyClicked

class ScaleConsentTrackAction(
    private val consentHolder: ScaleConsentActionHolder
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val action = PrivacyPolicyClicked
        consentHolder.actionDispatcher.dispatch(action)
    }
}
