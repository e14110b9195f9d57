/*
 * Runs the state's back-click action each time this effect is invoked.
 */
package coachinfo

internal class CoachActionEffect(
    private val state: ViewState,
) {

    suspend operator fun invoke() {
        state.backClicked.action()
    }
}
