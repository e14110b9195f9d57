/*
 * Holds a fixed array of thirteen attribute resource ids in this order.
 */
package ui.attrs;

public final class StyleableAttrs {

	public static final int[] attributeIds = new int[]{16843071, 16843072, 2130968767, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968969, 2130968970, 2130968972, 2130968973, 2130968975};

}
