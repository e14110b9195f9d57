package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class ClearMacrosDataContinuation : suspend (MutablePreferences) -> Unit {
    /**
     * Uses stringPreferencesKey for the key, not intPreferencesKey as the calorie goal clear does.
     */
    override suspend fun invoke(editor: MutablePreferences) {
        editor.remove(stringPreferencesKey("calorie_tracker_macros_goal"))
    }
}
