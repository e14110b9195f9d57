/*
 * Suspends on the view state's units-click action flow when invoked.
 */
package app.events3

class PersonalDetailsTargetWeightAction(private val state: PersonalDetailsViewState) {
    suspend operator fun invoke() {
        state.onUnitsClick.action()
    }
}
