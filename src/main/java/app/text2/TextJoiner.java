/*
 * Concatenates the prefix, the set's toString form and the suffix into one string.
 */
package app.text2;

import java.util.Set;

public final class TextJoiner {

    public static String join(String prefix, String suffix, Set items) {
        return new StringBuilder(prefix).append(items).append(suffix).toString();
    }
}
