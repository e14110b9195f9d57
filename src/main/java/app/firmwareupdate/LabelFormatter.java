/*
 * Builds a label string by placing two ActionFlow values between fixed text pieces.
 */
package app.firmwareupdate;

import actions.ActionFlow;

public final class LabelFormatter {
    /**
     * The order is prefix, firstValue, infix, secondValue, suffix. For example, ("[", "/", "]", a,
     * b) gives "[" + a + "/" + b + "]". Values are appended through String.valueOf, so a null
     * value shows up as "null".
     */
    public static String joinParts(String prefix, String infix, String suffix, ActionFlow firstValue, ActionFlow secondValue) {
        return new StringBuilder(prefix)
            .append(firstValue)
            .append(infix)
            .append(secondValue)
            .append(suffix)
            .toString();
    }
}
