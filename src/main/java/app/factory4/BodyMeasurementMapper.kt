/*
 * Groups muscle mass entries into one bucket per calendar day and turns stored muscle mass
 * entities into domain entries. The two functions do not depend on each other, so the list from
 * the second can be passed straight to the first.
 */
package app.factory4

import app.health.entities.MuscleMassHistoryEntity
import allevel.DailyMuscleMassHistoryEntry
import allevel.MuscleMassHistoryEntry
import java.time.LocalDate

object BodyMeasurementMapper {

  fun groupByDate(entries: ArrayList<MuscleMassHistoryEntry>): LinkedHashMap<LocalDate, DailyMuscleMassHistoryEntry> {
    val grouped = linkedMapOf<LocalDate, MutableList<MuscleMassHistoryEntry>>()

    for (entry in entries) {
      // The day comes from the offset stored in loggedAt, so entries at 23:30 and at 00:10 the
      // next morning land in two buckets. Keys keep the order in which each day first appears in
      // the input.
      val date = entry.loggedAt.toLocalDate()

      grouped.getOrPut(date) {
        arrayListOf()
      }.add(entry)
    }

    return LinkedHashMap(grouped.mapValues { (date, sets) ->
      DailyMuscleMassHistoryEntry(
        entries = sets,
        date = date,
      )
    })
  }

  /**
   * The entity's muscleMassLevel is passed as muscleLevel. Every other field is copied unchanged.
   */
  fun List<MuscleMassHistoryEntity>.toDomainMeasurements(): ArrayList<MuscleMassHistoryEntry> {
    return this.mapTo(arrayListOf()) { entity ->
      MuscleMassHistoryEntry(
        recordId = entity.recordId,
        healthConnectId = entity.healthConnectId,
        sessionId = entity.sessionId,
        source = entity.source,
        loggedAt = entity.loggedAt,
        muscleKg = entity.muscleKg,
        muscleLevel = entity.muscleMassLevel,
      )
    }
  }
}
