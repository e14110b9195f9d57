/*
 * Consumer that takes another Consumer and passes it the captured OpenTelemetrySdk. An argument
 * that is not a Consumer makes the cast throw.
 */
package io.opentelemetry.android;

import io.opentelemetry.sdk.OpenTelemetrySdk;

import java.util.function.Consumer;

public final /* synthetic */ class f_2 implements Consumer {
    public final /* synthetic */ OpenTelemetrySdk a;

    public f_2(OpenTelemetrySdk telemetrySdk) {
        this.a = telemetrySdk;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object consumer) {
        ((Consumer) consumer).accept(this.a);
    }
}
