/*
 * BiFunction that registers the captured a_2 processor, which copies supplied attributes onto each
 * started span, on an SdkTracerProviderBuilder. It returns that same builder and ignores its
 * second argument.
 */
package io.opentelemetry.android;

import java.util.function.BiFunction;

public final /* synthetic */ class c_2 implements BiFunction {
    public final /* synthetic */ a_2 a;

    public c_2(a_2 processor) {
        this.a = processor;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object builderArg, Object application) {
        io.opentelemetry.sdk.trace.SdkTracerProviderBuilder tracerProviderBuilder = (io.opentelemetry.sdk.trace.SdkTracerProviderBuilder) builderArg;
        tracerProviderBuilder.addSpanProcessor(this.a);
        return tracerProviderBuilder;
    }
}
