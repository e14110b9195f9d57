/*
 * Paywall-flow Redux actions. Each carries a flowSource NavigationEvent, which the handlers pass
 * to FlowListener unchanged.
 */
package app.paywall.flow

import app.navigation4.NavigationEvent
import redux.ReduxAction

sealed class FlowEvent : ReduxAction {

    data class TrialCheckChanged(
        val flowSource: NavigationEvent,
        val isTrialChecked: Boolean,
    ) : FlowEvent()

    data class CloseScreen(
        val flowSource: NavigationEvent,
    ) : FlowEvent()
}
