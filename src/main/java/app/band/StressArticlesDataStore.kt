/*
 * Gives every Context one preferences DataStore named opened_stress_articles; the delegate keeps a
 * single instance per process.
 */
package app.band

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object StressArticlesDataStore {
    val Context.openedStressArticlesDataStore: DataStore<Preferences> by preferencesDataStore(name = "opened_stress_articles")
}
