package debugstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.debugKillSwitchDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "debug_kill_switches"
)

/**
 * The kill-switch overrides set in the debug panel, kept on the device under each switch's key.
 */
class DebugKillSwitchStore(context: Context) {

    val dataStore: DataStore<Preferences> = context.debugKillSwitchDataStore

    // Only switches that have an override appear in the map.
    val debugOverrides: Flow<Map<KillSwitch, Boolean>> = dataStore.data.map { preferences ->
        KillSwitch.entries.mapNotNull { killSwitch ->
            preferences[booleanPreferencesKey(killSwitch.key)]?.let { killSwitch to it }
        }.toMap()
    }

    suspend fun updateDebugKillSwitch(killSwitch: KillSwitch, enabled: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(killSwitch.key)] = enabled }
    }
}
