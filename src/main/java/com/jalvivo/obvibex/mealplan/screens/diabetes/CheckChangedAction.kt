/*
 * Wraps the receiver as a Boolean callback: each toggle dispatches
 * PolicyAction.DataProcessingCheckChanged carrying the new checked state.
 */
package com.jalvivo.obvibex.mealplan.screens.diabetes

import diabetesscreen.ActionReceiver
import app.mealplan2.PolicyAction

class CheckChangedAction(private val receiver: ActionReceiver) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        receiver.dispatch(PolicyAction.DataProcessingCheckChanged(isChecked))
    }
}
