package app.course.constants

import java.time.Duration

/** The lesson video's skip forward/back step. */
object DurationConstants {
    val skipDuration: Duration = Duration.ofSeconds(10)
}
