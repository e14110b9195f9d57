package braratix

import app.miberio.dsl.InStateBuilderBlock

internal class ConditionalStateInvoker<InputState>(
    private val owner: NorteTixStoreConfig,
) : (InStateBuilderBlock<InputState>) -> Unit {
    override fun invoke(inStateWithCondition: InStateBuilderBlock<InputState>) {
        // Adds one FocusedProgramEffect, unordered, to every block this invoker is applied to.
        inStateWithCondition.addUnordered(
            effect = FocusedProgramEffect(owner),
        )
    }
}
