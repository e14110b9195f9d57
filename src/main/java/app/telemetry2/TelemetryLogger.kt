/*
 * Routes app events to OpenTelemetry according to a mode that starts unset. Events logged while
 * disabled are queued, and events logged while unset are dropped. The first switch to enabled
 * configures the wrapper and flushes the queue with the enabled metadata.
 */
package app.telemetry2

import logging.Logger
import app.telemetry3.OpenTelemetryWrapper
import analytics.events2.AppEvent
import analytics.events2.AppLogMetadata
import analytics.events2.EventSink
import analytics.events2.OpenTelemetryConfig
import analytics.events2.TelemetryState
import java.util.concurrent.CopyOnWriteArrayList

class TelemetryLogger(
    private val openTelemetryWrapper: OpenTelemetryWrapper
) : EventSink {

    private val pendingEvents = CopyOnWriteArrayList<AppEvent>()
    private var loggingMode: TelemetryState = TelemetryState.NoneState

    override fun configure(mode: TelemetryState, config: OpenTelemetryConfig) {
        Logger.log("Set logging mode: $mode")

        when (mode) {
            is TelemetryState.EnabledState -> {
                // A repeated EnabledState is ignored, so its metadata and config don't replace the
                // first ones; leaving enabled and then re-enabling configures again.
                if (loggingMode !is TelemetryState.EnabledState) {
                    loggingMode = mode
                    openTelemetryWrapper.configure(config)
                    flushPending(mode.metadata)
                }
            }

            TelemetryState.DisabledState,
            TelemetryState.NoneState -> loggingMode = mode
        }
    }

    override fun logEvent(event: AppEvent) {
        Logger.log("logEvent: $event")

        when (val currentMode = loggingMode) {
            // Only DisabledState queues events; those logged before any configure call fall into
            // NoneState and are lost.
            TelemetryState.DisabledState -> pendingEvents.add(event)

            is TelemetryState.EnabledState -> {
                val metadata = currentMode.metadata
                // Flushing first keeps queued events ahead of the new one.
                flushPending(metadata)
                dispatchEvent(event, metadata)
            }

            TelemetryState.NoneState -> {
                // ignore
            }
        }
    }

    fun flushPending(metadata: AppLogMetadata) {
        if (pendingEvents.isNotEmpty()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing each event inside the
            // loop doesn't disturb iteration; remove drops the first equal element.
            for (event in pendingEvents) {
                dispatchEvent(event, metadata)
                pendingEvents.remove(event)
            }
        }
    }

    fun dispatchEvent(event: AppEvent, metadata: AppLogMetadata) {
        // Client events and server errors become logs, and metric events become metrics.
        when (event) {
            is AppEvent.ClientEvent,
            is AppEvent.ServerError ->
                openTelemetryWrapper.logEvent(event, metadata)

            is AppEvent.MetricEvent ->
                openTelemetryWrapper.recordMetric(event, metadata)
        }
    }
}
