package app.featureflags.screens

/**
 * Suspends while the view state's reset-clicked action runs.
 */
suspend fun SelmeLiaScreenEffect(viewState: SelmeLiaViewState) {
    viewState.resetClicked.action()
}
