package app.database.queries

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.converters2.WorkoutSoundTypeMapper
import workout.sounds.TrainingSoundEntity
import workout.sounds.model.DistanceExerciseSoundView
import workout.sounds.model.FitnessExerciseSoundView
import workout.sounds.model.FitnessPhaseSoundView
import workout.sounds.model.FitnessWorkoutSoundView

/**
 * The trainings database's localized content: the coach sounds of a workout's parts, and the
 * clears of the tables whose texts come in the content language (ClearLocalizedTablesLambda runs
 * them in its order, so the next load fetches them in the new language). Ids are bound as
 * parameters.
 */
class LocalizedTablesDao(private val database: RoomDatabase) {

    private suspend fun <T> read(action: (SQLiteConnection) -> T): T = performSuspending(database, true, false, action)

    private suspend fun clear(table: String) {
        performSuspending(database, false, true, ExecuteWithIntArgs("DELETE FROM $table", emptyList()))
    }

    private fun inIds(sqlStart: String, count: Int): String =
        StringBuilder(sqlStart).also {
            it.append(" IN (")
            appendPlaceholders(it, count)
            it.append(")")
        }.toString()

    suspend fun requestDistanceSounds(exerciseIds: Set<Int>): List<DistanceExerciseSoundView> =
        read(DistanceSoundsQuery(inIds("SELECT * FROM DistanceExerciseSoundView WHERE distance_exercise_id", exerciseIds.size), exerciseIds))

    suspend fun requestExerciseSounds(exerciseIds: Set<Int>): List<FitnessExerciseSoundView> =
        read(ExerciseSoundsQuery(inIds("SELECT * FROM FitnessExerciseSoundView WHERE fitness_exercise_id", exerciseIds.size), exerciseIds))

    suspend fun requestWorkoutSounds(workoutId: Int): List<FitnessWorkoutSoundView> = read(WorkoutSoundsQuery(workoutId))

    suspend fun requestPhaseSounds(phaseIds: Set<Int>): List<FitnessPhaseSoundView> = read { connection ->
        val statement = connection.prepare(inIds("SELECT * FROM FitnessPhaseSoundView WHERE fitness_phase_id", phaseIds.size))
        try {
            phaseIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
            val id = getColumnIndexOrThrow(statement, "id")
            val name = getColumnIndexOrThrow(statement, "name")
            val url = getColumnIndexOrThrow(statement, "url")
            val phaseId = getColumnIndexOrThrow(statement, "fitness_phase_id")
            val type = getColumnIndexOrThrow(statement, "type")
            val results = ArrayList<FitnessPhaseSoundView>()
            while (statement.step()) {
                results.add(
                    FitnessPhaseSoundView(
                        sound = TrainingSoundEntity(
                            trainingSoundId = statement.getLong(id),
                            name = statement.getText(name),
                            url = statement.getText(url),
                        ),
                        phaseId = statement.getLong(phaseId).toInt(),
                        type = WorkoutSoundTypeMapper.fromKey(statement.getText(type)),
                    )
                )
            }
            results
        } finally {
            statement.close()
        }
    }

    // The localized tables, one clear each, in the order ClearLocalizedTablesLambda calls them.
    suspend fun clearAccounts() = clear("IxvaRen")

    suspend fun clearContacts() = clear("FitnessExercises")

    suspend fun clearEvents() = clear("Equipment")

    suspend fun clearTasks() = clear("DistanceExercises")

    suspend fun clearNotes() = clear("TrainingSound")

    suspend fun clearMedia() = clear("WorkoutMusicPlaylist")

    suspend fun clearFolders() = clear("WorkoutSong")

    suspend fun clearLinks() = clear("Collections")

    suspend fun clearItems() = clear("WorkoutPreviews")

    suspend fun clearGroups() = clear("TrainingsGroup")

    suspend fun clearProfiles() = clear("PageFilters")

    suspend fun clearSettings() = clear("WorkoutSettings")

    // The workouts' localized rows.
    suspend fun clearLogs() = clear("WorkoutRecommendations")

    suspend fun clearWorkouts() = clear("FitnessWorkouts")

    suspend fun clearTrainings() = clear("DistanceWorkouts")

    // The programs' localized rows.
    suspend fun clearPrograms() = clear("VersionedPrograms")

    suspend fun clearArrays() = clear("ProgramWorkouts")
}
