/*
 * Suspends on the units-click action of a PersonalDetailsViewState when invoked.
 */
package app.events3

class OldPersonalDetailsSecondaryAction(private val state: PersonalDetailsViewState) {
    suspend operator fun invoke() {
        state.onUnitsClick.action()
    }
}
