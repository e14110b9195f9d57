package app.events3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine app.calendar.DateCallbackAction (kind 1) starts for the weight stats'
 * target-weight row: runs the state's target weight click action. Written from its caller alone
 * (the compiled form takes a null continuation).
 */
class EditWeightSaveSuspend(
    private val state: EditWeightViewState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onTargetWeightClick.action()
    }
}
