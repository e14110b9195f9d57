package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import kotlin.Unit

/**
 * Added unordered, so the on-enter effect takes no fixed position among the scope's other effects.
 */
class StateConditionHandler(
    val effects: ConditionalStateEffects
) : Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {
    override operator fun invoke(scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        scope.addUnordered(ConditionalStateEffects.OnEnterEffect(effects))
    }
}
