package app.aggregate

import java.time.Duration

/**
 * Maps a count of milliseconds to a [Duration].
 */
private val millisToDuration: MillisMapper<Duration> = MillisMapper(Duration::ofMillis)
