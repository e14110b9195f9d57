package app.sleep

import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import java.time.Duration
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage

/** A day's sleep as whole minutes: the sessions' lengths added up. */
class DailySleepProvider {
    fun totalMinutes(samples: List<SleepSessionDataPoint>): Int =
        samples.sumOf { Duration.between(it.startTime, it.endTime).toMinutes() }.toInt()

    /** The whole time in bed: every session's length (the sleep dashboard's "sleep count"). */
    fun timeInBed(samples: List<SleepSessionDataPoint>): Int = totalMinutes(samples)

    /** The same time in bed, under the name the dashboard's comparison mappers read. */
    fun totalDurationMinutes(samples: List<SleepSessionDataPoint>): Int = totalMinutes(samples)

    /** The same time in bed, under the name the dashboard's view-state mapper reads. */
    fun sleepCount(samples: List<SleepSessionDataPoint>): Int = totalMinutes(samples)

    /** Minutes in the awake stages (awake, awake in bed, out of bed, unknown) over the sessions. */
    fun awakeDurationMinutes(samples: List<SleepSessionDataPoint>): Int =
        stageMinutes(samples, StageTypes.awakeStage)

    /**
     * Minutes asleep: time in bed less the awake stages. A session without stages counts whole.
     */
    fun timeAsleep(samples: List<SleepSessionDataPoint>): Int =
        (totalMinutes(samples) - awakeDurationMinutes(samples)).coerceAtLeast(0)

    /** Minutes asleep, under the name the dashboard's view-state mapper reads. */
    fun sleepMinutes(samples: List<SleepSessionDataPoint>): Int = timeAsleep(samples)

    /** Minutes in the light stages (light, sleeping, REM) of the day's sessions. */
    fun coreDurationMinutes(entry: DailySleepHistoryEntry): Int =
        stageMinutes(entry.dataPoints, StageTypes.lightStage)

    /** Minutes in the deep stage of the day's sessions. */
    fun deepDurationMinutes(entry: DailySleepHistoryEntry): Int =
        stageMinutes(entry.dataPoints, listOf(StageTypes.STAGE_TYPE_DEEP))

    fun deepMinutes(entry: DailySleepHistoryEntry): Int = deepDurationMinutes(entry)

    fun awakeMinutes(entry: DailySleepHistoryEntry): Int = awakeDurationMinutes(entry.dataPoints)

    private fun stageMinutes(samples: List<SleepSessionDataPoint>, types: List<StageTypes>): Int =
        samples.sumOf { point ->
            point.stages.filter { it.stage in types }.sumOf(::stageLength)
        }.toInt()

    private fun stageLength(stage: SleepStage): Long = Duration.between(stage.startTime, stage.endTime).toMinutes()
}
