package debugpanel

import app.miberio.dsl.InStateBuilderBlock

internal class StateConditionBlock(private val owner: DebugPanelSideEffects) : (InStateBuilderBlock) -> Unit {
    override fun invoke(inState: InStateBuilderBlock) {
        // Adds the init effect through addUnordered, bound to this same owner.
        inState.addUnordered(DebugPanelInitEffect(owner = owner))
    }
}
