/*
 * Saves the upgrade date as ISO text that getUpgradeToTelneToDate reads back; apply writes
 * asynchronously.
 */
package telneto.store

import java.time.LocalDate

suspend fun Preferences.saveUpgradeToTelneToDate(date: LocalDate) {
    preferences.edit().putString(UPGRADE_TO_PREMIUM_PACK_DATE, date.toString()).apply()
}
