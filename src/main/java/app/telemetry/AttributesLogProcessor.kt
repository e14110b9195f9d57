/*
 * Enriches log records at emit time with attributes from an AttributesSupplier, which the
 * OpenTelemetry SDK reaches through onEmit for each record.
 */
package app.telemetry

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.context.Context
import java.util.function.Supplier
import io.opentelemetry.sdk.logs.LogRecordProcessor
import io.opentelemetry.sdk.logs.ReadWriteLogRecord
import providers.AttributesSupplier

/** Copies the currently supplied attributes onto every emitted log record. */
class AttributesLogProcessor(
    attributesSupplier: AttributesSupplier,
) : LogRecordProcessor {

    /**
     * Held as a plain Supplier, so get() runs once per emitted record and picks up current
     * attributes.
     */
    private val attributesSupplier: Supplier<Attributes?> = attributesSupplier

    override fun onEmit(context: Context, logRecord: ReadWriteLogRecord) {
        val attributes = attributesSupplier.get()
        // A null or empty attribute set leaves the record untouched.
        if (attributes != null && !attributes.isEmpty()) {
            // setAttribute replaces any value the record already holds for the same key.
            attributes.forEach { key, value -> logRecord.setAttribute(key, value) }
        }
    }
}
