/*
 * Holds the state of a suspended EventHandlerSequential.updateOfflineStorage call. This includes
 * the iterator it walks and the current channel data and custom object, so the walk can pick up
 * where it paused. invokeSuspend passes this object back to updateOfflineStorage as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.eventhandler.sequential

import io.getstream.chat.android.models.CustomObject
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OfflineStorageContinuation(
    val outerHandler: EventHandlerSequential,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var eventHandler: EventHandlerSequential? = null
    var offlineState: app.offline.OfflineState? = null
    var chatState: Any? = null
    var channelState: Any? = null
    /**
     * Stored here so that work after a suspension goes on from the current element and does not
     * start over.
     */
    var iterator: Iterator<*>? = null
    var channelData: app.channelstate.ChannelData? = null
    var customObject: CustomObject? = null
    var result: Any? = null
    var label: Int = 0

    // Stores the resumed value, flags the call as resumed and re-enters the suspending function.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return outerHandler.updateOfflineStorage(null, this)
    }
}
