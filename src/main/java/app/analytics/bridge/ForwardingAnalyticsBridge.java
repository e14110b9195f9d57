/*
 * Passes every ma_2 call straight to the delegate given at construction, with the same arguments
 * and the delegate's return value unchanged, and adds no checks, caching or logging. Any ma_2,
 * including an AppMeasurementBridge, can sit behind it.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.ma_2;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalyticsBridge extends AnalyticsBridgeBase {
    /**
     * Not null-checked in the constructor; a null delegate fails with NullPointerException on the
     * first call.
     */
    public final ma_2 delegate;

    public ForwardingAnalyticsBridge(ma_2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void a(Bundle bundle, String origin, String name) {
        this.delegate.a(bundle, origin, name);
    }

    @Override
    public final void b(String action) {
        this.delegate.b(action);
    }

    @Override
    public final void c(String action) {
        this.delegate.c(action);
    }

    /**
     * Returns whatever the delegate returns; if the delegate is an AppMeasurementBridge, that is
     * 25.
     */
    @Override
    public final int d(String name) {
        return this.delegate.d(name);
    }

    @Override
    public final void e(Bundle bundle, String origin, String name) {
        this.delegate.e(bundle, origin, name);
    }

    @Override
    public final void f(Bundle bundle) {
        this.delegate.f(bundle);
    }

    @Override
    public final String g() {
        return this.delegate.g();
    }

    @Override
    public final Map h(String origin, String prefix, boolean includeInternal) {
        // Empty-map and timeout handling belong to the delegate; nothing is added here.
        return this.delegate.h(origin, prefix, includeInternal);
    }

    @Override
    public final List i(String origin, String prefix) {
        return this.delegate.i(origin, prefix);
    }

    @Override
    public final String n() {
        return this.delegate.n();
    }

    @Override
    public final String t() {
        return this.delegate.t();
    }

    @Override
    public final long w() {
        return this.delegate.w();
    }

    @Override
    public final String x() {
        return this.delegate.x();
    }
}
