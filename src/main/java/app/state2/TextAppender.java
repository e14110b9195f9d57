/*
 * Appends two ActionFlow values to a StringBuilder as a, separator, b, end, in that order.
 */
package app.state2;

import actions.ActionFlow;

public final class TextAppender {

    public static void appendPair(StringBuilder builder, ActionFlow a, String separator, ActionFlow b, String end) {
        builder.append(a);
        builder.append(separator);
        builder.append(b);
        builder.append(end);
    }
}
