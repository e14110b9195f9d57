/*
 * Writes count + 1 to the int preference named by key without reading the stored value, so a count
 * of 2 stores 3.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class SaveDishLogAttemptAction(private val key: String, private val count: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(it: MutablePreferences) {
        it[intPreferencesKey(key)] = count + 1

    }
}
