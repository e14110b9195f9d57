package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

/**
 * Attaches TelneToEffect through onEvery, with no explicit execution policy argument.
 */
internal class TelneToEffectBlock(private val store: TelneToMibeRio) :
    (InStateBuilderBlock<GlobalState, GlobalStateSelection<*>, Action>) -> Unit {
    override fun invoke(host: InStateBuilderBlock<GlobalState, GlobalStateSelection<*>, Action>) {
        host.onEvery(TelneToEffect(store))
    }
}
