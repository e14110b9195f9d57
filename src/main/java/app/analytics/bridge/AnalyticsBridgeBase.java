/*
 * Abstract base with no members of its own, declared as an ma_2.
 */
package app.analytics.bridge;

import com.google.android.gms.measurement.internal.ma_2;

public abstract class AnalyticsBridgeBase implements ma_2 {
}
