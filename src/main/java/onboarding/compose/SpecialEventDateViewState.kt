/*
 * Screen state for the special event date step: Loading while onboarding is idle, or Loaded with
 * the stored selection, the picker's default and bounds, and the suspend callbacks the screen
 * invokes.
 */
package onboarding.compose

import actions.ActionFlow
import java.time.LocalDate

sealed class SpecialEventDateViewState {
    object Loading : SpecialEventDateViewState()
    data class Loaded(
        val selectedDate: LocalDate?,
        val defaultDate: LocalDate,
        val minDate: LocalDate,
        val maxDate: LocalDate,
        val viewed: ActionFlow<suspend () -> Unit>,
        val nextClicked: ActionFlow<suspend (LocalDate?) -> Unit>,
        val backClicked: ActionFlow<suspend (LocalDate?) -> Unit>,
        val skipClicked: ActionFlow<suspend () -> Unit>
    ) : SpecialEventDateViewState()
}
