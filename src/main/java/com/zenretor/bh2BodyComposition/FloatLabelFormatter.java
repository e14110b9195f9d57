package com.zenretor.bh2BodyComposition;

import androidx.camera.camera2.internal.s6_2;

abstract public class FloatLabelFormatter {

    /**
     * Static only. The builder, value and suffix are passed unchanged to s6_2.a.
     */
    public static String format(StringBuilder builder, float value, String suffix) {
        return s6_2.a(builder, value, suffix);
    }
}
