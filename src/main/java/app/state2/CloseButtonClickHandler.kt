/*
 * Forwards a close-button click as CloseConsentClicked, unpacking the pair so first and second
 * become the action's two arguments in that order.
 */
package app.state2

import analytics.bracelet.CloseConsentClicked

internal class CloseButtonClickHandler(
    private val mapper: BandConsentViewStateMapper,
) {
    suspend operator fun invoke(isRationaleClicked: Pair<Boolean, Boolean>) {
        with(mapper.actionDispatcher) {
            dispatch(CloseConsentClicked(isRationaleClicked.first, isRationaleClicked.second))
        }
    }
}
