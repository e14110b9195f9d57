package com.zenretor.bh2BodyComposition;

public abstract class LongLabelFormatter {

    /**
     * Static only. The builder, value and suffix are passed unchanged to a_2.b.
     */
    public static String format(StringBuilder builder, long value, String suffix) {
        return android.support.v4.media.session.a_2.b(builder, value, suffix);
    }
}
