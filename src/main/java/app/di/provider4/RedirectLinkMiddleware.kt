/*
 * Wires redirect-link handling into the store: install attaches ValidateLinkEffect to Validate
 * actions, and configure defines the openRedirectLink state, which applies once
 * RedirectAvailablePredicate holds. The RedirectService is a public property so that both effects
 * reach it through this object.
 */
package app.di.provider4

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class RedirectLinkMiddleware (
    val middleware: RedirectService,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with (sideEffectsScope) {
            // Validate actions are registered with the CANCEL_PREVIOUS execution policy.
            onAction<RedirectLinkAction.Validate>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ValidateLinkEffect(this@RedirectLinkMiddleware),
            )
        }
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs the inherited configure first, then adds the redirect state.
        super.configure(flowMibeRioBuilder)
        // Opens the link once the app is launched and a redirect link is available
        flowMibeRioBuilder.defineStateWithCases(
            isInState = RedirectAvailablePredicate(),
            name = "openRedirectLink",
            block = OpenRedirectLinkHandler(middleware = this),
        )
    }

}
