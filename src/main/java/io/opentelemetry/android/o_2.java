package io.opentelemetry.android;

import constants.AttributeKeys;

import io.opentelemetry.sdk.trace.SdkSpan;

import app.rum.RumLifecycleStarter;

/**
 * Tags each SdkSpan passed to i1 with a screen name.
 */
public final class o_2 implements io.opentelemetry.sdk.trace.q_2 {
    public final RumLifecycleStarter a;

    public o_2(RumLifecycleStarter rumLifecycleStarter) {
        this.a = rumLifecycleStarter;
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final boolean D1() {
        return false;
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final boolean U1() {
        return true;
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final void i1(io.opentelemetry.context.b_2 context, SdkSpan sdkSpan) {
        // The order of preference is showThroughView, then currentView, then the literal
        // "unknown", so the attribute value is never null.
        RumLifecycleStarter starter = this.a;
        String showThroughView = starter.showThroughView.get();
        if (showThroughView == null) {
            showThroughView = starter.currentView.get();
        }
        if (showThroughView == null) {
            showThroughView = "unknown";
        }
        sdkSpan.a(AttributeKeys.SCREEN_NAME, showThroughView);
    }

    @Override // io.opentelemetry.sdk.trace.q_2
    public final void w1(SdkSpan sdkSpan) {
    }
}
