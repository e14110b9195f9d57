package app.energylevel

import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import app.ui.collection.MultiSelectState

class EnergyLevelFirstItemEffect(
    private val state: EnergyLevelViewState.Loaded,
    private val selectionState: MultiSelectState<EnergyLevel>,
) {
    /**
     * Sends the first selected item, or null on an empty selection.
     */
    public suspend fun run() {
        state.back.action(selectionState.selectedItems.firstOrNull())
    }
}
