/*
 * Event notifier contract for session events with untyped handlers that also exposes a startTime
 * value.
 */
package app.session4

import com.onesignal.common.events.IEventNotifier

interface SessionEventSource : IEventNotifier<Any> {
    override val hasSubscribers: Boolean

    val startTime: Long

    override fun subscribe(handler: Any)

    override fun unsubscribe(handler: Any)
}
