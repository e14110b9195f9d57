/*
 * When run, passes the last selected energy level to the loaded state's next action.
 */
package app.energylevel

import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import app.ui.collection.MultiSelectState

class EnergyLevelLastItemEffect(
    private val state: EnergyLevelViewState.Loaded,
    private val selectionState: MultiSelectState<EnergyLevel>,
) {
    public suspend fun run() {
        // On an empty selection, last() throws NoSuchElementException.
        state.next.action(selectionState.selectedItems.last())
    }
}
