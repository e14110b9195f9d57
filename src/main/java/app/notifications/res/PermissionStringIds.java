/*
 * Holds integer string resource ids for the notification permission name used in a title and for
 * the settings message.
 */
package app.notifications.res;

public final class PermissionStringIds {
    public static int notification_permission_name_for_title = 2132027416;
    public static int notification_permission_settings_message = 2132027417;

    private PermissionStringIds() {
    }
}
