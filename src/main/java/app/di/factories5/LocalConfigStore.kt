/*
 * Keeps one locally chosen AA test variant across launches. The first read picks a variant at
 * random and stores its value in a preferences DataStore, and later reads return the matching
 * variant.
 */
package app.di.factories5

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.experiment.LocalAaTestVariant
import app.keyed.KeyedValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import java.security.SecureRandom

internal class LocalConfigStore(private val appContext: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("LOCAL_CONFIG_STORE")

    suspend fun getConfig(variants: LocalAaTestVariant.Companion): KeyedValue<String> {
        val preferences = appContext.dataStore.data.take(1).first()
        val key = stringPreferencesKey(variants.key)

        // If the stored string matches no variant's value, first throws NoSuchElementException.
        preferences[key]?.let { keyValue ->
            return variants.values.first { it.value == keyValue }
        }

        // No variant stored yet: pick one at random and persist it
        val randomVariant = variants.values.toList()[SecureRandom().nextInt(variants.values.size)]

        // Writing under the same key makes later calls return this variant. For three variants,
        // nextInt(3) picked index 0, 1 or 2, and an empty values set makes nextInt throw.
        appContext.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(variants.key)] = randomVariant.value
        }

        return randomVariant
    }
}
