package data.schedule

import data.archive.DayArchive
import java.time.OffsetDateTime

interface TrainingDataSource {
    /**
     * Every call suspends and returns an untyped result, so callers must check or cast it.
     */
    public abstract suspend fun fetchDay(date: OffsetDateTime): Any?

    public abstract suspend fun fetchStatus(): Any?

    public abstract suspend fun clearData(): Any?

    public abstract suspend fun updateSchedule(archive: DayArchive): Any?

    public abstract suspend fun loadSessions(): Any?

    public abstract suspend fun saveSession(archive: DayArchive): Any?

    public abstract suspend fun sendProgress(archive: DayArchive): Any?

    public abstract suspend fun resetProgress(): Any?
}
