package app.taldezo;

/**
 * String resource ids for the missing location permission message.
 */
public final class LocationPermissionStrings {
    public static int location_permission_missing_message = 2132026748;
    public static int location_permission_missing_title = 2132026749;
    /**
     * Only static ids live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private LocationPermissionStrings() {
    }
}
