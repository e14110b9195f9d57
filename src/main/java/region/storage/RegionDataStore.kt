/*
 * Persists the last known country as one string preference in a Preferences DataStore, written by
 * setCountry and read back by getCountry.
 */
package region.storage

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

internal class RegionDataStore(context: Context) {
    private val Context.regionDataStore by preferencesDataStore(name = "region_data_store")

    private val dataStore = context.regionDataStore

    /**
     * Takes only the first emitted snapshot; an unset key and any read failure both yield null.
     */
    suspend fun getCountry(): String? = runCatching {
        dataStore.data.first()[lastKnownCountryKey]
    }.getOrNull()

    suspend fun setCountry(country: String) {
        dataStore.edit { preferences ->
            preferences[lastKnownCountryKey] = country
        }
    }

    companion object {
        private val lastKnownCountryKey = stringPreferencesKey("last_known_country")
    }
}
