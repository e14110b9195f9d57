/*
 * Wraps the receiver as a function of PolicyType, so each call dispatches
 * PolicyAction.PolicyClicked naming the policy that was tapped.
 */
package com.jalvivo.obvibex.mealplan.screens.diabetes

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import diabetesscreen.ActionReceiver
import app.mealplan2.PolicyAction

class PolicyClickedAction(private val receiver: ActionReceiver) : (PolicyType) -> Unit {
    override fun invoke(policyType: PolicyType) {
        receiver.dispatch(PolicyAction.PolicyClicked(policyType))
    }
}
