/*
 * Turns an accept-button click into an AcceptConsentClicked action sent through the mapper's
 * dispatcher, keeping the contact-support flag.
 */
package app.state2

import analytics.bracelet.AcceptConsentClicked

internal class AcceptButtonClickHandler(
    private val mapper: BandConsentViewStateMapper,
) {
    suspend operator fun invoke(hasContactSupportClicked: Boolean) {
        with(mapper.actionDispatcher) {
            dispatch(AcceptConsentClicked(hasContactSupportClicked))
        }
    }
}
