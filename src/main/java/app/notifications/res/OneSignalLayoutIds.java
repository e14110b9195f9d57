/*
 * Holds the integer layout resource id for the background-image notification layout.
 */
package app.notifications.res;

public final class OneSignalLayoutIds {
    public static int onesignal_bgimage_notif_layout = 2131558604;

    private OneSignalLayoutIds() {
    }
}
