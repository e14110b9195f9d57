package app.trainings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ThirdActionCoroutine(private val holder: ScreenState.ContentState) : suspend (CoroutineScope) -> Unit {
    /** The form the banner's compiled close handler launches it in: (state, continuation). */
    constructor(holder: ScreenState.ContentState, continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs inside this coroutine, which stays suspended until the action
        // completes.
        val action = holder.onHealthConnectBannerCloseClick.action
        action()
    }
}
