/*
 * Wraps a loaded state so that invoking it forwards to the calendar widget's onDayClicked.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.LoadedState

private class MiddleSectionEffect(private val state: LoadedState) {
    suspend operator fun invoke() {
        state.workoutsCalendarWidgetViewState.onDayClicked()
    }
}
