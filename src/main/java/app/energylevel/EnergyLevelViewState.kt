/*
 * Models the energy level screen as Empty, which draws nothing, or Loaded. Loaded carries the
 * action flows, the preselected level if there is one, and the cards.
 */
package app.energylevel

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.EnergyLevel

sealed class EnergyLevelViewState {

    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend (EnergyLevel) -> Unit>,
        val back: ActionFlow<suspend (EnergyLevel?) -> Unit>,
        val selected: EnergyLevel?,
        val items: List<EnergyLevelItem>,
    ) : EnergyLevelViewState()

    data object Empty : EnergyLevelViewState()
}
