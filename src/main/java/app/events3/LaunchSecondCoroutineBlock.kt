package app.events3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LaunchSecondCoroutineAction starts for the help block's contact-support row: runs the state's
 * onContactSupportClick action. Written from its caller alone (the compiled form takes a null continuation).
 */
class LaunchSecondCoroutineBlock(
    private val state: MyScaleViewState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onContactSupportClick.action()
    }
}
