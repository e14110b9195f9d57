/*
 * Triggers the screen state's bluetoothEnableRequested event through AiSummaryEventSender, with no
 * value, on each invokeSuspend call.
 */
package app.lanveto

import events.AiSummaryEventSender

class AuthScaleStartSuspend(
    private val screenState: LanveToViewState
) {
    suspend fun invokeSuspend() {
        AiSummaryEventSender.trigger(screenState.bluetoothEnableRequested)
    }
}
