/*
 * Handles ClearStatusAction by calling clearStatus on the owner's codelab middleware; the action
 * and the global state are accepted but not read.
 */
package com.jalvivo.obvibex.reduxcore.codelab

import app.chat.factory.GlobalState
import sideeffects.SideEffectHandler

class ResetStatusEffect(private val owner: CodelabSideEffects) :
    SideEffectHandler<CodelabAction.ClearStatusAction, GlobalState> {
    override suspend operator fun invoke(
        action: CodelabAction.ClearStatusAction,
        state: GlobalState
    ) {
        owner.middleware.clearStatus()
    }
}
