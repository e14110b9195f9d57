/*
 * Stores the date under pt_last_visited as its ISO string, which is the form getLastVisitDate
 * parses back.
 */
package dalnolor.cache

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.LocalDate

class SetLastVisitDateAction(
  private val date: LocalDate,
) {
  public suspend operator fun invoke(preferences: MutablePreferences) {
    preferences[stringPreferencesKey("pt_last_visited")] = date.toString()
  }
}
