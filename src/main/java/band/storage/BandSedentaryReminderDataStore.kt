/*
 * Remembers whether the sedentary reminder has been shown, as one boolean flag in its own
 * Preferences DataStore. The read treats a missing flag as false. setReminderShown stores true
 * through SetReminderShownAction.
 */
package band.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

internal class BandSedentaryReminderDataStore(context: Context) {
    private val Context.sedentaryReminderDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "sedentary_reminder_data_store",
    )

    private val store = context.sedentaryReminderDataStore

    internal suspend fun isReminderShown() = store.data.first()[isShownKey] ?: false

    internal suspend fun setReminderShown() {
        store.edit { SetReminderShownAction()(it) }
    }

    companion object {
        /**
         * SetReminderShownAction writes this same key object, so the key that is read and the key
         * that is written cannot drift apart.
         */
        internal val isShownKey = booleanPreferencesKey("is_shown")
    }
}
