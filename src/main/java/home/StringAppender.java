package home;

import actions.ActionFlow;

/**
 * A helper class to append a string to a StringBuilder and return the resulting string.
 */
public final class StringAppender {
    /**
     * This appends to the caller's builder, so repeated calls with one builder accumulate text. A
     * null flow or message appends "null".
     */
    public static String appendAndBuild(StringBuilder builder, ActionFlow flow, String message) {
        builder.append(flow);
        builder.append(message);
        return builder.toString();
    }
}
