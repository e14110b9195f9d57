/*
 * Connects push token handling to the redux-style store. install registers two side effects: a
 * notifications switch action passes its flag to the service, and a received token is uploaded
 * through the service. configure declares a named state whose scope, built by LoadTokenScope,
 * syncs the service settings. The field named middleware is the service that every effect and
 * handler here reaches through this instance.
 */
package di.components2

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class PushTokenMiddleware(val middleware: PushTokenService) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<SwitchNotificationsAction>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            SwitchNotificationsEffect(this@PushTokenMiddleware)
        )
        sideEffectsScope.onAction<PushTokenReceived>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            SaveTokenEffect(this@PushTokenMiddleware)
        )
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The scope is entered when IsAgreementAcceptedCondition evaluates to true for the global
        // state.
        flowMibeRioBuilder.defineStateWithCases(
            IsAgreementAcceptedCondition(),
            "loadFirebaseTokenWhenAgreementAccepted",
            LoadTokenScope(this@PushTokenMiddleware)
        )
    }
}
