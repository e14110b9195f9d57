/*
 * Reads and writes two strings in a Preferences DataStore file named "trainings_data_store": a
 * program progress version and a last program key. Each getter returns one snapshot from the first
 * value the data flow emits. Each setter changes one key through edit, and clearProgress removes
 * every key in the file.
 */
package app.factory9

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import fitness.workout.FitnessCaltaTixView

class TrainingsDataStore(private val context: Context) {

    private val Context.trainingsDataStore: DataStore<Preferences>
            by preferencesDataStore("trainings_data_store")

    private val dataStore: DataStore<Preferences>
        get() = context.trainingsDataStore

    suspend fun setLastProgramKey(key: String) {
    dataStore.edit {
            it[ProgressKeys.lastProgramKey] = key
        }
    }

    /**
     * Returns null when the version has never been set or after clearProgress.
     */
    suspend fun getProgress(): String? {
    return dataStore.data.map { it[ProgressKeys.programVersionKey] }.first()
    }

    /**
     * Reads lastProgramKey, the same key setLastProgramKey writes. It returns null until that
     * setter has run.
     */
    suspend fun getFirstProgress(): String? {
    return dataStore.data.map { it[ProgressKeys.lastProgramKey] }.first()
    }

    suspend fun setProgressVersion(version: String) {
        dataStore.edit {
            it[ProgressKeys.programVersionKey] = version
        }
    }

    /**
     * This wipes both keys at once, so both getters return null afterwards.
     */
    suspend fun clearProgress() {
    dataStore.edit { it.clear() }
    }

    /**
     * The trainings this store holds for WorkoutRepositoryImpl's background refresh: it keeps program
     * keys only, so there are none.
     */
    suspend fun fetchTrainings(): List<FitnessCaltaTixView> = emptyList()
}
