/*
 * Converts heart rate variability entries between the domain form and the stored entity form, and
 * groups domain entries by the calendar day of their time. Writing to storage derives isSynced
 * from the source. Reading back leaves the source info empty.
 */
package app.factory4

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.health.entities.HeartRateVariabilityEntity
import heartrate.model.DailyHeartRateVariabilityEntry
import heartrate.model.HeartRateVariabilityEntry
import java.time.LocalDate

internal object DailyMapper {

  fun groupByDate(entries: ArrayList<HeartRateVariabilityEntry>): LinkedHashMap<LocalDate, DailyHeartRateVariabilityEntry> {
    val grouped = linkedMapOf<LocalDate, MutableList<HeartRateVariabilityEntry>>()

    for (entry in entries) {
      // The day key uses the entry's own offset. Days appear in the order they are first seen, and
      // each keeps its entries in input order; an empty list gives an empty map.
      val date = entry.time.toLocalDate()

      grouped.getOrPut(date) {
        arrayListOf()
      }.add(entry)
    }

    val dailyEntries = grouped.mapValues { (date, logs) ->
      DailyHeartRateVariabilityEntry(
        entries = logs,
        date = date,
      )
    }

    return LinkedHashMap(dailyEntries)
  }

  fun toDomainDaily(entries: List<HeartRateVariabilityEntry>): ArrayList<HeartRateVariabilityEntity> {
    return entries.mapTo(arrayListOf()) { log ->
      val recordId = log.recordId
      val time = log.time
      val variabilityMillis = log.variabilityMillis
      val healthConnectId = log.healthConnectId
      val source = log.source
      // isSynced is true exactly when the entry came from outside the app (HC_EXTERNAL). Manual
      // and device entries are stored with false.
      val recordedByUser = source == HealthDataPointSource.HC_EXTERNAL

      HeartRateVariabilityEntity(
        recordId = recordId,
        time = time,
        variabilityMillis = variabilityMillis,
        isSynced = recordedByUser,
        source = source,
        healthConnectId = healthConnectId,
      )
    }
  }

  fun toRecordDaily(entries: List<HeartRateVariabilityEntity>): ArrayList<HeartRateVariabilityEntry> {
    return entries.mapTo(arrayListOf()) { entity ->
      HeartRateVariabilityEntry(
        recordId = entity.recordId,
        time = entity.time,
        variabilityMillis = entity.variabilityMillis,
        healthConnectId = entity.healthConnectId,
        source = entity.source,
        healthConnectSourceInfo = null,
      )
    }
  }
}
