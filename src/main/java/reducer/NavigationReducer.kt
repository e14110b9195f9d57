/*
 * Applies screen navigation actions. Opening all statistics hides the success snackbar in
 * myBandInfoState, and opening the daily recap stores the action's isFirstTimeSeen value.
 */
package reducer

import analytics.bracelet.BraceletsScreenAction
import app.band.state.BraceletsState
import app.band.state.RecapAvailabilityState
import app.band.state.SnackBarShowOption

class NavigationReducer : (BraceletsState, BraceletsScreenAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: BraceletsScreenAction): BraceletsState {
        return when (action) {
            is BraceletsScreenAction.OpenAllStatisticsScreen -> {
                state.copy(
                    myBandInfoState = state.myBandInfoState.copy(
                        successSnackBarShowOption = SnackBarShowOption.ShouldNotBeShown
                    )
                )
            }
            is BraceletsScreenAction.OpenBandDailyRecapScreen -> {
                // isFirstTimeSeen exists only on the Available variant. When no recap is
                // available, the action's flag is discarded and the state is returned as it is.
                if(state.dailyRecapState is RecapAvailabilityState.Available) {
                    state.copy(
                        dailyRecapState = state.dailyRecapState.copy(isFirstTimeSeen = action.isFirstTimeSeen)
                    )
                } else state
            }
            else -> state
        }
    }
}
