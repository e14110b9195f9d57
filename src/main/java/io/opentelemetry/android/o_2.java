/*
 * Span processor that, when each span starts, picks a screen name from the captured
 * RumLifecycleStarter and sets it as an attribute. It needs no end callback.
 */
package io.opentelemetry.android;

import constants.AttributeKeys;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SpanProcessor;

import app.rum.RumLifecycleStarter;

/**
 * Tags each span passed to onStart with a screen name.
 */
public final class o_2 implements SpanProcessor {
    public final RumLifecycleStarter a;

    public o_2(RumLifecycleStarter rumLifecycleStarter) {
        this.a = rumLifecycleStarter;
    }

    @Override
    public final boolean isEndRequired() {
        // Returning false tells the SDK it need not call onEnd, which is empty here.
        return false;
    }

    @Override
    public final boolean isStartRequired() {
        return true;
    }

    @Override
    public final void onStart(Context context, ReadWriteSpan sdkSpan) {
        RumLifecycleStarter starter = this.a;
        // The order is showThroughView first, then currentView, then the literal "unknown", so the
        // attribute value is never null. If both references are unset, the value is "unknown".
        String showThroughView = starter.showThroughView.get();
        if (showThroughView == null) {
            showThroughView = starter.currentView.get();
        }
        if (showThroughView == null) {
            showThroughView = "unknown";
        }
        sdkSpan.setAttribute(AttributeKeys.SCREEN_NAME, showThroughView);
    }

    @Override
    public final void onEnd(ReadableSpan sdkSpan) {
    }
}
