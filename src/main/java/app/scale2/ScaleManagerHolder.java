/*
 * Holds one ScaleDataProcessor, created together with the holder, behind a volatile static
 * INSTANCE slot.
 */
package app.scale2;

public final class ScaleManagerHolder {
    public static volatile ScaleManagerHolder INSTANCE;
    public final ScaleDataProcessor scaleManager = new ScaleDataProcessor();
}
