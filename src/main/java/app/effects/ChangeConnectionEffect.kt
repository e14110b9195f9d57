package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Attaches PridaTroLoadEffect, which sets up or cancels the daily activity sync worker by the
 * resolved web tags, as an unordered state handler.
 */
internal class ChangeConnectionEffect(
    private val store: TelneToMibeRio
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(host: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        host.addUnordered(PridaTroLoadEffect(store))
    }
}
