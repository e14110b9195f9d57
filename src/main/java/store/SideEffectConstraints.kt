package store

import app.chat.factory.GlobalState
import app.logging4.InclusionConditions

/**
 * The conditions every conditional side effect of the global store must meet besides its own
 * state check. The store sets none of its own: each side effect's own state check decides.
 */
class SideEffectConstraints : InclusionConditions<GlobalState>() {

    override fun conditions(): List<(GlobalState) -> Boolean> = emptyList()
}
