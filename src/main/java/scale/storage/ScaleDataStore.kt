/*
 * Keeps the scale onboarding and measurement-system sync flags in a preferences DataStore file
 * named scale_data_store. Each read takes the first emitted snapshot and falls back to a default
 * when the key is absent. Each write runs inside a DataStore edit transaction.
 */
package scale.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class ScaleDataStore(
    private val context: Context,
) {

    private val Context.dataStore by preferencesDataStore("scale_data_store")

    private fun dataStore(): DataStore<Preferences> = context.dataStore

    /**
     * Onboarding counts as unfinished until it is set explicitly.
     */
    suspend fun isOnboardingFinished(): Boolean = dataStore()
        .data
        .first()[booleanPreferencesKey("key_is_scale_onboarding_finished")] ?: false

    /**
     * Uses the same key string as SetOnboardingFinishedSuspend, so both write the same flag.
     */
    suspend fun setOnboardingFinished(isFinished: Boolean) {
        dataStore().edit { it[booleanPreferencesKey("key_is_scale_onboarding_finished")] = isFinished }
    }

    /**
     * Defaults to true when the key was never written, unlike the other flags.
     */
    suspend fun shouldSyncMeasureSystem(): Boolean = dataStore()
        .data
        .first()[measureSyncedKey] ?: true

    /** Scale setup completed is the scale onboarding finished. */
    suspend fun setScaleSetupCompleted(isCompleted: Boolean) = setOnboardingFinished(isCompleted)

    /**
     * Set when the measurement system could not be written to the scale yet; an absent key reads
     * as false.
     */
    suspend fun isMeasureSystemSyncPending(): Boolean = dataStore()
        .data
        .first()[measureSyncPendingKey] ?: false

    suspend fun setMeasureSystemSyncPending(isPending: Boolean) {
        dataStore().edit { it[measureSyncPendingKey] = isPending }
    }

    /** Drops every stored scale value. */
    suspend fun resetScaleData() {
        dataStore().edit { it.clear() }
    }

    companion object {
        val measureSyncPendingKey = booleanPreferencesKey("key_is_measure_system_sync_pending")

        /**
         * Public, so that UpdateMeasureSystemSyncStateSuspend writes the same key this class
         * reads.
         */
        val measureSyncedKey = booleanPreferencesKey("key_is_user_measure_synced")
    }
}
