package healthmetrics.mapper

import allevel.DailyZaldeVioHistoryEntry
import allevel.ZaldeVioHistoryEntry
import app.factory4.groupRecordsByDate
import app.factory4.toRecordEntities
import app.health.entities.ZaldeVioHistoryEntity
import java.time.LocalDate

/**
 * The history mappers of app.factory4 under the names the health history repositories call them by.
 */

/** Stored visceral fat rows as domain entries, in the same order. */
fun List<ZaldeVioHistoryEntity>.mapToEntityModel(): List<ZaldeVioHistoryEntry> = toRecordEntities()

/** Visceral fat entries grouped by the calendar date they were logged on. */
fun List<ZaldeVioHistoryEntry>.mapToListOfHistoryEntries(): Map<LocalDate, DailyZaldeVioHistoryEntry> =
    groupRecordsByDate(ArrayList(this))
