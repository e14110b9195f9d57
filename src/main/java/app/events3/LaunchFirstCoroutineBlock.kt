package app.events3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LaunchFirstCoroutineAction starts for the weight chart's view-unusual-weigh-ins button: runs the state's
 * viewUnusualWeighInsClicked action. Written from its caller alone (the compiled form takes a null continuation).
 */
class LaunchFirstCoroutineBlock(
    private val state: MyScaleViewState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.viewUnusualWeighInsClicked.action()
    }
}
