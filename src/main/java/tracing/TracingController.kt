/*
 * Declares the start, stop, configuration and exporter-registration contract for tracing, plus a
 * global holder with a nullable, settable instance and a no-op fallback that ignores every call.
 */
package tracing

import config.TracingConfig
import spans.TraceSpanExporter

internal interface TracingController {
  fun start()
  fun stop()
  fun configure(config: TracingConfig)
  fun addSpanExporter(spanExporter: TraceSpanExporter)

  object GlobalHolder {
    var instance: TracingController? = null

    val noop: TracingController = object : TracingController {
      override fun start() {
      }

      override fun stop() {
      }

      override fun configure(config: TracingConfig) {
      }

      override fun addSpanExporter(spanExporter: TraceSpanExporter) {
      }
    }
  }
}
