package com.zenretor.bh2BodyComposition;

public abstract class IntLabelFormatter {

    /**
     * Static only. Appends the value and then the suffix to the builder and returns its text.
     */
    public static String format(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
