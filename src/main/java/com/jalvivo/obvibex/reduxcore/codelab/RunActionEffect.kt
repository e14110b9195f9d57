/*
 * Handles RunAction by passing only the action's type to the owner's codelab middleware runAction;
 * the global state is received but not used.
 */
package com.jalvivo.obvibex.reduxcore.codelab

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class RunActionEffect(private val owner: CodelabSideEffects) :
    SideEffectHandler<CodelabAction.RunAction, GlobalState> {
    override suspend operator fun invoke(
        action: CodelabAction.RunAction,
        state: GlobalState
    ) {
        owner.middleware.runAction(
            type = action.type
        )
    }
}
