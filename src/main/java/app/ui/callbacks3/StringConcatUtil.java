/*
 * Appends the composer state's string form to a prefix. A null state adds the text "null", while a
 * null prefix throws NullPointerException.
 */
package app.ui.callbacks3;

import chatcomposer.ComposerState;

public final class StringConcatUtil {
    public static String concat(String str, ComposerState composerState) {
        return new StringBuilder(str).append(composerState).toString();
    }
}
