/*
 * Pairs a TimeProvider with fixed start and end times of 10:00 and 20:00.
 */
package app.analytics.schedule

import app.domain.model.TimeProvider
import java.time.LocalTime

internal class NotificationWindow(val timeProvider: TimeProvider) {

    val start: LocalTime = LocalTime.of(10, 0)
    val end: LocalTime = LocalTime.of(20, 0)

}
