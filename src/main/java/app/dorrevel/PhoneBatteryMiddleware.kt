package app.dorrevel

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import reduxdsl.ReduxSideEffectsBuilderScope
import sideeffect.OnActionSideEffect
import app.chat.factory.GlobalState

class PhoneBatteryMiddleware(
    internal val middleware: ActionHandler,
) : Middleware {

    override fun install(
        sideEffectsScope: ReduxSideEffectsBuilderScope<GlobalState, GlobalState, ReduxAction>
    ): ReduxSideEffectsBuilderScope<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        val effect = RequestBatteryLevelEffect<GlobalState, GlobalState, ReduxAction>(middleware = this@PhoneBatteryMiddleware)
        // The effect is tied to the RequestBatteryLevel class, so no other action reaches the
        // handler, with CANCEL_PREVIOUS as its policy.
        sideEffects.add(
            element = OnActionSideEffect(
                coroutineScope,
                PhoneBatteryAction.RequestBatteryLevel::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                effect,
                stateProvider,
                dispatcher,
            )
        )
    }
}
