/*
 * Declares the suspending contract a training data source must implement; every operation returns
 * Any?, so callers must check or cast each result themselves.
 */
package data.schedule

import fasting.model.FastingDay
import java.time.OffsetDateTime

interface TrainingDataSource {
    public abstract suspend fun fetchDay(day: FastingDay): Any?

    public abstract suspend fun fetchStatus(): Any?

    public abstract suspend fun clearData(): Any?

    public abstract suspend fun updateSchedule(time: OffsetDateTime): Any?

    public abstract suspend fun loadSessions(): Any?

    public abstract suspend fun saveSession(day: FastingDay): Any?

    public abstract suspend fun sendProgress(day: FastingDay): Any?

    public abstract suspend fun resetProgress(): Any?
}
