/*
 * Gives every Context the same preferences store, created on first access under a fixed name.
 */
package app.weltenex

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "WELTENEX_TOKEN_STORE")
