/*
 * Builder helpers: one starts a new builder with two strings in order, and the other appends a
 * DpValue-formatted float followed by a suffix.
 */
package app.render;

import app.ui.units.DpValue;

public final class StringBuilderUtils {
    public static StringBuilder concatStrings(String textString, String io) {
        StringBuilder result = new StringBuilder();
        result.append(textString).append(io);
        return result;
    }

    public static void appendFloat(StringBuilder builder, float pixelValue, String io) {
        builder.append((Object) DpValue.format(pixelValue));
        builder.append(io);
    }

}
