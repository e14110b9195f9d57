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

    /**
     * Minutes asleep: time in bed less the awake stages. A session without stages counts whole.
     */
    fun timeAsleep(samples: List<SleepSessionDataPoint>): Int =
        (totalMinutes(samples) - stageMinutes(samples, StageTypes.awakeStage)).coerceAtLeast(0)

    /**
     * The night's sleep duration (minutes asleep, [timeAsleep]) as the dashboard's comparison and
     * weekly mappers read it: they score it against the goal, divide it by the time in bed, and
     * take time in bed less it as the awake time.
     */
    fun awakeDurationMinutes(samples: List<SleepSessionDataPoint>): Int = timeAsleep(samples)

    /** Minutes asleep, under the name the dashboard's view-state mapper reads. */
    fun sleepMinutes(samples: List<SleepSessionDataPoint>): Int = timeAsleep(samples)

    /** Minutes in the light stages (light, sleeping, REM) of the day's sessions. */
    fun coreDurationMinutes(entry: DailySleepHistoryEntry): Int =
        stageMinutes(entry.dataPoints, StageTypes.lightStage)

    /** Minutes in the deep stage of the day's sessions. */
    fun deepDurationMinutes(entry: DailySleepHistoryEntry): Int =
        stageMinutes(entry.dataPoints, listOf(StageTypes.STAGE_TYPE_DEEP))

    fun deepMinutes(entry: DailySleepHistoryEntry): Int = deepDurationMinutes(entry)

    /** Minutes in the awake stages (awake, awake in bed, out of bed, unknown) of the day's sessions. */
    fun awakeMinutes(entry: DailySleepHistoryEntry): Int = stageMinutes(entry.dataPoints, StageTypes.awakeStage)

    private fun stageMinutes(samples: List<SleepSessionDataPoint>, types: List<StageTypes>): Int =
        samples.sumOf { point ->
            point.stages.filter { it.stage in types }.sumOf(::stageLength)
        }.toInt()

    private fun stageLength(stage: SleepStage): Long = Duration.between(stage.startTime, stage.endTime).toMinutes()
}
