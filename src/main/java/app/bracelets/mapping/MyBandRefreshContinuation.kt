/*
 * Dispatches the banner-dismissed action when the sedentary reminder close button is clicked.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletsScreenAction

public suspend fun MyBandViewStateMapper.onCloseSedentaryReminderButtonClicked() {
    actionDispatcher.dispatch(BraceletsScreenAction.SedentaryReminderBannerDismissed)
}
