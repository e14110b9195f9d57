/*
 * Records the date as ISO text under LAST_REQUIRED_MEASUREMENT_DATE for
 * getLastRequiredMeasurementDate.
 */
package telneto.store

import java.time.LocalDate

suspend fun Preferences.saveUpdateYourMeasurementsDate(date: LocalDate) {
    preferences.edit().putString(LAST_REQUIRED_MEASUREMENT_DATE, date.toString()).apply()
}
