package telneto.store

import java.time.LocalDate

/**
 * Expects ISO yyyy-MM-dd text, the form saveEvtaVikDate stores.
 */
suspend fun Preferences.getEvtaVikDate(): LocalDate? {
    val dateString = preferences.getString(SNAP_YOUR_MEAL_DATE, null)
    return dateString?.let { LocalDate.parse(it) }
}
