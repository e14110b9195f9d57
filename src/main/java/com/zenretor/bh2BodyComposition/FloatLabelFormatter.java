package com.zenretor.bh2BodyComposition;

abstract public class FloatLabelFormatter {

    /**
     * Static only. Appends the value and then the suffix to the builder and returns its text.
     */
    public static String format(StringBuilder builder, float value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
