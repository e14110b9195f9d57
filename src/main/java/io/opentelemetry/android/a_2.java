package io.opentelemetry.android;

import attributes.AttributeSets;
import attributes.SpanAttributes;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SpanProcessor;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import supplier.SpanAttributesSupplier;

/**
 * Adds the attributes from the supplier held in a to every span passed to onStart.
 */
public final class a_2 implements SpanProcessor {
    public final AtomicReference<Supplier<SpanAttributes>> a;

    public a_2(SpanAttributesSupplier spanAttributesSupplier) {
        this.a = new AtomicReference<>(spanAttributesSupplier);
    }

    @Override
    public final boolean isEndRequired() {
        return false;
    }

    @Override
    public final boolean isStartRequired() {
        return true;
    }

    @Override
    public final void onStart(Context context, ReadWriteSpan sdkSpan) {
        // The supplier is read on each call, so a supplier later stored in a applies to subsequent
        // spans. A null supplier is allowed.
        var extraAttributesSupplier = a.get();
        SpanAttributes extraAttributes = extraAttributesSupplier != null ? extraAttributesSupplier.get() : null;
        // fall back to the default attributes when there is no supplier or it supplies nothing
        if (extraAttributes == null) {
            extraAttributes = AttributeSets.DEFAULT;
        }
        sdkSpan.setAllAttributes(extraAttributes);
    }

    @Override
    public final void onEnd(ReadableSpan sdkSpan) {
    }
}
