/*
 * Converts nullable durations to and from milliseconds, and passes null through unchanged.
 */
package app.converters

import java.time.Duration

fun toMillisOrNull(duration: Duration?): Long? {
    return duration?.toMillis()
}
fun fromMillisOrNull(value: Long?): Duration? {
    return value?.let { Duration.ofMillis(it) }
}
