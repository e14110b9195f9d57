package io.opentelemetry.android;

import sdk.TelemetrySdk;

import java.util.function.Consumer;

public final /* synthetic */ class f_2 implements Consumer {
    public final /* synthetic */ TelemetrySdk a;

    public f_2(TelemetrySdk telemetrySdk) {
        this.a = telemetrySdk;
    }

    /**
     * Passes the captured TelemetrySdk to the given Consumer. A non-Consumer argument throws.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object consumer) {
        ((Consumer) consumer).accept(this.a);
    }
}
