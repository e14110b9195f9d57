/*
 * Casts its argument to SpanContextInfo and returns it as is; other types throw
 * ClassCastException.
 */
package io.opentelemetry.android;

import java.util.function.Function;

import spancontext.SpanContextInfo;

public final /* synthetic */ class h_2 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object value) {
        return (SpanContextInfo) value;
    }
}
