package app.featureflags.debug

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Hands out the Context.dataStore preferences store, and the delegate keeps one shared instance of
 * it.
 */
class DebugDataStoreHolder(private val appContext: Context) {
    fun getDataStore(): DataStore<Preferences> = appContext.dataStore
}
