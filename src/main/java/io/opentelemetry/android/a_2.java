package io.opentelemetry.android;

import attributes.AttributeSets;
import attributes.SpanAttributes;

import io.opentelemetry.sdk.trace.SdkSpan;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import supplier.SpanAttributesSupplier;

/**
 * Adds the attributes from the supplier held in a to every SdkSpan passed to i1.
 */
public final class a_2 implements io.opentelemetry.sdk.trace.q_2 {
    public final AtomicReference<Supplier<SpanAttributes>> a;

    public a_2(SpanAttributesSupplier spanAttributesSupplier) {
        this.a = new AtomicReference<>(spanAttributesSupplier);
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final boolean D1() {
        return false;
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final boolean U1() {
        return true;
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final void i1(io.opentelemetry.context.b_2 context, SdkSpan sdkSpan) {
        // The supplier is read on each call, so a supplier later stored in a applies to subsequent
        // spans. A null supplier is allowed.
        var extraAttributesSupplier = a.get();
        SpanAttributes extraAttributes = extraAttributesSupplier != null ? extraAttributesSupplier.get() : null;
        // fall back to the default attributes when there is no supplier or it supplies nothing
        if (extraAttributes == null) {
            extraAttributes = AttributeSets.DEFAULT;
        }
        sdkSpan.e(extraAttributes);
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final void w1(SdkSpan sdkSpan) {
    }
}
