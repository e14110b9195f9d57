/*
 * Turns a content-load trace into one "content_load_trace" analytics event. createCallback hands
 * back the no-op default callback while tracing is off, and otherwise a session stamped with the
 * current time. The session's onResult reads the clock again, builds the event parameters from the
 * config and the result, and sends the event to the sink. Turning tracing off only affects later
 * createCallback calls; sessions already handed out still report.
 */
package app.analytics2

import analytics.events2.AppEvent.ClientEvent
import analytics.events2.AppEvent.EventValue
import analytics.events2.EventSink
import app.domain.model.TimeProvider
import app.performance.PerformanceTraceCallback
import app.performance.PerformanceTraceConfig
import app.performance.PerformanceTraceController
import app.performance.PerformanceTraceResult
import com.jalvivo.obvibex.domain.core.utils.monitoring.PerformanceTraceSource
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel

class PerformanceTracer(
  private val appEventsLogger: EventSink,
  private val timeProvider: TimeProvider,
) : PerformanceTraceController {

  /**
   * Volatile so a setEnabled call on one thread is seen by createCallback on another.
   */
  @Volatile
  private var enabled: Boolean = false

  override fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
  }

  override fun createCallback(config: PerformanceTraceConfig): PerformanceTraceCallback {
    return if (!enabled) {
      PerformanceTraceCallback.Default
    } else {
      // The start time is taken here, so the duration runs from callback creation to onResult.
      TraceSession(config, timeProvider.getCurrentTimeMillis())
    }
  }

  private inner class TraceSession(
    private val config: PerformanceTraceConfig,
    private val startTimeMs: Long,
  ) : PerformanceTraceCallback {
    /**
     * After the first onResult, later calls return early, so each session logs at most one event.
     */
    private var finished: Boolean = false

    override fun onResult(result: PerformanceTraceResult) {
      if (finished) return
      finished = true

      val finishedTimeMs = timeProvider.getCurrentTimeMillis()
      // Clamped so a clock that steps back, e.g. start 1000 and finish 990, logs 0 instead of -10.
      val durationMs = (finishedTimeMs - startTimeMs).coerceAtLeast(0L)

      val params = mutableMapOf<String, EventValue>(
        "request_id" to EventValue.StringValue(config.requestId),
        "content_type" to EventValue.StringValue(config.metric.analyticsName),
        "start_time_ms" to EventValue.LongValue(startTimeMs),
        "finish_time_ms" to EventValue.LongValue(finishedTimeMs),
        "duration_ms" to EventValue.LongValue(durationMs),
        "content_load_source" to EventValue.StringValue(result.source.analyticsValue),
        "is_from_cache" to EventValue.BooleanValue(result.source == PerformanceTraceSource.CACHE),
        "success" to EventValue.BooleanValue(result.isSuccessful),
      )

      // The error_msg key is added only for a non-null, non-blank message; otherwise it is absent.
      result.errorMessage
        .takeIf { !it.isNullOrBlank() }
        ?.let { params["error_msg"] = EventValue.StringValue(it) }

      // The content_identifier key follows the same rule: absent when the identifier is null or
      // blank.
      config.identifier
        .takeIf { !it.isNullOrBlank() }
        ?.let { params["content_identifier"] = EventValue.StringValue(it) }

      // The event is stamped with the finish time, not the start time.
      val event = ClientEvent(
        eventName = "content_load_trace",
        logLevel = AppEventLogLevel.INFO,
        timestampMillis = finishedTimeMs,
        customParams = params
      )
      appEventsLogger.logEvent(event)
    }
  }
}
