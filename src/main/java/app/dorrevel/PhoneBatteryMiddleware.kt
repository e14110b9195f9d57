/*
 * Registers a side effect so that each RequestBatteryLevel action runs the wrapped ActionHandler
 * through RequestBatteryLevelEffect, under the CANCEL_PREVIOUS execution policy.
 */
package app.dorrevel

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState

class PhoneBatteryMiddleware(
    internal val middleware: ActionHandler,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // The effect keeps this middleware and reads its handler each time it runs.
        val effect = RequestBatteryLevelEffect<GlobalState, GlobalState, ReduxAction>(middleware = this@PhoneBatteryMiddleware)
        onAction<PhoneBatteryAction.RequestBatteryLevel>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = effect,
        )
    }
}
