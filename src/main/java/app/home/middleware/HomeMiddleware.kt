/*
 * Wires home-screen side effects: install registers one handler per action type on the shared
 * scope, and each handler casts the action and GlobalState, then calls the delegate held in
 * homeMiddleware. Every handler receives this middleware as its back reference, so all of them
 * reach the same delegate instance.
 */
package app.home.middleware

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import metrics.counters.LongAdderCounter
import redux.Middleware
import redux.ReduxAction

class HomeMiddleware(
    val homeMiddleware: HomeMiddlewareDelegate,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // All six registrations below share this one policy value, so changing it changes how
        // every handler here is run.
        val until = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.onAction<BandUpdateState>(until, InitializeHandler(this@HomeMiddleware))
        sideEffectsScope.onAction<MessageEnvelope>(until, LongAdderCounter(this@HomeMiddleware) as ReduceHandler<MessageEnvelope, GlobalState, ReduxAction>)
        sideEffectsScope.onAction<HomeAction.OpenLaunchFlow>(until, OpenLaunchFlowHandler(this@HomeMiddleware))
        sideEffectsScope.onAction<HomeAction.BottomBarItemSelected>(until, BottomBarItemSelectedHandler(this@HomeMiddleware))
        sideEffectsScope.onAction<HomeAction.BottomBarViewed>(until, BottomBarViewedHandler(this@HomeMiddleware))
        sideEffectsScope.onAction<HomeAction.OpenHomeFlow>(until, OpenHomeFlowHandler(this@HomeMiddleware))
        return sideEffectsScope
    }
}
