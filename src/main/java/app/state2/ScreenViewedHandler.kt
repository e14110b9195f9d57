/*
 * Dispatches the ProvideConsentScreenViewed action object each time the consent screen reports
 * being viewed; it takes no input.
 */
package app.state2

import analytics.bracelet.ProvideConsentScreenViewed

internal class ScreenViewedHandler(
    private val mapper: BandConsentViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProvideConsentScreenViewed)
    }
}
