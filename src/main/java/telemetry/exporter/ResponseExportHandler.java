/*
 * Handles an HTTP response to an export request. A status from 200 to 299 counts as a success and
 * completes the callback. Any other status counts as a failure: it is logged at WARNING with a
 * best-effort error message, and the callback fails with the response attached.
 */
package telemetry.exporter;


import io.opentelemetry.exporter.internal.FailedExportException;
import io.opentelemetry.sdk.internal.ThrottlingLogger;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.logging.Level;

import io.opentelemetry.exporter.internal.ExporterMetrics;
import io.opentelemetry.sdk.common.CompletableResultCode;
import status.StatusParser;

public final class ResponseExportHandler implements Consumer {
    public final int requestId;
    public final CompletableResultCode callback;
    public final HttpExporter exporter;

    public ResponseExportHandler(HttpExporter exporter, CompletableResultCode callback, int requestId) {
        this.exporter = exporter;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        ResponseSource.Response response = (ResponseSource.Response) obj;
        HttpExporter httpExporter = this.exporter;
        ThrottlingLogger logger = httpExporter.internalLogger;
        ExporterMetrics metrics = httpExporter.metrics;
        int code = response.code();
        CompletableResultCode callback = this.callback;
        int id = this.requestId;
        // Both bounds must hold, so 204 succeeds while 199, 302 and 404 fall through to the
        // failure path.
        if (code >= 200) {
            if (code < 300) {
                metrics.counter().add(id, metrics.successAttributes);
                callback.succeed();
                return;
            }
        }
        metrics.counter().add(id, metrics.failedAttributes);
        byte[] body = null;
        try {
            // A failure to read the body is logged at FINE and leaves body null, which selects the
            // missing-body message below.
            body = response.body();
        } catch (IOException e) {
            logger.log(Level.FINE, "Unable to obtain response body", e);
        }
        String message = response.message();
        String errorMessage;
        if (body == null) {
            errorMessage = "Response body missing, HTTP status message: " + message;
        } else {
            try {
                // Parsing can also throw IOException, in which case the HTTP status message is
                // used instead of the parsed text.
                errorMessage = StatusParser.parseMessage(body);
            } catch (IOException e) {
                errorMessage = "Unable to parse response body, HTTP status message: " + message;
            }
        }
        logger.log(Level.WARNING, "Failed to export " + httpExporter.exporterName + "s. Server responded with HTTP status code " + code + ". Error message: " + errorMessage, null);
        callback.failExceptionally(new FailedExportException.HttpExportException(response, null));
    }
}
