package app.onboarding.welcome

/**
 * Builds the action that opens the welcome-back dialog for an email.
 */
object WelcomeArgsFactory {
    fun create(email: String) = OpenWelcomeBackDialogFragmentAction(
        email = email
    )
}
