package app.factory4

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.health.entities.HeartRateSampleEntity
import app.health.entities.HeartRateSamplesSetEntity
import app.health.entities.HeartRateSamplesSetInfoEntity
import heartrate.model.DailyHeartRateEntry
import heartrate.model.HeartRateSamplesSet
import java.time.LocalDate

internal object SetMapper {

  fun groupByDate(entries: List<HeartRateSamplesSet>): LinkedHashMap<LocalDate, DailyHeartRateEntry> {
    val grouped = linkedMapOf<LocalDate, MutableList<HeartRateSamplesSet>>()

    for (entry in entries) {
      // A set is filed only under the day it starts, so a set running past midnight is not split.
      // An empty input gives an empty map.
      val date = entry.startTime.toLocalDate()

      val logs = grouped.getOrPut(date) {
        arrayListOf()
      }

      logs.add(entry)
    }

    val dailyEntries = grouped.mapValues { (date, sets) ->
      DailyHeartRateEntry(
        entries = sets,
        date = date,
      )
    }

    return LinkedHashMap(dailyEntries)
  }

  fun toDomainSets(sets: List<HeartRateSamplesSet>): ArrayList<HeartRateSamplesSetEntity> {
    return sets.mapTo(arrayListOf()) { set ->
      val uniqueRecordId = set.recordId
      val start = set.startTime
      val end = set.endTime
      val source = set.source
      // isSynced is true only for HC_EXTERNAL sets, the same rule DailyMapper uses.
      val recordedByUser = source == HealthDataPointSource.HC_EXTERNAL
      val mappedHealthConnectId = set.healthConnectId

      val mappedInfo = HeartRateSamplesSetInfoEntity(
        source = source,
        recordId = uniqueRecordId,
        healthConnectId = mappedHealthConnectId,
        startTime = start,
        endTime = end,
        isSynced = recordedByUser,
      )
      val mappedSamples = set.samples.mapTo(arrayListOf()) { sample ->
        val sampleTime = sample.time
        val bpm = sample.beatsPerMinute

        // Each sample takes the parent set's recordId as setRecordId, which links a sample row
        // back to its info row.
        HeartRateSampleEntity(
          time = sampleTime,
          beatsPerMinute = bpm,
          setRecordId = uniqueRecordId,
        )
      }

      HeartRateSamplesSetEntity(
        info = mappedInfo,
        samples = mappedSamples,
      )
    }
  }

  fun toRecordSets(sets: List<HeartRateSamplesSetEntity>): ArrayList<HeartRateSamplesSet> {
    return sets.mapTo(arrayListOf()) { set ->
      val info = set.info
      val samples = set.samples

      val mappedId = info.recordId
      val start = info.startTime
      val end = info.endTime
      val mappedSource = info.source
      val mappedHealthConnectId = info.healthConnectId

      val mappedSamples = samples.mapTo(arrayListOf()) { sample ->
        HeartRateSamplesSet.Sample(
          beatsPerMinute = sample.beatsPerMinute,
          time = sample.time,
        )
      }

      // Samples keep the order of the entity's list. Source info is not stored, so it is null
      // here.
      return@mapTo HeartRateSamplesSet(
        recordId = mappedId,
        startTime = start,
        endTime = end,
        source = mappedSource,
        samples = mappedSamples,
        healthConnectId = mappedHealthConnectId,
        healthConnectSourceInfo = null,
      )
    }
  }
}
