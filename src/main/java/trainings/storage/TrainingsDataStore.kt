/*
 * Keeps a completed-workouts count and a screen-sharing tooltip flag in one preferences DataStore
 * file; each getter reads the first snapshot of data with a default, and each setter writes
 * through edit.
 */
package trainings.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

internal class TrainingsDataStore(
    private val appContext: Context
) {

    private val Context.store by preferencesDataStore(
        name = "feature_trainings_data_store"
    )

    /**
     * Drops both entries, so afterwards the count reads 0 and the tooltip flag reads false.
     */
    suspend fun clear() {
        dataFlow.edit { preferences ->
            preferences.clear()
        }
    }

    private val dataFlow: DataStore<Preferences> get() = appContext.store

    suspend fun getWorkoutsCompletedCount(): Int {
        // Returns 0 when the key was never written.
        return dataFlow.data
            .first()[intPreferencesKey("key_workouts_completed_count")] ?: 0
    }

    suspend fun isScreenSharingTooltipShown(): Boolean {
        return dataFlow.data
            .first()[booleanPreferencesKey("key_screen_sharing_tooltip_shown")] ?: false
    }

    suspend fun setScreenSharingTooltipShown() {
        dataFlow.edit { preferencesEditor ->
            preferencesEditor[booleanPreferencesKey("key_screen_sharing_tooltip_shown")] = true
        }
    }

    /**
     * Replaces the stored count rather than adding to it; passing 3 after 5 leaves 3.
     */
    suspend fun setWorkoutsCompletedCount(count: Int) {
        dataFlow.edit { preferencesEditor ->
            preferencesEditor[intPreferencesKey("key_workouts_completed_count")] = count
        }
    }
}
