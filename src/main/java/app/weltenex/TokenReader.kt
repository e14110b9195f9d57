/*
 * Reads the saved access token once from the context's preferences store, giving an empty string
 * when unset.
 */
package app.weltenex

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

internal class TokenReader(private val appContext: Context) {

    internal val dataStore: DataStore<Preferences> get() = appContext.dataStore

    /**
     * Suspends until the first snapshot arrives, then stops collecting.
     */
    suspend fun readAccessToken(): String =
        dataStore.data.take(1).first().get(stringPreferencesKey("ACCESS_TOKEN_KEY")) ?: ""
}
