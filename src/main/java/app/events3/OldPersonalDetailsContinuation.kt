/*
 * Suspends while the start-weight click action of the edit-weight state runs.
 */
package app.events3

internal suspend fun OldPersonalDetailsContinuation(editWeightViewState: EditWeightViewState) {
    editWeightViewState.onStartWeightClick.action()
}
