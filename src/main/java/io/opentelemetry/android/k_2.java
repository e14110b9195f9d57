/*
 * Function that chains two steps. The input, cast to SpanDataInfo, goes through the captured
 * function a, and that result goes through the ExporterSelectorAdapter b. Each intermediate value
 * is cast to SpanDataInfo.
 */
package io.opentelemetry.android;

import app.telemetry3.ExporterSelectorAdapter;

import java.util.function.Function;

import spandata.SpanDataInfo;

public final /* synthetic */ class k_2 implements Function {
    public final /* synthetic */ Function a;
    public final /* synthetic */ ExporterSelectorAdapter b;

    public k_2(Function function, ExporterSelectorAdapter exporterSelectorAdapter) {
        this.a = function;
        this.b = exporterSelectorAdapter;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        return (SpanDataInfo) this.b.apply((SpanDataInfo) this.a.apply((SpanDataInfo) value));
    }
}
