/*
 * Each call dispatches PolicyAction.PolicyDismissed to the receiver and takes no arguments, so it
 * fits a plain click callback.
 */
package com.jalvivo.obvibex.mealplan.screens.diabetes

import diabetesscreen.ActionReceiver
import app.mealplan2.PolicyAction

class NextClickedAction(private val receiver: ActionReceiver) : () -> Unit {

    override fun invoke() {
        receiver.dispatch(PolicyAction.PolicyDismissed)
    }

}
