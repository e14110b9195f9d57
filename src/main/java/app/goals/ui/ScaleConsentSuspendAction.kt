package app.goals.ui

/**
 * Forwards a back navigation to the view state.
 */
suspend fun ScaleConsentSuspendAction(
    viewState: ScaleConsentViewState,
): Unit = viewState.onBackClick.action()
