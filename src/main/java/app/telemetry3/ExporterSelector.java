/*
 * Wraps a fixed metric exporter as a Kotlin one-argument function whose argument is ignored, so
 * every call yields the same exporter.
 */
package app.telemetry3;

import kotlin.jvm.functions.Function1;

public final class ExporterSelector implements Function1 {

    public final eb2.b_2 exporter;

    public ExporterSelector(eb2.b_2 exporter) {
        this.exporter = exporter;
    }

    @Override
    public final Object invoke(Object metricData) {
        // The metric data argument is never read, so null or any other value gives the same
        // exporter.
        return this.exporter;
    }
}
