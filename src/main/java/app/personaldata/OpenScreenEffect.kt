/*
 * Each invocation builds a new UserCategoryEffect over the same feature dependencies and hands it
 * to addUnordered on the given block.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Registers the user category handler in a state block.
 */
internal class OpenScreenEffect(private val dependencies: PersonalDataFeature) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(p1: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        p1.addUnordered(UserCategoryEffect(dependencies))
    }
}
