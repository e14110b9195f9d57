/*
 * Registers codelab side effects on the global-state builder block by binding each of five action
 * types to its handler. Each handler gets this object and reaches the codelab middleware through
 * its middleware property. install adds the registrations to the scope it is given rather than
 * building a new one.
 */
package com.jalvivo.obvibex.reduxcore.codelab

import app.chat.factory.GlobalState
import app.redux.codelab.BackClickedAction
import app.redux.codelab.BackClickedEffect
import app.redux.codelab.CloseClickedAction
import app.redux.codelab.CloseClickedEffect
import app.redux.codelab.NextClickedAction
import app.redux.codelab.NextClickedEffect
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class CodelabSideEffects(val middleware: CodelabMiddleware) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
                // Every registration uses ExecutionPolicy.CANCEL_PREVIOUS, so the policy is the
                // same for all five handlers; changing one entry affects only that action type.
                onAction<CodelabAction.RunAction>(
                    ExecutionPolicy.CANCEL_PREVIOUS,
                    RunActionEffect(this@CodelabSideEffects)
                )
                onAction<CodelabAction.ClearStatusAction>(
                    ExecutionPolicy.CANCEL_PREVIOUS,
                    ResetStatusEffect(this@CodelabSideEffects)
                )
                onAction<BackClickedAction>(
                    ExecutionPolicy.CANCEL_PREVIOUS,
                    BackClickedEffect(this@CodelabSideEffects)
                )
                onAction<CloseClickedAction>(
                    ExecutionPolicy.CANCEL_PREVIOUS,
                    CloseClickedEffect(this@CodelabSideEffects)
                )
                onAction<NextClickedAction>(
                    ExecutionPolicy.CANCEL_PREVIOUS,
                    NextClickedEffect(this@CodelabSideEffects)
                )
            }
        // Returns the same scope instance the caller passed in, now with the five handlers
        // registered.
        return sideEffectsScope
    }
}
