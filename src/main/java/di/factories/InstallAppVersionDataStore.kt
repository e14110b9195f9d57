/*
 * Opens a named preferences DataStore and reads the first-install app version from it. The set and
 * clear classes edit the same key.
 */
package di.factories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class InstallAppVersionDataStore(context: Context) {
    private val Context.installAppVersionDataStore by preferencesDataStore(name = "install_app_version_data_store")

    val dataStore: DataStore<Preferences> = context.installAppVersionDataStore

    /**
     * Reads only the current snapshot, once. A read failure and an absent key both give null.
     */
    suspend fun getFirstInstallAppVersion(): String? = runCatching {
        dataStore.data.first()[stringPreferencesKey("first_install_app_version")]
    }.getOrNull()
}
