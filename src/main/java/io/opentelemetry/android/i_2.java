/*
 * Returns its argument after a cast to SpanDataInfo; any other type throws ClassCastException.
 */
package io.opentelemetry.android;

import java.util.function.Function;

import spandata.SpanDataInfo;

public final /* synthetic */ class i_2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object value) {
        return (SpanDataInfo) value;
    }
}
