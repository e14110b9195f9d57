/*
 * Names the boolean key that PriviZaSplashDataStore stores its flag under; renaming it loses
 * values that are already stored.
 */
package app.priviza.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences

internal object SplashPreferenceKeys {
    val wasShownKey: Preferences.Key<Boolean> = booleanPreferencesKey("was_shown")
}
