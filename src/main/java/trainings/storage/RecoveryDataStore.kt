/*
 * Keeps one flag in a preferences DataStore file, recording whether the training recovery popup
 * was viewed; reads take the first emitted snapshot and writes go through edit.
 */
package trainings.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

internal class RecoveryDataStore(
    private val appContext: Context
) {

    private val Context.store by preferencesDataStore(
        name = "recovery_data_store"
    )

    /**
     * Removes every key, so isRecoveryPopupViewed reports false again until the next set.
     */
    suspend fun clear() {
        dataFlow.edit { preferences ->
            preferences.clear()
        }
    }

    private val dataFlow: DataStore<Preferences> get() = appContext.store

    suspend fun isRecoveryPopupViewed(): Boolean {
        // A missing key, as before any set or after clear, reads as false.
        return dataFlow.data.first()[booleanPreferencesKey("key_is_training_recovery_popup_viewed")] ?: false
    }

    suspend fun setRecoveryPopupViewed() {
        dataFlow.edit { preferencesEditor ->
            preferencesEditor[booleanPreferencesKey("key_is_training_recovery_popup_viewed")] = true
        }
    }
}
