/*
 * Adapts an ExporterSelector to java.util.function.Function so Java callers get the same fixed
 * exporter.
 */
package app.telemetry3;

import java.util.function.Function;

public final class ExporterSelectorAdapter implements Function {

    public final ExporterSelector selector;

    public ExporterSelectorAdapter(ExporterSelector selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object metricData) {
        // Reads the selector's field directly instead of calling its invoke, so the result matches
        // invoke for any argument, null included.
        return this.selector.exporter;
    }
}
