/*
 * Pairs a switch's enabled flag with an ActionFlow of suspend Boolean handlers.
 */
package app.reminders.screen

import actions.ActionFlow

data class SwitchStateAndPropsAction(val isEnabled: Boolean, val toggleSwitch: ActionFlow<suspend (Boolean) -> Unit>)
