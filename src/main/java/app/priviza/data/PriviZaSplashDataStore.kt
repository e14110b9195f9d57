package app.priviza.data

import android.content.Context
import qg2.B
import qg2.p
import androidx.datastore.core.DataStore
import protobuf.a
import y6.a
import androidx.datastore.preferences.core.Preferences

internal class PriviZaSplashDataStore(
    private val appContext: Context,
) {
    /**
     * Bound to a fixed store name, so renaming it points at a different store.
     */
    private val Context.dataStore: DataStore<Preferences> by a(
        name = "splash_data_store"
    )

    private val dataStore get() = appContext.dataStore

    /**
     * Defaults to false when the key was never written or has been cleared.
     */
    suspend fun wasSplashShown(): Boolean {
        // Reads the first stored snapshot and looks up the flag
        return dataStore.j().B(1).p().b(SplashPreferenceKeys.wasShownKey) ?: false
    }

    /**
     * Only ever writes true. clear() is the one way to reset it.
     */
    suspend fun setSplashWasShown() {
        dataStore.a { it.f(SplashPreferenceKeys.wasShownKey, true) }
    }

    suspend fun clear() {
        // Removes every stored preference
        dataStore.a { it.d() }
    }
}
