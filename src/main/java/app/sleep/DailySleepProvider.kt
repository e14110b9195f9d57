package app.sleep

import java.time.Duration
import sleep.model.SleepSessionDataPoint

/** A day's sleep as whole minutes: the sessions' lengths added up. */
class DailySleepProvider {
    fun totalMinutes(samples: List<SleepSessionDataPoint>): Int =
        samples.sumOf { Duration.between(it.startTime, it.endTime).toMinutes() }.toInt()
}
