/*
 * Stores two counters and one onboarding flag in a Preferences DataStore named
 * "one_signal_data_store". Each getter reads the first snapshot of the stored data and swallows
 * any read failure, so the counters fall back to 0 when a value is missing or unreadable. Each
 * setter writes only its own key, and a getter and its setter must use the same key string.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class OneSignalDataStore(private val context: Context) {

    private val Context.dataStore by preferencesDataStore("one_signal_data_store")

    val dataStore
        get() = context.dataStore

    suspend fun getChallengeSaleConfirmationSuccessCount(): Int =
        runCatching {
            dataStore.data.first()[intPreferencesKey("key_challenge_sale_confirmation_success_count")]
        }.getOrNull() ?: 0

    suspend fun getSuccessChallengeDayCheckTapCount(): Int =
        runCatching {
            dataStore.data.first()[intPreferencesKey("key_success_challenge_day_check_tap_count")]
        }.getOrNull() ?: 0

    /**
     * Returns null, not false, when the flag was never written or could not be read, so callers
     * can tell an unset flag from an explicit false.
     */
    suspend fun isNeedShowOnboardingMessage(): Boolean? =
        runCatching {
            dataStore.data.first()[booleanPreferencesKey("key_is_show_onboarding_message")]
        }.getOrNull()

    suspend fun setChallengeSaleConfirmationSuccessCount(count: Int) {
        // The edit is applied atomically and suspends until the new value is persisted.
        dataStore.edit {
            it[intPreferencesKey("key_challenge_sale_confirmation_success_count")] = count
        }
    }

    suspend fun setIsNeedShowOnboardingMessage(isNeedShow: Boolean) {
        dataStore.edit {
            it[booleanPreferencesKey("key_is_show_onboarding_message")] = isNeedShow
        }
    }

    suspend fun setSuccessChallengeDayCheckTapCount(count: Int) {
        dataStore.edit {
            it[intPreferencesKey("key_success_challenge_day_check_tap_count")] = count
        }
    }
}
