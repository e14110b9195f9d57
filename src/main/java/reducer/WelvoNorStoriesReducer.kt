/*
 * Records two flags about the band connection dialog in welvoNorStoriesState: whether the dialog
 * was viewed and whether a band has been connected. HistoryLoaded sets both flags from its
 * payload. The other two actions each turn one flag to true and copy the other, so after loading
 * the flags can only move from false to true. Before a Loaded value exists, those two actions
 * return the unchanged state.
 */
package reducer

import analytics.bracelet.WelvoNorStoriesAction
import app.band.state.BandConnectionDialogState
import app.band.state.BraceletsState

class WelvoNorStoriesReducer : (BraceletsState, WelvoNorStoriesAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: WelvoNorStoriesAction): BraceletsState {
        return when (action) {
            is WelvoNorStoriesAction.HistoryLoaded -> {
                state.copy(
                    welvoNorStoriesState = BandConnectionDialogState.Loaded(
                        isDialogViewed = action.isDialogViewed,
                        isBandHasBeenConnected = action.isBandHasBeenConnected
                    )
                )
            }
            is WelvoNorStoriesAction.DialogViewed -> {
                val loadedState = state.welvoNorStoriesState
                if (loadedState is BandConnectionDialogState.Loaded) {
                    state.copy(
                        welvoNorStoriesState = BandConnectionDialogState.Loaded(
                            isDialogViewed = true,
                            isBandHasBeenConnected = loadedState.isBandHasBeenConnected
                        )
                    )
                } else state
            }
            is WelvoNorStoriesAction.BandHasBeenConnected -> {
                val loadedState = state.welvoNorStoriesState
                // For example, viewed true with connected false becomes viewed true with connected
                // true.
                if (loadedState is BandConnectionDialogState.Loaded) {
                    state.copy(
                        welvoNorStoriesState = BandConnectionDialogState.Loaded(
                            isDialogViewed = loadedState.isDialogViewed,
                            isBandHasBeenConnected = true
                        )
                    )
                } else state
            }
            else -> state
        }
    }
}
