/*
 * Translates between Health Connect records and the app's domain entries in both directions. Read
 * mappers take the id from clientRecordId and fall back to the Health Connect id. They turn
 * instants into OffsetDateTime with the record's offset or the TimeProvider's, classify the origin
 * with resolveSource and describe it with toDevice. Write mappers tag each record through
 * metadataFor, whose recording method and device type resolveSource reads back. The Context is
 * used only for this app's package name.
 */
package app.factory4

import android.content.Context
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.grams
import androidx.health.connect.client.units.kilograms
import app.domain.model.TimeProvider
import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.SessionDataPoint
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import health.steps.StepsDataPoint
import health.sync.model.HealthConnectSourceInfo
import heartrate.model.HeartRateSamplesSet
import heartrate.model.HeartRateVariabilityEntry
import kotlin.math.roundToInt
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage
import allevel.BodyFatHistoryEntry
import allevel.WeightHistoryEntry
import java.time.OffsetDateTime

/**
 * Holds no mutable state. The context supplies this app's package name, and timeProvider supplies
 * the fallback offset for records stored without one.
 */
class RecordMapper(
  private val context: Context,
  private val timeProvider: TimeProvider,
) {

  fun toFloatRecord(record: BodyFatRecord): BodyFatHistoryEntry {
    val metadata = record.metadata

    // Records written by this app carry the domain id as clientRecordId, so that id is preferred.
    // Others fall back to the Health Connect id, which is also kept separately as healthConnectId.
    val recordId = metadata.clientRecordId ?: metadata.id
    // When the record stores no offset, timeProvider.getZoneOffset() supplies one; the instant
    // stays the same and only its local reading changes.
    val loggedAt = record.time.atOffset(record.zoneOffset ?: timeProvider.getZoneOffset())
    val source = resolveSource(metadata)
    // Percentage.value is the percent itself, e.g. 23.5 for 23.5%, narrowed to Float.
    val bodyFatPercent = record.percentage.value.toFloat()
    val healthConnectId = metadata.id
    val device = metadata.toDevice()

    return BodyFatHistoryEntry(
      recordId = recordId,
      healthConnectId = healthConnectId,
      sessionId = null,
      loggedAt = loggedAt,
      source = source,
      bodyFatPercentage = bodyFatPercent,
      bodyFatLevel = null,
      healthConnectSourceInfo = device,
    )
  }

  fun toIntRecord(record: ExerciseSessionRecord, exerciseType: Int?): SessionDataPoint {
    val metadata = record.metadata

    val recordId = metadata.clientRecordId ?: metadata.id
    // The type comes from the argument, not from record.exerciseType; null becomes 0.
    val type = exerciseType ?: 0
    val healthConnectId = metadata.id
    // A missing title becomes an empty string, so writing the session back through
    // mapSessionToExerciseRecord stores "" rather than no title.
    val title = record.title ?: ""
    // Start and end each use their own offset, so a session crossing a time-zone change keeps both
    // local times.
    val start = OffsetDateTime.ofInstant(record.startTime, record.startZoneOffset ?: timeProvider.getZoneOffset())
    val end = OffsetDateTime.ofInstant(record.endTime, record.endZoneOffset ?: timeProvider.getZoneOffset())
    val source = resolveSource(metadata)
    val device = metadata.toDevice()

    return SessionDataPoint(
      recordId = recordId,
      exerciseType = type,
      healthConnectId = healthConnectId,
      title = title,
      startTime = start,
      endTime = end,
      source = source,
      device = device,
    )
  }

  fun toBodyCompositionEntry(entry: NutritionRecord): HealthConnectRecord {
    val metadata = entry.metadata

    val recordId = metadata.clientRecordId ?: metadata.id
    val instant = entry.startTime.atOffset(entry.startZoneOffset ?: timeProvider.getZoneOffset())
    val name = entry.name ?: ""
    // Macros stay null when absent, unlike calories. inGrams converts whatever mass unit the
    // record holds.
    val fatValue = entry.totalFat?.inGrams
    val carbohydratesValue = entry.totalCarbohydrate?.inGrams
    val proteinValue = entry.protein?.inGrams
    // Calories are rounded to an Int. A record without energy gives 0 rather than null.
    val caloriesValue = entry.energy?.let { it.inKilocalories.roundToInt() } ?: 0
    val source = resolveSource(metadata)
    val healthConnectId = metadata.id

    return HealthConnectRecord(
      recordId = recordId,
      time = instant,
      name = name,
      calories = caloriesValue,
      fat = fatValue,
      carbohydrates = carbohydratesValue,
      protein = proteinValue,
      source = source,
      healthConnectId = healthConnectId,
    )
  }

  fun toStepsRecord(record: TotalCaloriesBurnedRecord): BurntCaloriesHistoryEntry {
    val metadata = record.metadata

    val recordId = metadata.clientRecordId ?: metadata.id
    val start = record.startTime.atOffset(record.startZoneOffset ?: timeProvider.getZoneOffset())
    val end = record.endTime.atOffset(record.endZoneOffset ?: timeProvider.getZoneOffset())
    // toInt truncates, unlike the rounding used for nutrition: 99.7 kcal gives 99 here but 100 in
    // toBodyCompositionEntry.
    val caloriesValue = record.energy.inKilocalories.toInt()
    val source = resolveSource(metadata)
    val healthConnectId = metadata.id
    val device = metadata.toDevice()

    return BurntCaloriesHistoryEntry(
      calories = caloriesValue,
      source = source,
      recordId = recordId,
      healthConnectId = healthConnectId,
      startedAt = start,
      finishedAt = end,
      healthConnectSourceInfo = device,
    )
  }

  fun toExerciseRecord(record: HeartRateRecord): HeartRateSamplesSet {
    val metadata = record.metadata
    val defaultZoneOffset = record.startZoneOffset

    val uniqueRecordId = metadata.clientRecordId ?: metadata.id
    val start = record.startTime.atOffset(defaultZoneOffset ?: timeProvider.getZoneOffset())
    val end = record.endTime.atOffset(record.endZoneOffset ?: timeProvider.getZoneOffset())
    val source = resolveSource(metadata)
    val mappedHealthConnectId = metadata.id

    // Samples are placed at the record's start offset.
    val samples = record.samples.map {
      // Each sample falls back to the TimeProvider offset when the record has no start offset,
      // even if an end offset is stored.
      val sampleTime = it.time.atOffset(defaultZoneOffset ?: timeProvider.getZoneOffset())
      // beatsPerMinute is a Long on the record and is narrowed to Int.
      return@map HeartRateSamplesSet.Sample(
        beatsPerMinute = it.beatsPerMinute.toInt(),
        time = sampleTime,
      )
    }

    val device = metadata.toDevice()

    return HeartRateSamplesSet(
      source = source,
      recordId = uniqueRecordId,
      startTime = start,
      endTime = end,
      samples = samples,
      healthConnectId = mappedHealthConnectId,
      healthConnectSourceInfo = device,
    )
  }

  fun toDoubleRecord(record: HeartRateVariabilityRmssdRecord): HeartRateVariabilityEntry {
    val metadata = record.metadata

    val recordId = metadata.clientRecordId ?: metadata.id
    val instant = record.time.atOffset(record.zoneOffset ?: timeProvider.getZoneOffset())
    val variability = record.heartRateVariabilityMillis
    val healthConnectId = metadata.id
    val source = resolveSource(metadata)
    val device = metadata.toDevice()

    return HeartRateVariabilityEntry(
      recordId = recordId,
      time = instant,
      variabilityMillis = variability,
      healthConnectId = healthConnectId,
      source = source,
      healthConnectSourceInfo = device,
    )
  }

  fun toSleepSession(record: SleepSessionRecord): SleepSessionDataPoint {
    val metadata = record.metadata

    val uniqueRecordId = metadata.clientRecordId ?: metadata.id
    val sessionStart = OffsetDateTime.ofInstant(
      record.startTime,
      record.startZoneOffset ?: timeProvider.getZoneOffset(),
    )
    val sessionEnd = OffsetDateTime.ofInstant(
      record.endTime,
      record.endZoneOffset ?: timeProvider.getZoneOffset(),
    )
    val source = resolveSource(metadata)
    val mappedHealthConnectId = metadata.id

    val stages =
      record.stages.map {
        // A stage's start uses the session's start offset and its end uses the session's end
        // offset; stages carry no offsets of their own.
        val stageStart = OffsetDateTime.ofInstant(it.startTime, record.startZoneOffset ?: timeProvider.getZoneOffset())
        val stageEnd = OffsetDateTime.ofInstant(it.endTime, record.endZoneOffset ?: timeProvider.getZoneOffset())
        // The record's stage int is used as an index into StageTypes.entries, so a value outside 0
        // until entries.size throws IndexOutOfBoundsException.
        return@map SleepStage(
          startTime = stageStart,
          endTime = stageEnd,
          stage = StageTypes.entries[it.stage],
        )
      }

    val device = metadata.toDevice()

    return SleepSessionDataPoint(
      source = source,
      id = uniqueRecordId,
      healthConnectId = mappedHealthConnectId,
      startTime = sessionStart,
      endTime = sessionEnd,
      stages = stages,
      healthConnectSourceInfo = device,
    )
  }

  fun toCountRecord(record: StepsRecord): StepsDataPoint {
    val metadata = record.metadata

    val uniqueRecordId = metadata.clientRecordId ?: metadata.id
    val start =
      OffsetDateTime.ofInstant(record.startTime, record.startZoneOffset ?: timeProvider.getZoneOffset())
    val end = OffsetDateTime.ofInstant(record.endTime, record.endZoneOffset ?: timeProvider.getZoneOffset())
    // count is a Long and is narrowed to Int when the data point is built.
    val count = record.count
    val source = resolveSource(metadata)
    val mappedHealthConnectId = metadata.id
    val device = metadata.toDevice()

    return StepsDataPoint(
      stepsCount = count.toInt(),
      source = source,
      id = uniqueRecordId,
      healthConnectId = mappedHealthConnectId,
      startTime = start,
      endTime = end,
      healthConnectSourceInfo = device,
    )
  }

  fun toSolriLor(record: WeightRecord): WeightHistoryEntry {
    val metadata = record.metadata

    val recordId = metadata.clientRecordId ?: metadata.id
    // Any mass unit is read in kilograms, then narrowed to Float.
    val weightValue = record.weight.inKilograms.toFloat()
    val loggedAt = record.time.atOffset(record.zoneOffset ?: timeProvider.getZoneOffset())
    val source = resolveSource(metadata)
    val healthConnectId = metadata.id
    // Every weight read from Health Connect gets the USUAL status, because the record has no field
    // it could come from.
    val status = SolriLorStatus.USUAL
    val device = metadata.toDevice()

    return WeightHistoryEntry(
      recordId = recordId,
      sessionId = null,
      healthConnectId = healthConnectId,
      weightKg = weightValue,
      loggedAt = loggedAt,
      source = source,
      solriLorStatus = status,
      healthConnectSourceInfo = device,
    )
  }

  // The reverse mappers, for writing: each record carries metadataFor(source, recordId), so
  // resolveSource gives back the entry's source when the record is read again.
  fun mapBodyFatEntryToRecord(entry: BodyFatHistoryEntry): BodyFatRecord = BodyFatRecord(
    time = entry.loggedAt.toInstant(),
    zoneOffset = entry.loggedAt.offset,
    percentage = Percentage(entry.bodyFatPercentage.toDouble()),
    metadata = metadataFor(entry.source, entry.recordId),
  )

  /**
   * The entry's offset is written as the record's zone offset, so toSolriLor reads back the same
   * local time without the TimeProvider fallback.
   */
  fun mapWeightEntryToRecord(entry: WeightHistoryEntry): WeightRecord = WeightRecord(
    time = entry.loggedAt.toInstant(),
    zoneOffset = entry.loggedAt.offset,
    weight = entry.weightKg.toDouble().kilograms,
    metadata = metadataFor(entry.source, entry.recordId),
  )

  /**
   * Stages are written with instants only. When read back, toSleepSession gives them the session's
   * start and end offsets.
   */
  fun mapEntryToSleepSessionRecord(entry: SleepSessionDataPoint): SleepSessionRecord = SleepSessionRecord(
    startTime = entry.startTime.toInstant(),
    startZoneOffset = entry.startTime.offset,
    endTime = entry.endTime.toInstant(),
    endZoneOffset = entry.endTime.offset,
    metadata = metadataFor(entry.source, entry.id),
    stages = entry.stages.map { SleepSessionRecord.Stage(it.startTime.toInstant(), it.endTime.toInstant(), it.stage.code) },
  )

  /**
   * stepsCount widens to Long with no loss; toCountRecord narrows it back to Int.
   */
  fun mapDataPointToStepRecord(point: StepsDataPoint): StepsRecord = StepsRecord(
    startTime = point.startTime.toInstant(),
    startZoneOffset = point.startTime.offset,
    endTime = point.endTime.toInstant(),
    endZoneOffset = point.endTime.offset,
    count = point.stepsCount.toLong(),
    metadata = metadataFor(point.source, point.id),
  )

  // A meal is one instant; Health Connect takes a nutrition record as an interval, so it is written
  // as the minute from that instant.
  fun mapNutritionEntryToRecord(entry: HealthConnectRecord): NutritionRecord = NutritionRecord(
    startTime = entry.time.toInstant(),
    startZoneOffset = entry.time.offset,
    endTime = entry.time.toInstant().plusSeconds(60),
    endZoneOffset = entry.time.offset,
    metadata = metadataFor(entry.source, entry.recordId),
    energy = Energy.kilocalories(entry.calories.toDouble()),
    totalFat = entry.fat?.grams,
    totalCarbohydrate = entry.carbohydrates?.grams,
    protein = entry.protein?.grams,
    name = entry.name,
  )

  /**
   * exerciseType goes straight through as the Health Connect int. On read, toIntRecord takes it
   * from its own argument instead.
   */
  fun mapSessionToExerciseRecord(session: SessionDataPoint): ExerciseSessionRecord = ExerciseSessionRecord(
    startTime = session.startTime.toInstant(),
    startZoneOffset = session.startTime.offset,
    endTime = session.endTime.toInstant(),
    endZoneOffset = session.endTime.offset,
    metadata = metadataFor(session.source, session.recordId),
    exerciseType = session.exerciseType,
    title = session.title,
  )

  /**
   * calories is an Int, so the record's energy is always a whole number of kilocalories.
   */
  fun mapBurntCaloriesToRecord(entry: BurntCaloriesHistoryEntry): TotalCaloriesBurnedRecord = TotalCaloriesBurnedRecord(
    startTime = entry.startedAt.toInstant(),
    startZoneOffset = entry.startedAt.offset,
    endTime = entry.finishedAt.toInstant(),
    endZoneOffset = entry.finishedAt.offset,
    energy = Energy.kilocalories(entry.calories.toDouble()),
    metadata = metadataFor(entry.source, entry.recordId),
  )

  /**
   * Example: a record from this app that is RECORDING_METHOD_AUTOMATICALLY_RECORDED with a watch
   * device gives HC_EXTERNAL, because only a fitness band or a phone is matched. The same record
   * with a phone device gives MOBILE_DEVICE.
   */
  fun resolveSource(meta: Metadata): HealthDataPointSource {
    // Only records written by this app can be attributed to a device or manual entry.
    val appId = context.packageName
    val fromApp = meta.dataOrigin.packageName == appId
    if (!fromApp) {
      return HealthDataPointSource.HC_EXTERNAL
    }

    // MANUAL needs the manual-entry recording method. An unknown method, or any method not listed,
    // falls to HC_EXTERNAL.
    return when (meta.recordingMethod) {
      Metadata.RECORDING_METHOD_MANUAL_ENTRY -> HealthDataPointSource.MANUAL
      Metadata.RECORDING_METHOD_UNKNOWN -> HealthDataPointSource.HC_EXTERNAL
      // A null device fails both type checks and so gives HC_EXTERNAL.
      Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED ->
        if (meta.device?.type == Device.TYPE_FITNESS_BAND) {
          HealthDataPointSource.BLE_DEVICE
        } else if (meta.device?.type == Device.TYPE_PHONE) {
          HealthDataPointSource.MOBILE_DEVICE
        } else {
          HealthDataPointSource.HC_EXTERNAL
        }
      else -> HealthDataPointSource.HC_EXTERNAL
    }
  }

  companion object {
    /**
     * Inverse of resolveSource for this app's own records, with one branch per source because the
     * when has no else. MANUAL and both device sources pass the id as the client record id.
     * HC_EXTERNAL instead passes it as the record's Health Connect id with an unknown recording
     * method, which resolveSource also reads as HC_EXTERNAL.
     */
    fun metadataFor(source: HealthDataPointSource, id: String): Metadata {
      return when (source) {
        HealthDataPointSource.MANUAL -> Metadata.manualEntry(clientRecordId = id)
        HealthDataPointSource.MOBILE_DEVICE -> Metadata.autoRecorded(
          device = Device(
            type = Device.TYPE_PHONE,
            model = null,
            manufacturer = null,
          ),
          clientRecordId = id,
        )

        HealthDataPointSource.BLE_DEVICE -> Metadata.autoRecorded(
          device = Device(
            type = Device.TYPE_FITNESS_BAND,
            model = null,
            manufacturer = null,
          ),
          clientRecordId = id,
        )

        HealthDataPointSource.HC_EXTERNAL -> Metadata.unknownRecordingMethodWithId(
          id = id,
        )
      }
    }

    /**
     * Describes where a record came from: the writing package, a device name and a device type
     * label. Without a device, both the name and the type are null.
     */
    fun Metadata.toDevice(): HealthConnectSourceInfo {
      val mappedDataOrigin = dataOrigin.packageName
      val mappedDeviceName = device?.let {
        // Joins manufacturer and model with a space and skips nulls. A manufacturer alone gives
        // just that, and with neither the empty string becomes null.
        listOfNotNull(it.manufacturer, it.model).joinToString(" ").trim().takeIf(String::isNotEmpty)
      }
      val mappedSourceType = device?.let {
        // Any type not listed here, including an unset one, is labelled "unknown".
        when (it.type) {
          Device.TYPE_PHONE -> "phone"
          Device.TYPE_SCALE -> "scale"
          Device.TYPE_WATCH -> "watch"
          Device.TYPE_HEAD_MOUNTED -> "head_mounted"
          Device.TYPE_RING -> "ring"
          Device.TYPE_FITNESS_BAND -> "fitness_band"
          Device.TYPE_CHEST_STRAP -> "chest_strap"
          Device.TYPE_SMART_DISPLAY -> "smart_display"
          else -> "unknown"
        }
      }

      return HealthConnectSourceInfo(
        sourcePackageName = mappedDataOrigin,
        sourceDeviceName = mappedDeviceName,
        sourceDeviceType = mappedSourceType,
      )
    }
  }
}
