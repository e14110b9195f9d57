/*
 * Forwards the new checked value to the legal-checkbox action flow.
 */
package app.onboarding.welcome

internal suspend fun ToggleSuspend(state: WelcomeViewState, enabled: Boolean): Unit =
    state.legalCheckboxChecked.action(enabled)
