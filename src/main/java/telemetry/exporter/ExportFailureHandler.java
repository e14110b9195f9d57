/*
 * Handles a Throwable raised when an export request could not be executed. It adds requestId to
 * the exporter's counter under the failure attributes, passes Level.SEVERE with a message and the
 * error to internalLogger, and fails the callback.
 */
package telemetry.exporter;

import io.opentelemetry.exporter.internal.FailedExportException;

import java.util.function.Consumer;
import java.util.logging.Level;

import io.opentelemetry.exporter.internal.ExporterMetrics;
import io.opentelemetry.sdk.common.CompletableResultCode;

public final class ExportFailureHandler implements Consumer {
    public final int requestId;
    public final CompletableResultCode callback;
    public final HttpExporter exporter;

    public ExportFailureHandler(HttpExporter exporter, CompletableResultCode callback, int requestId) {
        this.exporter = exporter;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        HttpExporter httpExporter = this.exporter;
        ExporterMetrics metrics = httpExporter.metrics;
        metrics.counter().add(this.requestId, metrics.failedAttributes);
        // With exporterName "span", the message begins "Failed to export spans." because an s is
        // appended to the name.
        httpExporter.internalLogger.a(Level.SEVERE, "Failed to export " + httpExporter.exporterName + "s. The request could not be executed. Full error message: " + error.getMessage(), error);
        // No response exists on this path, so the exception is built with null for the response
        // and with the error.
        this.callback.failExceptionally(new FailedExportException.HttpExportException(null, error));
    }
}
