/*
 * Stores two days in one Preferences DataStore: the last day that had a recap and the last recap
 * day seen. Each read takes one snapshot of the stored data and parses the saved text back into a
 * LocalDate, returning null when the key is absent. Writes run SetLastDayWithRecapAction or
 * SetLastSeenAction inside edit, and those actions repeat the key names used here, so the names
 * must stay identical.
 */
package band.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

class BandDailyRecapDataStore(
    private val context: Context,
) {
    private val Context.bandDailyRecapDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "band_daily_recap_data_store",
    )

    private fun getDataStore() = context.bandDailyRecapDataStore

    /**
     * LocalDate.parse throws if the stored text is not in the form LocalDate.toString writes.
     */
    suspend fun getLastDayWithRecap(): LocalDate? =
        getDataStore()
            .data
            .take(1)
            .first()[stringPreferencesKey("key_last_day_with_recap")]
            ?.let(LocalDate::parse)

    suspend fun getLastSeen(): LocalDate? =
        getDataStore()
            .data
            .take(1)
            .first()[stringPreferencesKey("key_last_seen")]
            ?.let { LocalDate.parse(it) }

    suspend fun setLastDayWithRecap(date: LocalDate) {
        getDataStore().edit { SetLastDayWithRecapAction(date)(it) }
    }

    suspend fun setLastSeenRecapDay(date: LocalDate) {
        getDataStore().edit { SetLastSeenAction(date)(it) }
    }

    /** Removes the stored last seen day; getLastSeen reads null afterwards. */
    suspend fun resetLastSeenRecapDay() {
        getDataStore().edit { it.remove(stringPreferencesKey("key_last_seen")) }
    }
}
