/*
 * Interface extending k_2 whose default methods send k_2's calls to abstract methods returning
 * i_2: a to a_8, d to d_6, e_5 to e, and i to i_5. f defers to k_2's default and casts the result
 * to a_2, while h passes each attribute to c and returns this.
 */
package t92;

import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.z_2;
import io.opentelemetry.sdk.trace.i_2;

import java.time.Instant;
import java.util.concurrent.TimeUnit;

import q92.e_2;

import x92.k_2;

public interface a_2 extends k_2 {
    @Override
    default k_2 a(e_2 key, Object value) {
        return a_8(key, value);
    }

    @Override
    default k_2 d(long value) {
        return d_6(value);
    }

    @Override
    default k_2 e_5(long nanos) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        return e(nanos);
    }

    @Override
    default k_2 i(String name) {
        return i_5(name);
    }

    @Override
    default a_2 f(Instant instant) {
        return (a_2) k_2.super.f(instant);
    }

    @Override
    default a_2 h(z_2 attributes) {
        // An empty attribute set returns early without calling forEach.
        if (attributes.isEmpty()) {
            return this;
        }
        attributes.forEach(this::c);
        return this;
    }

    i_2 a_8(e_2 key, Object value);

    @Override
    i_2 b(Context context);

    i_2 d_6(long value);

    i_2 e(long nanos);

    @Override
    i_2 g(SpanKind spanKind);

    i_2 i_5(String name);
}
