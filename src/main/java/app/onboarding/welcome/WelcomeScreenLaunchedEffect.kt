package app.onboarding.welcome

/**
 * Runs the "viewed" action of the welcome screen state.
 */
internal class WelcomeScreenLaunchedEffect(
    private val state: WelcomeViewState,
) {
    /** Triggers the viewed action of the given state. */
    suspend fun run() {
        // Suspends until the viewed callback completes. Repeated calls run it again.
        state.viewed.action()
    }
}
