/*
 * Holds five static int arrays of attribute ids that are built once when the class loads, and each
 * field gives the same array instance to every caller.
 */
package app.ui.styleables2;

public final class StyleableIds {
    public static final int[] attrsGroupA = new int[]{16842960, 2130969032, 2130969104, 2130969115, 2130969388, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969812};
    public static final int[] attrsGroupB = new int[]{16842755, 16843245, 2130968648, 2130969689};
    public static final int[] attrsGroupC = new int[]{16844014, 2130968579, 2130969611, 2130971379};
    public static final int[] attrsGroupD = new int[]{2130969986};
    /**
     * Its second value also appears in attrsGroupA.
     */
    public static final int[] attrsGroupE = new int[]{16842753, 16842960, 2130969821};
}
