package app.events3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LaunchThirdCoroutineAction starts for the personal details' starting-weight row:
 * runs the state's start weight click action. Written from its caller alone (the compiled form
 * takes a null continuation).
 */
class LaunchThirdCoroutineBlock(
    private val state: EditWeightViewState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onStartWeightClick.action()
    }
}
