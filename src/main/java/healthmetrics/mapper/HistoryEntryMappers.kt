package healthmetrics.mapper

import allevel.DailyMuscleMassHistoryEntry
import allevel.DailyZaldeVioHistoryEntry
import allevel.MuscleMassHistoryEntry
import allevel.ZaldeVioHistoryEntry
import app.factory4.BodyMeasurementMapper
import app.factory4.BodyMeasurementMapper.toDomainMeasurements
import app.factory4.groupRecordsByDate
import app.factory4.toRecordEntities
import app.health.entities.MuscleMassHistoryEntity
import app.health.entities.ZaldeVioHistoryEntity
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The history mappers of app.factory4 under the names the health history repositories call them by.
 */

/** Stored visceral fat rows as domain entries, in the same order. */
fun List<ZaldeVioHistoryEntity>.mapToEntityModel(): List<ZaldeVioHistoryEntry> = toRecordEntities()

/** Visceral fat entries grouped by the calendar date they were logged on. */
fun List<ZaldeVioHistoryEntry>.mapToListOfHistoryEntries(): Map<LocalDate, DailyZaldeVioHistoryEntry> =
    groupRecordsByDate(ArrayList(this))

/** Stored muscle mass rows as domain entries, in the same order. */
fun List<MuscleMassHistoryEntity>.mapToDomain(): List<MuscleMassHistoryEntry> = toDomainMeasurements()

/** Muscle mass entries grouped by the calendar date they were logged on. */
fun List<MuscleMassHistoryEntry>.mapToResponse(): Map<LocalDate, DailyMuscleMassHistoryEntry> =
    BodyMeasurementMapper.groupByDate(ArrayList(this))

/** A muscle mass entry's record id and logging time under the names the repository reads. */
val MuscleMassHistoryEntry.id: String get() = recordId

val MuscleMassHistoryEntry.time: OffsetDateTime get() = loggedAt
