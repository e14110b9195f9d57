/*
 * Suspends on the view state's height-click action flow when invoked.
 */
package app.events3

class PersonalDetailsStartWeightAction(private val state: PersonalDetailsViewState) {
    suspend operator fun invoke() {
        state.onHeightClick.action()
    }
}
