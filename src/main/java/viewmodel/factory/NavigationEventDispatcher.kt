/*
 * Sends support navigation events through a shared flow that keeps the latest event for collectors
 * that subscribe later. dispatchFeedbackEvent wraps its arguments in NavigateToRequestList and
 * takes the same logged path.
 */
package viewmodel.factory

import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import app.navigation9.SupportEvent

class NavigationEventDispatcher {
    val eventChannel: MutableSharedFlow<SupportEvent> = MutableSharedFlow(replay = 1, extraBufferCapacity = 1)

    fun dispatchNavigationEvent(navigation: SupportEvent) {
        Logger.log("Dispatch navigation event: $navigation")
        // tryEmit never suspends, so this method can be called without a coroutine.
        eventChannel.tryEmit(navigation)
    }

    fun dispatchFeedbackEvent(
        customFields: Map<Long, String>,
        additionalTag: AdditionalTag
    ) {
        dispatchNavigationEvent(
            SupportEvent.NavigateToRequestList(customFields, additionalTag)
        )
    }
}
