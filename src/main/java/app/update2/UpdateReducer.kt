/*
 * Pure reducer for the update slice: the four result actions replace the state outright, and every
 * other action returns the state unchanged.
 */
package app.update2

object UpdateReducer : (UpdateState, UpdateAction) -> UpdateState {
    /**
     * For example, Downloading(0.5f) with UpdateFailed, UpdateCancelled or StartUpdate stays
     * Downloading(0.5f).
     */
    override fun invoke(state: UpdateState, action: UpdateAction) = when (action) {
        is UpdateAction.UpdateAvailable -> UpdateState.Available(action.availableUpdateTypes)
        is UpdateAction.UpdateNotAvailable -> UpdateState.NotAvailable
        is UpdateAction.UpdateDownloading -> UpdateState.Downloading(action.progress)
        is UpdateAction.UpdateDownloaded -> UpdateState.Downloaded
        else -> state
    }
}
