/*
 * Holds one b3_2 client for callers and declares a listener interface that extends s8_2 without
 * adding any methods.
 */
package app.analytics6;

import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.measurement.internal.s8_2;

public final class AnalyticsWrapper {
    public final b3_2 client;

    public AnalyticsWrapper(b3_2 client) {
        this.client = client;
    }

    public interface AnalyticsListener extends s8_2 {
    }
}
