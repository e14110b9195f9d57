/*
 * Builds OpenWelcomeBackDialogFragment and passes the given email straight through.
 */
package app.onboarding.welcome

internal object WelcomeArgsFactory {
    fun create(email: String) = OpenWelcomeBackDialogFragment(
        email = email
    )
}
