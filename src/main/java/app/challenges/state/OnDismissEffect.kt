/*
 * Invoking this effect runs the error state's reload-click action.
 */
package app.challenges.state

class OnDismissEffect(
    private val viewState: ChallengesViewState
) {
    suspend operator fun invoke() {
        (viewState as ChallengesViewState.Error).onReloadClick.action()
    }
}
