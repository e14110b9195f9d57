package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * The key of the measure-system registration: the user's measurement system, so its handler runs
 * each time the system changes.
 */
internal class MeasureSystemKeyExtractor : (GlobalState) -> Any {
    override fun invoke(state: GlobalState): Any = state.userState.measurementSystem
}

/**
 * A keyed registration labelled by the action [T] it stands for: [handler] runs with the value
 * [keyExtractor] selects each time that value changes, under [key].
 */
@Suppress("UNUSED_TYPE_PARAMETER")
internal fun <T> InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.onKeyedAction(
    key: String,
    keyExtractor: (GlobalState) -> Any,
    handler: ConditionalEffectHandler<Any, GlobalState>,
) {
    addKeyedHandler(keyExtractor, key, handler)
}
