/*
 * Forwards the loader's current status to the loader's viewed action flow; WelcomeLaunchSuspend
 * launches it.
 */
package app.onboarding.welcome

internal suspend fun AuthLoaderStatusClickSuspend(state: WelcomeViewState) {
    state.loader.viewed.action(state.loader.status)
}
