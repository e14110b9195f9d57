/*
 * Appends a list's string form and a separator to the builder, then returns the whole builder
 * text. For an ArrayList, "x" with [1, 2] and ';' gives "x[1, 2];", and the builder keeps the
 * appended text.
 */
package app.state.query;

import java.util.List;

public final class TextJoiner {
    public static String appendListAndChar(StringBuilder builder, List<?> items, char separator) {
        return builder.append(items).append(separator).toString();
    }
}
