/*
 * Wires the deep-link effects into the reducer builder. While the global state holds a
 * PendingValidation, a PendingValidationEffect is registered under the name validateDeepLink. Each
 * Loaded action is routed to a LoadedDeepLinkEffect. Both effects reach the middleware through the
 * public deepLinkMiddleware field.
 */
package app.deeplink2

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class DeepLinkSideEffects(
    val deepLinkMiddleware: DeepLinkMiddleware
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.defineStateWithCases(
            { it.deepLinksState is DeepLinkResult.PendingValidation },
            "validateDeepLink"
        ) {
            addUnordered(PendingValidationEffect(this@DeepLinkSideEffects))
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // apply adds the handler to the given scope and returns that same scope.
        return sideEffectsScope.apply {
            onAction<DeepLinkAction.Loaded>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = LoadedDeepLinkEffect(this@DeepLinkSideEffects)
            )
        }
    }
}
