/*
 * Registers a ContentLoadFromStateSideEffect, bound to the same host, as an unordered entry in the
 * given GlobalState builder block.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class ChapterStateUpdater(
    private val owner: ChapterHost
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(inStateWithCondition: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        inStateWithCondition.addUnordered(
            ContentLoadFromStateSideEffect(owner = owner)
        )
    }
}
