/*
 * Wraps a single SharedPreferences instance in a public final field that is fixed at construction
 * and never reassigned.
 */
package app.storage;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
