package app.analytics2

import analytics.events2.AppEvent
import analytics.events2.EventSink
import app.domain.model.TimeProvider

class BatchedEventLogger(
  private val appEventsLogger: EventSink,
  val timeProvider: TimeProvider
) {
  val pendingEvents: MutableList<AppEvent> = mutableListOf()
  var lastFlushTimeMs: Long? = null
  var flushEnabled = false
  private var hasPendingFlush = false

  /** When the app's start began, if recorded; the startup timing is measured from it. */
  var startTimeMs: Long? = null

  /** Set once the startup timing is queued, so it is logged once per process. */
  var isStartupLogged = false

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
