/*
 * Interleaves strings and ActionFlow values: buildText("a", "b", "c", x, y) yields a, x, b, y, c,
 * with each flow appended through its string form.
 */
package app.sleephistory;

import actions.ActionFlow;

public final class TextBuilder {
    public static StringBuilder buildText(final String text0, final String text1,
            final String text2, final ActionFlow text3, final ActionFlow text4) {
        return new StringBuilder(text0).append(text3).append(text1).append(text4).append(text2);
    }
}
