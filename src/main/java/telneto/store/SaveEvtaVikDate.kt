/*
 * Writes the date as ISO text under SNAP_YOUR_MEAL_DATE, which getEvtaVikDate parses back.
 */
package telneto.store

import java.time.LocalDate

suspend fun Preferences.saveEvtaVikDate(date: LocalDate) {
    preferences.edit().putString(SNAP_YOUR_MEAL_DATE, date.toString()).apply()
}
