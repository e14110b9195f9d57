package app.wiring.screens

import app.effects.TelneToState
import app.today.soltebex.SolteBexItems

/**
 * The Today list's "update measurements" card (compiled-form supplier of SolteBexItems.collectItems):
 * built from the measurements factory and the measurements state on each call. The Today mapper
 * passes kind 1, the only kind any caller gives.
 */
class ScreenEffectAction(
    @JvmField val kind: Int,
    @JvmField val items: SolteBexItems,
    @JvmField val telneToState: TelneToState,
) : () -> Any? {
    override fun invoke(): Any? = items.telneToItemsFactory.createUpdateMeasurementsItem(telneToState)
}
