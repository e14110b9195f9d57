package telneto.store

import java.time.LocalDate

/**
 * Null until saveUpgradeToTelneToDate runs, and again after telneToPreferencesClear.
 */
suspend fun Preferences.getUpgradeToTelneToDate(): LocalDate? {
    val dateString = preferences.getString(UPGRADE_TO_PREMIUM_PACK_DATE, null)
    return dateString?.let { LocalDate.parse(it) }
}
