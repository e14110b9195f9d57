/*
 * Keeps one id string and one name string in a Preferences DataStore file. Each save runs as its
 * own edit, each read takes the current snapshot, and clear empties the file.
 */
package welravan.repository.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class ZaltaDexDataStore(context: Context) {

    private val Context.dataStore by preferencesDataStore("personal_coach_data_store")

    private val dataStore = context.dataStore

    companion object {
        private val firstZaltaDexIdKey = stringPreferencesKey("first_personal_coach_id")
        private val firstZaltaDexNameKey = stringPreferencesKey("first_personal_coach_name")
    }

    suspend fun saveFirstZaltaDexId(coachId: String) {
        dataStore.edit { it[firstZaltaDexIdKey] = coachId }
    }

    suspend fun saveFirstZaltaDexName(coachName: String) {
        dataStore.edit { it[firstZaltaDexNameKey] = coachName }
    }

    /**
     * Reads a single snapshot with first(). Returns null if nothing was saved yet or if clear ran
     * since.
     */
    suspend fun getFirstZaltaDexId(): String? {
        val preferences = dataStore.data.first()
        return preferences[firstZaltaDexIdKey]
    }

    suspend fun getFirstZaltaDexName(): String? {
        val preferences = dataStore.data.first()
        return preferences[firstZaltaDexNameKey]
    }

    /**
     * Removes every key in this DataStore file, not only these two.
     */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }
}
