/*
 * Exposes a Preferences DataStore stored under the name "intercom_data_store", reached through the
 * given context.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

class IntercomDataStore(private val appContext: Context) {

    private val Context.dataStore by preferencesDataStore("intercom_data_store")

    val dataStore
        get() = appContext.dataStore
}
