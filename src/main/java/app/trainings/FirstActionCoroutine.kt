package app.trainings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The callback is invoked directly in this coroutine, so this coroutine stays suspended until the
 * action returns.
 */
class FirstActionCoroutine(private val holder: ScreenState.ContentState) : suspend (CoroutineScope) -> Unit {
    /** The form the banner's compiled handlers launch it in: (state, continuation). */
    constructor(holder: ScreenState.ContentState, continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        val action = holder.onHealthConnectBannerViewed.action
        action()
    }
}
