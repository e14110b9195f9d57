/*
 * Declares the Room queries for challenge progress rows and their per-day rows.
 * upsertFullProgressList splits each ProgressDaysContent into its progress entity and its day
 * list, then runs the delete, the progress upsert and the day upsert in that order inside one
 * transaction.
 */
package app.challenges.progress

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import progress.ProgressDayEntity
import progress.ProgressDaysContent
import progress.ProgressEntity

/**
 * Each write goes through a ChallengesProgressDaoImpl method, which wraps it in DBUtil's
 * performSuspending with __db.
 */
@Dao
interface ChallengesProgressDao {

    @Upsert
    suspend fun upsertProgressList(progressList: List<ProgressEntity>)

    @Delete
    suspend fun deleteProgressNotIn(progressIds: List<ProgressEntity>)

    @Upsert
    suspend fun upsertProgressDays(progressDays: List<ProgressDayEntity>)

    @Transaction
    suspend fun upsertFullProgressList(progressWithDaysList: List<ProgressDaysContent>) {
        val progressList = progressWithDaysList.map { it.progress }
        // flatMap joins the day lists of all contents into one list, so a content with no days
        // adds nothing.
        val allDays = progressWithDaysList.flatMap { it.progressDays }

        deleteProgressNotIn(progressList)
        upsertProgressList(progressList)
        upsertProgressDays(allDays)
    }

    @Transaction
    @Query("SELECT * FROM ChallengesProgress")
    suspend fun getAllProgress() : List<ProgressDaysContent>
}
