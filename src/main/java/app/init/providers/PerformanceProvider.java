/*
 * Function0 that returns FirebasePerformance.getInstance() on each invoke and holds no state, so
 * any caching is left to that call.
 */
package app.init.providers;

import kotlin.jvm.functions.Function0;

import com.google.firebase.perf.FirebasePerformance;

public final class PerformanceProvider implements Function0<FirebasePerformance> {
    @Override
    public final FirebasePerformance invoke() {
        return FirebasePerformance.getInstance();
    }
}
