/*
 * Static helpers: one appends two style and text pairs to a StringBuilder, and the other tests
 * whether a value is a FloorsClimbedRecord.
 */
package app.health.util;

import android.health.connect.datatypes.FloorsClimbedRecord;

import androidx.compose.ui.text.TextStyle;

public final class TextBuilderUtil {

    /**
     * Styles are appended through their toString() text, in the order styleA, textA, styleB,
     * textB, and a null argument appends "null".
     */
    public static void appendParts(StringBuilder builder, TextStyle styleA, String textA, TextStyle styleB, String textB) {
        builder.append(styleA);
        builder.append(textA);
        builder.append(styleB);
        builder.append(textB);
    }

    public static boolean isFloorsClimbedRecord(Object value) {
        return value instanceof FloorsClimbedRecord;
    }
}
