package com.zenretor.bh2BodyComposition;

import androidx.camera.camera2.internal.f_2;

public abstract class IntLabelFormatter {

    /**
     * Static only. The builder, value and suffix are passed unchanged to f_2.a.
     */
    public static String format(StringBuilder builder, int value, String suffix) {
        return f_2.a(builder, value, suffix);
    }
}
