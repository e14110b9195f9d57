package app.energylevel

import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import app.ui.collection.MultiSelectState

class EnergyLevelFirstItemEffect(
    private val state: EnergyLevelViewState.Loaded,
    private val selectionState: MultiSelectState<EnergyLevel>,
) {
    /**
     * Requires at least one selected item; first() throws on an empty selection.
     */
    public suspend fun run() {
        state.back.action(selectionState.selectedItems.first())
    }
}
