/*
 * Records device state for spans. As a broadcast receiver it keeps the latest battery percentage,
 * and its a method adds the free space on the captured file's volume, free heap memory and, once a
 * battery broadcast has arrived, that percentage.
 */
package io.opentelemetry.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import attributes.SpanAttributesBuilder;

import constants.AttributeKeys;

import io.opentelemetry.instrumentation.api.instrumenter.z_2;

import java.io.File;

public final class n_2<RQ, RS> extends BroadcastReceiver implements io.opentelemetry.instrumentation.api.instrumenter.a_2<RQ, RS> {
    public static final int c = 0;
    /**
     * Null until onReceive first runs. Marked volatile so a value written by onReceive is visible
     * to a reader on another thread.
     */
    public volatile Double a = null;
    public final File b;

    public n_2(File file) {
        this.b = file;
    }

    @Override // io.opentelemetry.instrumentation.api.instrumenter.a_2
    public final void a(SpanAttributesBuilder builder, Object request) {
        builder.put(AttributeKeys.STORAGE_FREE, this.b.getFreeSpace());
        builder.put(AttributeKeys.HEAP_FREE, Runtime.getRuntime().freeMemory());
        // The field is read once into a local so that the null check and the put use the same
        // value.
        Double batteryLevel = this.a;
        if (batteryLevel != null) {
            builder.put(AttributeKeys.BATTERY_PERCENT, batteryLevel.doubleValue());
        }
    }

    @Override // io.opentelemetry.instrumentation.api.instrumenter.a_2
    public final void b(z_2 context, Object response) {
    }

    /**
     * For example, level 45 and scale 50 give 4500.0 / 50 = 90.0. Missing extras default to -1
     * each.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // battery charge as a percentage of the reported scale
        this.a = Double.valueOf((intent.getIntExtra("level", -1) * 100.0d) / (float) intent.getIntExtra("scale", -1));
    }
}
