/*
 * Triggers the screen state's locationEnableRequested event through AiSummaryEventSender, with no
 * value, whenever invokeSuspend runs.
 */
package app.lanveto

import events.AiSummaryEventSender

class AuthScaleStartAuthSuspend(
    private val screenState: LanveToViewState
) {
    suspend fun invokeSuspend() {
        AiSummaryEventSender.trigger(screenState.locationEnableRequested)
    }
}
