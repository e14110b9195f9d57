/*
 * Wraps a view model as a no-argument callback that sends FastingAction.HideSettings to it on
 * every call.
 */
package com.jalvivo.obvibex.fasting.screens

import app.fasting.onboarding.FastingAction
import app.fasting.alarms.FastingViewModel

class OpenAllowAlarmsSettingsFunction(private val receiver: FastingViewModel) : () -> Unit {
    override fun invoke() = receiver.dispatchAction(FastingAction.HideSettings)
}
