/*
 * Keeps the stored reminder and tooltip flags in BraceletsState in step with band reminder
 * actions. BandDataStoreLoaded sets both flags from its payload. Later actions can only turn one
 * flag to true and copy the other one across. Until a Loaded value is present, those later actions
 * return the same state object, so they are dropped rather than kept for later.
 */
package reducer

import analytics.bracelet.BandReminderAction
import app.band.state.BraceletsState
import app.band.state.SedentaryReminderState

class BandDataStoreReducer : (BraceletsState, BandReminderAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: BandReminderAction): BraceletsState {
        return when (action) {
            is BandReminderAction.BandDataStoreLoaded -> {
                state.copy(
                    bandDataStoreState = SedentaryReminderState.Loaded(
                        wasNotifiedAboutSedentaryReminder = action.wasNotifiedAboutSedentaryReminder,
                        heartRateExceededTooltipViewed = action.heartRateExceededTooltipViewed
                    )
                )
            }
            is BandReminderAction.SetSedentaryReminderPopUpShown,
            is BandReminderAction.SetSedentaryReminderScreenShown -> {
                // Both actions share this branch, so showing the reminder pop-up and opening its
                // screen have the same effect: wasNotifiedAboutSedentaryReminder becomes true.
                val loadState = state.bandDataStoreState
                if (loadState is SedentaryReminderState.Loaded) {
                    state.copy(
                        bandDataStoreState = SedentaryReminderState.Loaded(
                            wasNotifiedAboutSedentaryReminder = true,
                            heartRateExceededTooltipViewed = loadState.heartRateExceededTooltipViewed
                        )
                    )
                } else {
                    state
                }
            }
            is BandReminderAction.HeartRateStatsExceededTooltipViewed -> {
                // This mirrors the branch above but changes only the tooltip flag. For example,
                // wasNotified false with tooltip false becomes wasNotified false with tooltip
                // true.
                val loadState = state.bandDataStoreState
                if (loadState is SedentaryReminderState.Loaded) {
                    state.copy(
                        bandDataStoreState = SedentaryReminderState.Loaded(
                            wasNotifiedAboutSedentaryReminder = loadState.wasNotifiedAboutSedentaryReminder,
                            heartRateExceededTooltipViewed = true
                        )
                    )
                } else {
                    state
                }
            }
        }
    }

}
