/*
 * Carries ma_2 calls into one g7_2 instance, mostly through the la_2 held in its m field, which is
 * cached at construction. Logging calls stamp events with System.currentTimeMillis, while b and c
 * use SystemClock.elapsedRealtime on the a2_2 in field n. h and i hand a task to the c7_2 in field
 * g and read its answer from an AtomicReference. They return empty results when a guard refuses or
 * when nothing arrives.
 */
package app.analytics.bridge;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.a2_2;
import com.google.android.gms.measurement.internal.c7_2;
import com.google.android.gms.measurement.internal.f_2;
import com.google.android.gms.measurement.internal.g7_2;
import com.google.android.gms.measurement.internal.la_2;
import com.google.android.gms.measurement.internal.m9_2;
import com.google.android.gms.measurement.internal.n9_2;
import com.google.android.gms.measurement.internal.ne_2;
import com.google.android.gms.measurement.internal.re_2;
import com.google.android.gms.measurement.internal.x5_2;

import app.arrays.ActionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.di.core.Preconditions;

public final class AppMeasurementBridge extends AnalyticsBridgeBase {
    public final g7_2 measurement;
    /**
     * Cached from measurement.m after g7_2.l; every method except b, c, e and w goes through this
     * copy.
     */
    public final la_2 events;

    public AppMeasurementBridge(@NonNull g7_2 measurement) {
        super();
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        la_2 events = measurement.m;
        g7_2.l(events);
        this.events = events;
    }

    @Override
    public final void a(Bundle bundle, String origin, String name) {
        la_2 events = this.events;
        // getClass throws NullPointerException if events.a.k is null, before anything is logged.
        events.a.k.getClass();
        events.o(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void b(String action) {
        g7_2 measurement = this.measurement;
        a2_2 buttons = measurement.n;
        g7_2.j(buttons);
        measurement.k.getClass();
        // elapsedRealtime counts from boot and ignores wall-clock changes; c differs from b only
        // in calling h instead of i.
        buttons.i(SystemClock.elapsedRealtime(), action);
    }

    @Override
    public final void c(String action) {
        g7_2 measurement = this.measurement;
        a2_2 buttons = measurement.n;
        g7_2.j(buttons);
        measurement.k.getClass();
        buttons.h(SystemClock.elapsedRealtime(), action);
    }

    @Override
    public final int d(String name) {
        this.events.C(name);
        // Fixed result: every name yields 25, whatever C does with it.
        return 25;
    }

    @Override
    public final void e(Bundle bundle, String origin, String name) {
        // Reads measurement.m afresh and repeats g7_2.l rather than using the cached events field.
        la_2 events = this.measurement.m;
        g7_2.l(events);
        events.E(bundle, origin, name);
    }

    @Override
    public final void f(Bundle bundle) {
        la_2 events = this.events;
        events.a.k.getClass();
        events.D(bundle, System.currentTimeMillis());
    }

    @Override
    public final String g() {
        return this.events.F();
    }

    @Override
    public final Map h(String origin, String prefix, boolean includeInternal) {
        la_2 events = this.events;
        g7_2 measurement = events.a;
        c7_2 messages = measurement.g;
        x5_2 filter = measurement.f;
        g7_2.m(messages);
        // Collections.EMPTY_MAP is immutable, so callers must not write to a map returned from the
        // early exits.
        Map map = Collections.EMPTY_MAP;
        // If messages.m() or f_2.a() is true, a warning goes to filter.f and no task is queued.
        if (messages.m()) {
            g7_2.m(filter);
            filter.f.a("Cannot get user properties from analytics worker thread");
            return map;
        } else if (f_2.a()) {
            g7_2.m(filter);
            filter.f.a("Cannot get user properties from main thread");
            return map;
        } else {
            AtomicReference atomicReference = new AtomicReference();
            c7_2 messages2 = measurement.g;
            g7_2.m(messages2);
            messages2.q(atomicReference, 5000L, "get user properties", new n9_2(events, atomicReference, origin, prefix, includeInternal));
            // The reference is read once after q returns; a null there is logged as a timeout.
            List<ne_2> list = (List) atomicReference.get();
            if (list == null) {
                g7_2.m(filter);
                filter.f.b(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
                return map;
            }
            // Null values are dropped: three properties with one null value give a two-entry map
            // keyed by each property's b field.
            ActionEvent properties = new ActionEvent(list.size());
            for (ne_2 userProperty : list) {
                Object value = userProperty.zza();
                if (value != null) {
                    properties.put(userProperty.b, value);
                }
            }
            return properties;
        }
    }

    @Override
    public final List i(String origin, String prefix) {
        la_2 events = this.events;
        g7_2 measurement = events.a;
        c7_2 messages = measurement.g;
        x5_2 filter = measurement.f;
        g7_2.m(messages);
        // Same guards as h, but each refusal returns a new mutable ArrayList.
        if (messages.m()) {
            g7_2.m(filter);
            filter.f.a("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        } else if (f_2.a()) {
            g7_2.m(filter);
            filter.f.a("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        } else {
            AtomicReference atomicReference = new AtomicReference();
            c7_2 messages2 = measurement.g;
            g7_2.m(messages2);
            messages2.q(atomicReference, 5000L, "get conditional user properties", new m9_2(events, atomicReference, origin, prefix));
            List list = (List) atomicReference.get();
            if (list == null) {
                g7_2.m(filter);
                filter.f.b(null, "Timed out waiting for get conditional user properties");
                return new ArrayList();
            }
            // The list reaches the caller only through re_2.Z.
            return re_2.Z(list);
        }
    }

    @Override
    public final String n() {
        return this.events.G();
    }

    @Override
    public final String t() {
        return this.events.H();
    }

    @Override
    public final long w() {
        re_2 util = this.measurement.i;
        // w checks measurement.i with g7_2.k before asking it for g0().
        g7_2.k(util);
        return util.g0();
    }

    @Override
    public final String x() {
        return this.events.v();
    }
}
