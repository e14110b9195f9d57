/*
 * Adds a preferences DataStore to every Context. It is backed by the file name
 * debug_feature_flags_data_store and created once by the top-level delegate.
 */
package app.featureflags.debug

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "debug_feature_flags_data_store"
)
