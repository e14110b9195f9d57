/*
 * Suspend lambda that, when launched, passes the state's Health Connect banner "don't show"
 * callback to AiSummaryEventSender and ignores its scope argument.
 */
package app.trainings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import events.AiSummaryEventSender
import app.trainings.ScreenState.ContentState

internal class TrainingsLoaded9Continuation(
    private val state: ContentState,
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled click handlers launch it in: (state, continuation). */
    constructor(state: ContentState, continuation: Continuation<*>?) : this(state)

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback is read from the state captured at construction.
        AiSummaryEventSender.send(state.onHealthConnectBannerDontShowClick)
    }
}
