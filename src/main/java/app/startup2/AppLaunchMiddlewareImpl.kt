/*
 * Wires the launch middleware into the state-machine DSL by registering side-effect handlers and a
 * conditional state. Each handler class receives this wrapper and calls back into the wrapped
 * AppLaunchMiddleware.
 */
package app.startup2

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.selectors.StateSelector
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class AppLaunchMiddlewareImpl(
    val middleware: AppLaunchMiddleware,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<AppLaunchAction.TrackLaunchFromPush>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            TrackLaunchFromPushSideEffect<GlobalState, GlobalState, ReduxAction>(this),
        )
        sideEffectsScope.onAction<AppLaunchAction.AppLaunched>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            AppLaunchedSideEffect<GlobalState, GlobalState, ReduxAction>(this),
        )
        // The deep-link handler is registered under the key "handleDeepLink" and fed by
        // StateSelector(3); the handler casts whatever identity it receives to
        // HandleDeepLinkIdentity.
        sideEffectsScope.addKeyedHandler(
            StateSelector(3),
            "handleDeepLink",
            HandleDeepLinkSideEffect<Any?, GlobalState>(this),
        )
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // Defines the "trackLastLaunchDate" state, which holds while the app lifecycle is
        // AppVisible; its block adds LastLaunchDateSideEffect, which resets the launch state.
        flowMibeRioBuilder.defineStateWithCases(
            WorkoutInProgressCondition(),
            "trackLastLaunchDate",
            LaunchDateTrackingCondition(this),
        )
    }
}
