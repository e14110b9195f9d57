package durations

import app.timer.timerIncrementDuration
import java.time.Duration

/**
 * Shared durations of the course player.
 */
object DurationConstants {
    /** The step of one player timer tick, the same as the workout player's. */
    val TIMER_INCREMENT: Duration = timerIncrementDuration()

    /** The lesson video's skip forward/back step. */
    val skipDuration: Duration = Duration.ofSeconds(10)
}
