/*
 * Holds integer view ids for the background-image notification layout: the image, its alignment
 * container, a right-aligned image, the body and the title.
 */
package app.notifications.res;

public final class BgImageNotificationIds {
    public static int os_bgimage_notif_bgimage = 2131363330;
    public static int os_bgimage_notif_bgimage_align_layout = 2131363331;
    public static int os_bgimage_notif_bgimage_right_aligned = 2131363332;
    public static int os_bgimage_notif_body = 2131363333;
    public static int os_bgimage_notif_title = 2131363334;

    /**
     * The private constructor means the class is only a holder of static ids.
     */
    private BgImageNotificationIds() {
    }
}
