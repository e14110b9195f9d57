package app.events3

/**
 * Forwards to onTargetWeightClick and suspends until that action completes.
 */
private suspend fun editWeightSaveSuspend(viewState: EditWeightViewState) {
    viewState.onTargetWeightClick.action()
}
