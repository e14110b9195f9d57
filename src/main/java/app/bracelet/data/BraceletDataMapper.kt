/*
 * Converts stored and firmware wearable records into per-day health summaries and into timestamped
 * step updates. buildDailyData groups step and heart-rate samples by the calendar date in each
 * sample's own offset. It hands HRV samples to HrvMapper and passes sleep data through unchanged.
 * Firmware and simulated step records carry epoch-millisecond bounds, which become OffsetDateTime
 * values using TimeProvider's offset. toEpochStepEntries goes the other way, producing
 * whole-second milliseconds.
 */
package app.bracelet.data

import app.bracelet.model.DailyBraceletHealthData
import app.bracelet.model.DailyUnsyncedBraceletWalkingData
import app.bracelet.model.HeartRateData
import app.bracelet.model.SleepInfo2
import app.bracelet.model.WalkingData
import app.briteno.SimulatedStepsData
import app.bracelet.device.FirmwareHeartRateEntity
import app.bracelet.device.FirmwareStepsEntity
import app.domain.model.TimeProvider
import app.wearable.health.BpmEntity
import app.wearable.health.HrvEntity
import app.wearable.health.StepsEntity
import app.wearable.health.StepsEntityUpdate
import app.bracelet.model.BandStepDataPoint
import ratevalues.HourOfDay
import ratevalues.MaxRate
import ratevalues.MinRate
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class BraceletDataMapper(
    private val timeProvider: TimeProvider,
    private val heartRateMapper: HeartRateMapper,
    private val hrvMapper: HrvMapper
) {

    fun buildDailyData(
        stepsEntries: List<StepsEntity>,
        sleepInfo: Map<LocalDate, SleepInfo2>,
        hrpData: List<BpmEntity>,
        hrvData: List<HrvEntity>,
        currentDateTime: OffsetDateTime?
    ): DailyBraceletHealthData {
        val stepsByDate: Map<LocalDate, List<StepsEntity>> =
            stepsEntries.groupBy { it.started.toLocalDate() }
        // Distance is summed per day, and the step points keep the order the entries had in the
        // input list.
        val stepsByDay: Map<LocalDate, WalkingData> = stepsByDate.mapValues { entry ->
            val list = entry.value
                .map { BandStepDataPoint(it.started, it.finished, it.steps) }
            WalkingData(entry.value.sumOf { it.distance }, list)
        }
        val heartRateByDay: Map<LocalDate, HeartRateData> = hrpData
            .groupBy { it.date.toLocalDate() }
            .mapValues { (_, metrics) ->
                val dailyData = metrics.sortedBy { it.date.toLocalTime() }
                val rates = dailyData.map { it.value }
                val min = rates.minOrNull() ?: 0
                val max = rates.maxOrNull() ?: 0
                // A day with a single distinct rate reports no range
                val mMin = if (min == max) 0 else min
                val mMax = if (min == max) 0 else max
                val latest = dailyData.last().value
                // toInt truncates the mean, so rates 70 and 71 average 70.5 and report 70.
                val avg = rates.average().toInt()

                HeartRateData(
                    latest = latest,
                    minMax = mMin to mMax,
                    avg = avg,
                    timeIntervals = metrics
                        .groupBy { it.date.toLocalTime().hour }
                        .mapValues { (_, samples) ->
                            MinRate(samples.minByOrNull { it.value }?.value ?: 0) to
                                MaxRate(samples.maxByOrNull { it.value }?.value ?: 0)
                        }
                        .mapKeys { HourOfDay(it.key) },
                    values = dailyData.associate { heartRateSample -> heartRateSample.date to heartRateSample.value }
                )
            }
        val hrvByDay = hrvMapper.mapHrvByDay(hrvData)

        return DailyBraceletHealthData(
            walkingDay = stepsByDay,
            sleepDay = sleepInfo,
            heartRateDay = heartRateByDay,
            hrvDay = hrvByDay,
            lastSleepTimeStamp = currentDateTime?.toLocalDateTime()
        )
    }

    fun mapStepsWithOffset(steps: List<FirmwareStepsEntity>): List<StepsEntityUpdate> {
        return steps.map {
            StepsEntityUpdate(
                it.stepCount,
                it.steps,
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(it.timeFrameStart), timeProvider.offset),
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(it.timeFrameEnd), timeProvider.offset)
            )
        }
    }

    companion object {

        fun mapHeartRates(heartRate: List<FirmwareHeartRateEntity>): List<BpmEntity> {
            return heartRate.map { BpmEntity(it.date, it.type, it.value) }
        }

        fun toEpochStepEntries(steps: List<StepsEntity>): List<SimulatedStepsData> {
            return steps.map {
                SimulatedStepsData(
                    steps = it.steps,
                    timeFrameStart = it.started.toEpochSecond() * 1000L,
                    timeFrameEnd = it.finished.toEpochSecond() * 1000L
                )
            }
        }
    }

    fun mapSimulatedSteps(simulatedStepsData: List<SimulatedStepsData>): List<StepsEntityUpdate> {
        // The offset is read once, so every update in the batch uses the same offset.
        val offset = timeProvider.offset
        return simulatedStepsData.map {
            StepsEntityUpdate(
                it.stepCount,
                it.steps,
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(it.timeFrameStart),
                    offset
                ),
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(it.timeFrameEnd),
                    offset
                )
            )
        }
    }

    fun groupStepsByDay(stepsEntries: List<StepsEntity>): DailyUnsyncedBraceletWalkingData {

        // An empty list makes last() throw NoSuchElementException; the start date comes from the
        // last entry only.
        val startDate = stepsEntries.last().started.toLocalDate()
        val currentDay = timeProvider.localDate
        // One entry per day from the start date up to the day before today
        val difference = ChronoUnit.DAYS.between(startDate, currentDay)
            .dec()
        val stepsByDay: Map<LocalDate, WalkingData> = (0..difference).associate {
            val date = startDate.plusDays(it)
            // The whole list is scanned once per day, and a day without entries gets zero distance
            // and no points.
            val entries = stepsEntries.filter { entity -> entity.started.toLocalDate() == date }
            val watcherDataPoints = entries
                .map { entry -> BandStepDataPoint(entry.started, entry.finished, entry.steps) }
            date to WalkingData(entries.sumOf { entry -> entry.distance }, watcherDataPoints)
        }
        // Keeps the start timestamps of every entry whose date differs from today, including days
        // outside the built range.
        val outOfDays = stepsEntries.filter { it.started.toLocalDate() != currentDay }
        val currentDayOffsets = outOfDays.map { it.started }
        return DailyUnsyncedBraceletWalkingData(stepsByDay, currentDayOffsets)
    }
}
