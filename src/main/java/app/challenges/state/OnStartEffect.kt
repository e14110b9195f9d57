/*
 * Invoking this effect runs the view state's profile-click action.
 */
package app.challenges.state

class OnStartEffect(
    private val viewState: ChallengesViewState
) {
    suspend operator fun invoke() {
        viewState.onProfileClick.action()
    }
}
