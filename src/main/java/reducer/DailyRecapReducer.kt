/*
 * Tracks whether a daily recap exists and which day was last seen, using dailyRecapState, which is
 * either Available with day fields or NotAvailable. Loading or updating the last recap day moves
 * the state to Available. Viewing copies the newest day into lastSeen, and clearing resets the
 * state to NotAvailable.
 */
package reducer

import analytics.bracelet.GardeLiaAction
import app.band.state.BraceletsState
import app.band.state.RecapAvailabilityState

class DailyRecapReducer : (BraceletsState, GardeLiaAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: GardeLiaAction): BraceletsState {
        return when (action) {
            is GardeLiaAction.RecapViewed -> {
                val recapAvailabilityState = state.dailyRecapState
                if (recapAvailabilityState is RecapAvailabilityState.Available) {
                    // Viewing copies lastDayWithRecap into lastSeen. For example, if the latest
                    // recap is on day D, lastSeen becomes D and stays there until
                    // UpdateLastDayWithRecap brings a newer day.
                    state.copy(dailyRecapState = recapAvailabilityState.copy(lastSeen = recapAvailabilityState.lastDayWithRecap))
                } else {
                    state
                }
            }
            is GardeLiaAction.UpdateLastDayWithRecap -> {
                val recapAvailabilityState = state.dailyRecapState
                if (recapAvailabilityState is RecapAvailabilityState.Available) {
                    state.copy(
                        dailyRecapState = recapAvailabilityState.copy(lastDayWithRecap = action.lastDayWithRecap)
                    )
                } else {
                    // With no Available state yet, a new one is created with lastSeen set to null,
                    // so no day is recorded as seen.
                    state.copy(
                        dailyRecapState = RecapAvailabilityState.Available(
                            lastSeen = null,
                            lastDayWithRecap = action.lastDayWithRecap,
                            isFirstTimeSeen = false
                        )
                    )
                }
            }
            is GardeLiaAction.RecapLoaded -> {
                state.copy(
                    dailyRecapState = RecapAvailabilityState.Available(
                        lastSeen = action.lastSeen,
                        lastDayWithRecap = action.lastDayWithRecap,
                        isFirstTimeSeen = false
                    )
                )
            }
            is GardeLiaAction.ClearDailyRecap -> state.copy(
                dailyRecapState = RecapAvailabilityState.NotAvailable
            )
            else -> state
        }
    }
}
