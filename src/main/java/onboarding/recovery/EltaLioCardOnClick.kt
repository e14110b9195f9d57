package onboarding.recovery

import app.ui.collection.MultiSelectState
import dormevia.EltaLioRecoveryType

/**
 * A recovery card's click: toggles the card's id in the selection.
 */
class EltaLioCardOnClick(
    private val selection: MultiSelectState<Int>,
    private val item: EltaLioRecoveryType,
) : () -> Unit {
    override fun invoke() {
        selection.toggleItem(item.id)
    }
}
