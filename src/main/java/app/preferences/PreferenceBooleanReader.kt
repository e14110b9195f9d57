/*
 * Wraps SharedPreferences.getBoolean as a function object, so asFlow and PreferenceChangeListener
 * read the flag the same way.
 */
package app.preferences

import android.content.SharedPreferences

class PreferenceBooleanReader : ((SharedPreferences, String, Boolean) -> Boolean) {

    override fun invoke(shared: SharedPreferences, key: String, defaultValue: Boolean): Boolean {
        return shared.getBoolean(key, defaultValue)
    }
}
