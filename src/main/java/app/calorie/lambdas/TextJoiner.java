/*
 * Builds a StringBuilder from str, the boolean as true or false, str2, actionFlow as text via
 * append(Object), and str3.
 */
package app.calorie.lambdas;

import actions.ActionFlow;

public final class TextJoiner {
    public static StringBuilder join(String str, boolean z, String str2, ActionFlow actionFlow, String str3) {
        return new StringBuilder(str).append(z).append(str2).append(actionFlow).append(str3);
    }
}
