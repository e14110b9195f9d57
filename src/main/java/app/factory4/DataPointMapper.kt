package app.factory4

import app.health.entities.BmiHistoryEntity
import java.time.LocalDate
import allevel.BmiHistoryEntry
import allevel.DailyBmiHistoryEntry

/**
 * Maps BMI history entities to domain entries and groups the entries by day.
 */

internal fun groupByDate(entries: ArrayList<BmiHistoryEntry>): Map<LocalDate, DailyBmiHistoryEntry> {
    // Entries are keyed by the date part of loggedAt with the time dropped, so no time zone
    // conversion happens. Each day's list keeps input order, and empty input gives an empty map.
    return entries.groupBy { historyEntry ->
        historyEntry.loggedAt.toLocalDate()
    }.mapValues {
        return@mapValues DailyBmiHistoryEntry(
            entries = it.value,
            date = it.key
        )
    }
}

/**
 * One domain entry per entity, in the same order. The entity's healthConnectId passes through.
 */
internal fun List<BmiHistoryEntity>.toDomainPoints(): List<BmiHistoryEntry> {
    return map {
        BmiHistoryEntry(
            recordId = it.recordId,
            healthConnectId = it.healthConnectId,
            sessionId = it.sessionId,
            source = it.source,
            loggedAt = it.loggedAt,
            bmi = it.bmi,
            bmiLevel = it.bmiLevel
        )
    }
}

/**
 * The mapper functions above under the name HealthDataRepositoryImpl calls them by.
 */
internal object DataPointMapper {
    fun toDomainPoints(entities: List<BmiHistoryEntity>): List<BmiHistoryEntry> = entities.toDomainPoints()

    // The package's function by its full name: inside this object the bare name is this member, which called itself.
    fun groupByDate(entries: List<BmiHistoryEntry>): Map<LocalDate, DailyBmiHistoryEntry> = app.factory4.groupByDate(ArrayList(entries))
}
