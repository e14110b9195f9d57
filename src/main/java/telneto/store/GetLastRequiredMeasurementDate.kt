/*
 * Returns the stored required-measurement date, or null when the key is absent; text that is not
 * ISO makes parse throw.
 */
package telneto.store

import java.time.LocalDate

suspend fun Preferences.getLastRequiredMeasurementDate(): LocalDate? {
    val dateString = preferences.getString(LAST_REQUIRED_MEASUREMENT_DATE, null)
    return dateString?.let { LocalDate.parse(it) }
}
