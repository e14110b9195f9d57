/*
 * Adapts a measurement service object to the ma_2 interface. Methods that take arguments, such as
 * d, a, e, i, f and h, pass them straight to a matching method on measurementService. The getters
 * x, t, g, n and w instead create a fresh a1_2 receiver, submit a task built around the service
 * and that receiver through measurementService.g, and then give R0's result and the expected class
 * to S0.
 */
package firebase.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.measurement.internal.ma_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementBridge implements ma_2 {
    public final b3_2 measurementService;

    public AppMeasurementBridge(b3_2 measurementService) {
        this.measurementService = measurementService;
    }

    @Override
    public final int d(String str) {
        return this.measurementService.b(str);
    }

    @Override
    public final void a(Bundle bundle, String str, String str2) {
        this.measurementService.n(bundle, str, str2);
    }

    @Override
    public final void c(String str) {
        this.measurementService.g(new a2_2(this.measurementService, str));
    }

    @Override
    public final String x() {
        a1_2 receiver = new a1_2();
        this.measurementService.g(new f2_2(this.measurementService, receiver));
        // x passes 50 to R0, while the other getters here pass 500.
        return (String) a1_2.S0(receiver.R0(50L), String.class);
    }

    @Override
    public final void e(Bundle bundle, String str, String str2) {
        this.measurementService.q(bundle, str, str2);
    }

    @Override
    public final void b(String str) {
        this.measurementService.g(new b2_2(this.measurementService, str));
    }

    @Override
    public final List i(String str, String str2) {
        return this.measurementService.r(str, str2);
    }

    @Override
    public final void f(Bundle bundle) {
        this.measurementService.p(bundle);
    }

    @Override
    public final String t() {
        a1_2 receiver = new a1_2();
        this.measurementService.g(new e2_2(this.measurementService, receiver));
        return (String) a1_2.S0(receiver.R0(500L), String.class);
    }

    @Override
    public final String g() {
        a1_2 receiver = new a1_2();
        this.measurementService.g(new h2_2(this.measurementService, receiver));
        return (String) a1_2.S0(receiver.R0(500L), String.class);
    }

    @Override
    public final Map h(String str, String str2, boolean flag) {
        return this.measurementService.a(str, str2, flag);
    }

    @Override
    public final String n() {
        a1_2 receiver = new a1_2();
        this.measurementService.g(new j2_2(this.measurementService, receiver));
        return (String) a1_2.S0(receiver.R0(500L), String.class);
    }

    /**
     * Unlike the String getters, w never returns a missing value: it takes the fallback path below
     * when S0 yields null.
     */
    @Override
    public final long w() {
        a1_2 receiver = new a1_2();
        this.measurementService.g(new g2_2(this.measurementService, receiver));
        Long l = (Long) a1_2.S0(receiver.R0(500L), Long.class);
        if (l == null) {
            // no value arrived in time: fall back to a locally generated one
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            // ++ is a pre-increment, so the service's d field goes up by one on each fallback and
            // its new value is added to the random long; for example, d of 4 becomes 5 and 5 is
            // added, and the sum can wrap around on overflow.
            return new Random(seed).nextLong() + ++this.measurementService.d;
        }
        return l.longValue();
    }
}
