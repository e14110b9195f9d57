/*
 * Keeps the state of a suspended EventBatchUpdate.Builder.build call: the fields hold the values
 * build needs after it resumes, and label records where it should continue. When the awaited work
 * finishes, invokeSuspend hands control back to build along with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.eventhandler.sequential

import kotlin.coroutines.jvm.internal.ContinuationImpl

class EventBatchBuildContinuation(
    val outerBuilder: EventBatchUpdate.Builder,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var parentBuilder: EventBatchUpdate.Builder? = null
    var eventState: app.eventstate.EventState? = null
    var channel: app.chat.Channel? = null
    var channelId: String? = null
    var currentEvent: Any? = null
    var pendingEvents: Any? = null
    var events: Collection<*>? = null
    var result: Any? = null
    var label: Int = 0

    // Stores the resumed value, flags the call as resumed and re-enters the suspending function.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit. A label of 2 becomes Int.MIN_VALUE +
        // 2, so the low bits still hold the resume position.
        this.label = this.label or Int.MIN_VALUE
        return outerBuilder.build(null, null, null, this)
    }
}
