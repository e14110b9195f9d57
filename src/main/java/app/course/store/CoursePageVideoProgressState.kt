/*
 * Holds the course page video's current playback position as a Duration.
 */
package app.course.store

import java.time.Duration

data class CoursePageVideoProgressState(
    val currentPosition: Duration,
)
