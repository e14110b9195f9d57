/*
 * BiFunction that wraps the ServiceLocator's RumLifecycleStarter in a new o_2 processor, which
 * tags each started span with a screen name. It adds that processor to the
 * SdkTracerProviderBuilder and returns the builder.
 */
package io.opentelemetry.android;

import java.util.function.BiFunction;

import app.storage.ServiceLocator;

public final /* synthetic */ class e_2 implements BiFunction {
    public final /* synthetic */ ServiceLocator a;

    public e_2(ServiceLocator serviceLocator) {
        this.a = serviceLocator;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object builderArg, Object application) {
        io.opentelemetry.sdk.trace.SdkTracerProviderBuilder tracerProviderBuilder = (io.opentelemetry.sdk.trace.SdkTracerProviderBuilder) builderArg;
        tracerProviderBuilder.addSpanProcessor(new o_2(this.a.getRumLifecycleStarter()));
        return tracerProviderBuilder;
    }
}
