/*
 * Stores one boolean preference through apply, which returns at once and writes to disk
 * asynchronously without reporting failure.
 */
package app.preferences;

import android.content.SharedPreferences;

public final class PreferenceWriter {
    public static void saveBoolean(SharedPreferences pref, String key, boolean value) {
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
