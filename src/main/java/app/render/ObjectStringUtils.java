/*
 * String helpers: one appends an object's runtime class name to a prefix, and the other appends a
 * ColorPalette-formatted long followed by a suffix to a builder.
 */
package app.render;

import app.util3.ColorPalette;

public final class ObjectStringUtils {
    public static String concatClassName(Object spec, String passed) {
        // A null prefix or a null object throws NullPointerException.
        return passed.concat(spec.getClass().getName());
    }

    public static void appendLong(StringBuilder builder, long fallbackPrimaryAction, String io) {
        builder.append((Object) ColorPalette.format(fallbackPrimaryAction));
        builder.append(io);
    }
}
