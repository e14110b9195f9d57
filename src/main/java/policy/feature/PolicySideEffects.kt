/*
 * Registers the policy feature's side effects: each PolicyAction subtype is routed to a handler
 * that receives this object and calls into its PolicyActions middleware. install adds the handlers
 * to the given scope through apply and returns that same scope.
 */
package policy.feature

import app.chat.factory.GlobalState
import app.policy.PolicyActions
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

internal class PolicySideEffects(val middleware: PolicyActions) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Both handlers receive this instance rather than the middleware, so they reach
        // PolicyActions through the public middleware property.
        onAction<PolicyAction.ShowPolicy>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ShowPolicyHandler(this@PolicySideEffects)
        )
        onAction<PolicyAction.BackClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = BackClickedHandler(this@PolicySideEffects)
        )
    }
}
