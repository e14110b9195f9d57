/*
 * Marks the sedentary reminder pop-up as shown by dispatching one action.
 */
package app.bracelets.mapping

import analytics.bracelet.BandReminderAction

public suspend fun MyBandViewStateMapper.closeSedentaryReminderPopup() {
    actionDispatcher.dispatch(BandReminderAction.SetSedentaryReminderPopUpShown)
}
