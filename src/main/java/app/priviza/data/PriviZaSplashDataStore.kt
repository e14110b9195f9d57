/*
 * Stores one boolean flag, whether the splash was shown, in a Preferences DataStore file named
 * splash_data_store; reads go through wasSplashShown, and clear wipes the file.
 */
package app.priviza.data

import android.content.Context
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.first
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences

internal class PriviZaSplashDataStore(
    private val appContext: Context,
) {
    /**
     * The delegate creates the DataStore lazily on first access and reuses it afterwards.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "splash_data_store"
    )

    private val dataStore get() = appContext.dataStore

    /**
     * Returns false when the key was never written or after clear().
     */
    suspend fun wasSplashShown(): Boolean {
        // Reads the first stored snapshot and looks up the flag
        return dataStore.data.take(1).first()[SplashPreferenceKeys.wasShownKey] ?: false
    }

    /**
     * edit writes as one transaction and suspends until the change is saved.
     */
    suspend fun setSplashWasShown() {
        dataStore.edit { it[SplashPreferenceKeys.wasShownKey] = true }
    }

    /**
     * After this, wasSplashShown returns false again.
     */
    suspend fun clear() {
        // Removes every stored preference
        dataStore.edit { it.clear() }
    }
}
