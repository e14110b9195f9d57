package com.zenretor.bh2BodyComposition;

public abstract class LongLabelFormatter {

    /**
     * Static only. Appends the value and then the suffix to the builder and returns its text.
     */
    public static String format(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
