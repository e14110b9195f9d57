package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.ReduxAction

/**
 * onAction in the form StepTrackerFlowStore registers its handlers: the handler named collectEffect.
 */
internal inline fun <reified SubAction : ReduxAction> InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.onAction(
    executionPolicy: ExecutionPolicy,
    collectEffect: ReduceHandler<SubAction, GlobalState, ReduxAction>,
) {
    onAction<SubAction>(executionPolicy, handler = collectEffect)
}
