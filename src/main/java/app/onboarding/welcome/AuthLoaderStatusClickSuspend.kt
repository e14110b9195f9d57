/*
 * Forwards the loader's current status to the loader's clicked action flow.
 */
package app.onboarding.welcome

internal suspend fun AuthLoaderStatusSuspend(state: WelcomeViewState) {
    state.loader.clicked.action(state.loader.status)
}
