/*
 * Declares the suspend operations that concrete DAOs must provide for training sessions, their
 * workouts, training days and progress summaries. Reads return session rows, workout rows or
 * aggregate progress entities. Writes insert lists of entities or change a session's status,
 * values, workouts or error state. Status changes are keyed either by session id or by a selected
 * training date string. Every member is abstract, so the queries and their return values come from
 * the implementing class.
 */
package app.database.queries

import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus

abstract class CollectionsDaoActions {
    abstract suspend fun getSessionsByName(name: String): MutableList<SessionEntity>
    /**
     * The workouts arrive as one string rather than a list.
     */
    abstract suspend fun updateSessionWorkouts(id: String, workouts: String): Int
    /**
     * Ids are passed as a single string, so any splitting or matching happens in the
     * implementation's query.
     */
    abstract suspend fun getWorkoutsByIds(workouts: String): MutableList<SessionWorkoutEntity>
    abstract suspend fun getSessionsByProgramKey(programKey: String): MutableList<SessionEntity>
    abstract suspend fun getSessionsData(): SessionStatusEntity
    abstract suspend fun getTrainingSessionsProgressSummary(): TrainingSessionsProgressSummaryEntity
    abstract suspend fun getTrainingSessionsProgress(): List<TrainingSessionsProgressEntity>
    abstract suspend fun getTrainingSessionsProgressByDay():
            List<TrainingSessionsProgressOnDayEntity>
    abstract suspend fun updateSessionErrorStatus(id: String): Int
    abstract suspend fun getSessionsByStatus(status: String): MutableList<SessionEntity>
    abstract suspend fun insert(sessions: MutableList<SessionEntity>): List<Long>
    abstract suspend fun updateSessionValues(
        sessionId: String,
        firstValue: String,
        secondValue: String
    ): Int

    abstract suspend fun updateSessionStatus(
        id: String,
        sessionStatus: SessionStatus
    ): Int

    abstract suspend fun updateStatus(
        selectedTrainingDate: String,
        sessionStatus: SessionStatus
    ): Int

    abstract suspend fun insertTrainingSessions(
        trainingSessionEntity: ArrayList<TrainingSessionEntity>
    ): List<Long>

    abstract suspend fun insertTrainingDays(
        trainingDayEntity: ArrayList<TrainingDayEntity>
    ): List<Long>

    abstract suspend fun insertSessionWorkouts(sessionWorkout: MutableList<SessionWorkoutEntity>): List<Long>
}
