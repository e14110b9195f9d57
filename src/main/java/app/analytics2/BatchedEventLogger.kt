package app.analytics2

import analytics.events2.AppEvent
import analytics.events2.EventSink
import app.domain.model.TimeProvider

class BatchedEventLogger(
  private val appEventsLogger: EventSink,
  private val timeProvider: TimeProvider
) {
  private val pendingEvents: MutableList<AppEvent> = mutableListOf()
  var lastFlushTimeMs: Long? = null
  var flushEnabled = false
  private var hasPendingFlush = false

  /**
   * Does nothing until flushEnabled is set, so events stay queued. A flush sends them in order,
   * then empties the queue.
   */
  fun flush() {
    if (!flushEnabled) return
    pendingEvents.forEach(appEventsLogger::logEvent)
    pendingEvents.clear()
  }
}
