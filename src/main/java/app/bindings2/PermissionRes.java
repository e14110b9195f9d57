/*
 * Three static int identifiers for the permission-unavailable message, its open-settings option
 * and its title; not instantiable from outside.
 */
package app.bindings2;

public final class PermissionRes {
    public static int permission_not_available_message = 0x7f142b7f;
    public static int permission_not_available_open_settings_option = 0x7f142b80;
    public static int permission_not_available_title = 0x7f142b81;

    private PermissionRes() {
    }
}
