/*
 * Static int identifiers for fade-in and fade-out; the private constructor prevents outside
 * instantiation.
 */
package app.bindings2;

public final class FadeAnimationRes {
    public static int onesignal_fade_in = 0x7f010041;
    public static int onesignal_fade_out = 0x7f010042;

    private FadeAnimationRes() {
    }
}
