/*
 * Maps body fat history entities to domain entries and groups entries into one daily bucket for
 * each calendar date of loggedAt, with an extension form for callers holding a plain list.
 */
package app.factory4

import app.health.entities.BodyFatHistoryEntity
import java.time.LocalDate
import allevel.BodyFatHistoryEntry
import allevel.DailyBodyFatHistoryEntry

/**
 * Entries keep their input order inside each bucket, and map keys follow the order in which each
 * date first appears; a date with no entries gets no key.
 */
internal fun groupByDate(entries: ArrayList<BodyFatHistoryEntry>): Map<LocalDate, DailyBodyFatHistoryEntry> {
    return entries.groupBy { historyEntry ->
        historyEntry.loggedAt.toLocalDate()
    }.mapValues {
        return@mapValues DailyBodyFatHistoryEntry(
            entries = it.value,
            date = it.key
        )
    }
}

/** The grouping above in the extension form the body fat repository calls. */
internal fun List<BodyFatHistoryEntry>.groupByDate(): Map<LocalDate, DailyBodyFatHistoryEntry> = groupByDate(ArrayList(this))

/**
 * One domain entry per entity, in the same order.
 */
internal fun List<BodyFatHistoryEntity>.toDomainPoints(): List<BodyFatHistoryEntry> {
    return map {
        // The entity's bodyFat becomes bodyFatPercentage, and the source info is left null.
        BodyFatHistoryEntry(
            recordId = it.recordId,
            healthConnectId = it.healthConnectId,
            sessionId = it.sessionId,
            source = it.source,
            loggedAt = it.loggedAt,
            bodyFatPercentage = it.bodyFat,
            bodyFatLevel = it.bodyFatLevel,
            healthConnectSourceInfo = null
        )
    }
}
