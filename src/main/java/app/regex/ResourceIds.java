/*
 * Holds three public static int arrays: styleAttrs with five values, and sizeAttrs and colorAttrs
 * with one each.
 */
package app.regex;

public final class ResourceIds {
    public static final int[] styleAttrs = {16842755, 2130968579, 2130969015, 2130969016, 2130971168};
    public static final int[] sizeAttrs = {2130969677};
    public static final int[] colorAttrs = {2130969236};
}
