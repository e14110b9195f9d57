/*
 * Invokes the start-weight click action of the given edit-weight view state.
 */
package app.events3

private suspend fun editWeightClickSuspend(viewState: EditWeightViewState) {
    viewState.onStartWeightClick.action()
}
