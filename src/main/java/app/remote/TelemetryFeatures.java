/*
 * Declares the CLIENT_TELEMETRY hf1.Feature with the long 1 and a one-entry ALL_FEATURES array
 * holding it.
 */
package app.remote;

public final class TelemetryFeatures {

    public static final hf1.Feature CLIENT_TELEMETRY = new hf1.Feature("CLIENT_TELEMETRY", 1L);

    public static final hf1.Feature[] ALL_FEATURES = {TelemetryFeatures.CLIENT_TELEMETRY};
}
