/*
 * Saves the date under key_last_day_with_recap as LocalDate.toString text, which
 * BandDailyRecapDataStore parses back with LocalDate.parse.
 */
package band.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.LocalDate

internal class SetLastDayWithRecapAction(
    private val date: LocalDate,
) {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[stringPreferencesKey("key_last_day_with_recap")] = date.toString()
    }
}
