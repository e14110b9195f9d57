/*
 * Dispatches the PrivacyPolicyClicked action object on each privacy-policy click; it takes no
 * arguments.
 */
package app.state2

import analytics.bracelet.PrivacyPolicyClicked

internal class PrivacyPolicyClickHandler(
    private val mapper: BandConsentViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PrivacyPolicyClicked)
    }
}
