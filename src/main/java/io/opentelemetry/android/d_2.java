/*
 * BiFunction that builds a SessionSpanProcessor from the session provider that the captured
 * ServiceLocator returns at call time, then adds it to the given SdkTracerProviderBuilder. It
 * returns that builder; the second argument goes unused.
 */
package io.opentelemetry.android;

import java.util.function.BiFunction;

import processor.SessionSpanProcessor;

import app.storage.ServiceLocator;

public final /* synthetic */ class d_2 implements BiFunction {
    public final /* synthetic */ ServiceLocator a;

    public d_2(ServiceLocator serviceLocator) {
        this.a = serviceLocator;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object builderArg, Object application) {
        io.opentelemetry.sdk.trace.SdkTracerProviderBuilder tracerProviderBuilder = (io.opentelemetry.sdk.trace.SdkTracerProviderBuilder) builderArg;
        tracerProviderBuilder.addSpanProcessor(new SessionSpanProcessor(this.a.getSessionProvider()));
        return tracerProviderBuilder;
    }
}
