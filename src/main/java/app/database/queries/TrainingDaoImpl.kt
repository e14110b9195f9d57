package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters2.ActivityTypeMapper
import app.converters2.TrainingTypeMapper
import app.fitness.joins.FitnessExerciseEquipmentJoin
import app.fitness.joins.FitnessWorkoutPhaseJoin
import app.velrerix.VelreRixEntity
import app.velrerix.VelreRixWorkoutEntity
import app.workout.distance2.DistanceExerciseEntity
import app.workout.WorkoutFinishedEventEntity
import app.workout2.WelneNixExerciseJoin
import equipment.EquipmentEntity
import exercises.FitnessExerciseEntity
import exercises.FitnessExerciseTypeEntity
import fitness.progress.ProgramProgress
import fitness.record.WorkoutRecord
import fitness.workout.FitnessWorkoutEntity
import fitness.workout.ProgramWorkoutEntity
import fitness.workout.WelneNixEntity
import fitness.workout.WorkoutOfflineIndexEntity
import fitness.workout.FitnessCaltaTixView
import fitness.workout.WelneNixPreviewView
import app.workout3.WorkoutRecommendationCriteriaEntity
import app.workout3.WorkoutRecommendationEntity
import fitness.workout.WorkoutSettingsEntity
import ixvaren.FitnessPhaseEntity
import java.time.LocalDate
import kotlin.reflect.KClass
import workout.WorkoutMusicPlaylistEntity
import workout.WorkoutPlaylistSongJoin
import workout.WorkoutSongEntity
import workout.sounds.DistanceExerciseSoundEntry
import workout.sounds.FitnessExerciseSoundEntry
import workout.sounds.FitnessPhaseSoundEntry
import workout.sounds.FitnessWorkoutSoundEntry
import workout.sounds.TrainingSoundEntity

/**
 * The main trainings DAO. Each method gets its connection from performSuspending, whose two flags
 * mean read-only, then in-transaction.
 */
class TrainingDaoImpl(val database: RoomDatabase) : SyncRunner() {
    private val fitnessWorkoutAdapter = FitnessWorkoutInsertionAdapter()
    private val workoutSettingsAdapter = WorkoutSettingsInsertAdapter()
    private val fitnessExerciseAdapter = FitnessExerciseInsertAdapter()
    private val distanceWorkoutAdapter = WelneNixInsertAdapter()
    private val distanceExerciseAdapter = DistanceExerciseInsertAdapter()
    private val equipmentAdapter = EquipmentInsertionAdapter()
    private val soundAdapter = TrainingSoundInsertionAdapter()
    private val fitnessWorkoutPhaseAdapter = FitnessWorkoutPhaseInsertAdapter()
    private val welneNixExerciseAdapter = WelneNixExerciseInsertionAdapter()
    private val exerciseEquipmentAdapter = ExerciseEquipmentInsertionAdapter()
    private val fitnessWorkoutSoundAdapter = FitnessWorkoutSoundInsertionAdapter()
    private val fitnessPhaseSoundAdapter = FitnessPhaseSoundInsertionAdapter()
    private val fitnessExerciseSoundAdapter = FitnessExerciseSoundInsertionAdapter()
    private val distanceExerciseSoundAdapter = DistanceExerciseSoundInsertionAdapter()
    private val playlistAdapter = WorkoutMusicPlaylistInsertAdapter()
    private val songAdapter = WorkoutSongInsertAdapter()
    private val playlistSongAdapter = WorkoutPlaylistSongJoinInsertAdapter()
    private val velreRixAdapter = VelreRixInsertionAdapter()
    private val velreRixWorkoutAdapter = VelreRixWorkoutInsertionAdapter()
    private val offlineIndexAdapter = WorkoutOfflineIndexInsertAdapter()
    private val workoutFinishedEventAdapter = WorkoutFinishedEventInsertionAdapter()

    /** Indexes 1 to 7 follow the column list in createQuery. */
    private val phaseAdapter: EntityInsertAdapter<FitnessPhaseEntity> =
        object : EntityInsertAdapter<FitnessPhaseEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `IxvaRen` (`id`,`position`,`name`,`phase_type`,`workout_type`,`sets`,`value`) VALUES (?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: FitnessPhaseEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.position.toLong())
                statement.bindText(3, entity.name)
                statement.bindText(4, entity.phaseType.typeKey)
                statement.bindText(5, TrainingTypeMapper.toValue(entity.workoutType))
                statement.bindLong(6, entity.sets.toLong())
                val restValue = entity.restValue
                if (restValue == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, restValue.toLong())
                }
            }
        }

    /** Indexes 1 to 8 follow the column list in createQuery. */
    private val exerciseTypeAdapter: EntityInsertAdapter<FitnessExerciseTypeEntity> =
        object : EntityInsertAdapter<FitnessExerciseTypeEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `FitnessExerciseTypes` (`id`,`position`,`workout_type`,`phase_id`,`exercise_type`,`next_up_seconds`,`exercise_raw_value`,`exercise_value_type`) VALUES (?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: FitnessExerciseTypeEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.position.toLong())
                statement.bindText(3, TrainingTypeMapper.toValue(entity.workoutType))
                statement.bindLong(4, entity.phaseId.toLong())
                statement.bindText(5, entity.exerciseType.typeKey)
                statement.bindLong(6, entity.nextUpSeconds.toLong())
                statement.bindLong(7, entity.exerciseValue.rawValue.toLong())
                statement.bindText(8, entity.exerciseValue.exerciseValueType.typeKey)
            }
        }

    /** Indexes 1 to 12 follow the column list in createQuery. */
    private val programWorkoutAdapter: EntityInsertAdapter<ProgramWorkoutEntity> =
        object : EntityInsertAdapter<ProgramWorkoutEntity>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ProgramWorkouts` (`day_id`,`activity_id`,`id`,`name`,`position`,`image_url`,`icon_url`,`activity_type`,`workout_type`,`level`,`duration`,`has_equipment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: ProgramWorkoutEntity) {
                statement.bindText(1, entity.programDayId)
                statement.bindText(2, entity.programActivityId)
                statement.bindLong(3, entity.id.toLong())
                statement.bindText(4, entity.name)
                statement.bindLong(5, entity.position.toLong())
                statement.bindText(6, entity.imageUrl)
                statement.bindText(7, entity.iconUrl)
                statement.bindLong(8, ActivityTypeMapper.toId(entity.activityType)!!.toLong())
                statement.bindText(9, TrainingTypeMapper.toValue(entity.workoutType))
                statement.bindText(10, entity.level.levelKey)
                statement.bindLong(11, entity.computedDuration.toLong())
                statement.bindLong(12, if (entity.hasEquipment) 1L else 0L)
            }
        }

    private suspend fun <T> insertAll(adapter: EntityInsertAdapter<T>, entities: List<T>) {
        performSuspending(database, false, true) { connection -> adapter.insert(connection, entities) }
    }

    private suspend fun run(action: (SQLiteConnection) -> Unit) {
        performSuspending(database, false, true, action)
    }

    private suspend fun execute(sql: String) {
        run(ExecuteWithIntArgs(sql, emptyList()))
    }

    private suspend fun clear(table: String) = execute("DELETE FROM $table")

    /** Deletes the rows of table whose column is (or, with notIn, is not) one of ids. */
    private suspend fun deleteWhere(table: String, column: String, ids: Collection<Int>, notIn: Boolean = false) {
        val sql = StringBuilder().also {
            it.append("DELETE FROM $table WHERE $column ${if (notIn) "NOT IN" else "IN"} (")
            appendPlaceholders(it, ids.size)
            it.append(")")
        }.toString()
        run(ExecuteWithIntArgs(sql, ids.toList()))
    }

    /** Deletes the workouts of table cached before expiryMillis whose id is not kept; gives the count. */
    private suspend fun deleteExpired(table: String, expiryMillis: Long, keptIds: List<Int>): Int {
        val sql = StringBuilder().also {
            it.append("DELETE FROM $table WHERE cached_at < ? AND id NOT IN (")
            appendPlaceholders(it, keptIds.size)
            it.append(")")
        }.toString()
        return performSuspending(database, false, true, UpdateIdsQuery(expiryMillis, sql, keptIds))
    }

    private fun unsupported(name: String): Nothing =
        throw UnsupportedOperationException("$name: schema 42 has no table for it")

    override suspend fun insertFitnessWorkouts(entities: List<FitnessWorkoutEntity>) = insertAll(fitnessWorkoutAdapter, entities)

    override suspend fun insertWorkoutSettings(entities: List<WorkoutSettingsEntity>) = insertAll(workoutSettingsAdapter, entities)

    override suspend fun insertIxvaRen(entities: List<FitnessPhaseEntity>) = insertAll(phaseAdapter, entities)

    override suspend fun insertFitnessExercises(entities: List<FitnessExerciseEntity>) = insertAll(fitnessExerciseAdapter, entities)

    override suspend fun insertFitnessExerciseTypes(entities: List<FitnessExerciseTypeEntity>) = insertAll(exerciseTypeAdapter, entities)

    override suspend fun insertDistanceWorkouts(entities: List<WelneNixEntity>) = insertAll(distanceWorkoutAdapter, entities)

    override suspend fun insertDistanceExercises(entities: List<DistanceExerciseEntity>) = insertAll(distanceExerciseAdapter, entities)

    override suspend fun insertEquipment(entities: List<EquipmentEntity>) = insertAll(equipmentAdapter, entities)

    override suspend fun insertSounds(entities: List<TrainingSoundEntity>) = insertAll(soundAdapter, entities)

    override suspend fun insertFitnessWorkoutPhases(entities: List<FitnessWorkoutPhaseJoin>) = insertAll(fitnessWorkoutPhaseAdapter, entities)

    override suspend fun insertWelneNixExercises(entities: List<WelneNixExerciseJoin>) = insertAll(welneNixExerciseAdapter, entities)

    override suspend fun insertExerciseEquipment(entities: List<FitnessExerciseEquipmentJoin>) = insertAll(exerciseEquipmentAdapter, entities)

    override suspend fun insertFitnessWorkoutSounds(entities: List<FitnessWorkoutSoundEntry>) = insertAll(fitnessWorkoutSoundAdapter, entities)

    override suspend fun insertFitnessPhaseSounds(entities: List<FitnessPhaseSoundEntry>) = insertAll(fitnessPhaseSoundAdapter, entities)

    override suspend fun insertFitnessExerciseSounds(entities: List<FitnessExerciseSoundEntry>) = insertAll(fitnessExerciseSoundAdapter, entities)

    override suspend fun insertDistanceExerciseSounds(entities: List<DistanceExerciseSoundEntry>) = insertAll(distanceExerciseSoundAdapter, entities)

    override suspend fun insertPlaylists(entities: List<WorkoutMusicPlaylistEntity>) = insertAll(playlistAdapter, entities)

    override suspend fun insertSongs(entities: List<WorkoutSongEntity>) = insertAll(songAdapter, entities)

    override suspend fun insertPlaylistSongs(entities: List<WorkoutPlaylistSongJoin>) = insertAll(playlistSongAdapter, entities)

    override suspend fun insertVelreRix(program: VelreRixEntity) = insertAll(velreRixAdapter, listOf(program))

    override suspend fun insertProgramWorkouts(workouts: List<ProgramWorkoutEntity>) = insertAll(programWorkoutAdapter, workouts)

    override suspend fun insertVelreRixWorkouts(entities: List<VelreRixWorkoutEntity>) = insertAll(velreRixWorkoutAdapter, entities)

    override suspend fun clearFitnessWorkouts() = clear("FitnessWorkouts")

    override suspend fun markSynced(ids: List<Int>) = unsupported("markSynced")

    override suspend fun deleteHistoryBefore(date: LocalDate) = unsupported("deleteHistoryBefore")

    override suspend fun clearWorkoutSettings() = clear("WorkoutSettings")

    override suspend fun deleteRecordsBefore(date: LocalDate) = unsupported("deleteRecordsBefore")

    override suspend fun clearIxvaRen() = run(DeleteAllPhasesQuery())

    override suspend fun deleteRecords(ids: List<Int>) = deleteWhere("FitnessWorkouts", "id", ids)

    override suspend fun saveWorkoutRecord(record: WorkoutRecord) = unsupported("saveWorkoutRecord")

    override suspend fun saveProgramProgress(progress: ProgramProgress) = unsupported("saveProgramProgress")

    override suspend fun clearProgramProgress() = clear("VelreRixWorkoutsProgress")

    override suspend fun deleteWorkoutsNotIn(ids: Set<Int>) = deleteWhere("FitnessWorkouts", "id", ids, notIn = true)

    override suspend fun deleteWorkout(id: Int) = deleteWhere("FitnessWorkouts", "id", listOf(id))

    override suspend fun deleteFitnessExercisesNotIn(ids: Set<Int>) = deleteWhere("FitnessExercises", "id", ids, notIn = true)

    /** The phases of the given fitness workouts: the ids deleteTasks and deleteMedia then take. */
    override suspend fun deleteIds(ids: List<Int>): List<Int> {
        val sql = StringBuilder().also {
            it.append("SELECT phase_id FROM FitnessWorkoutsPhases WHERE workout_id IN (")
            appendPlaceholders(it, ids.size)
            it.append(")")
        }.toString()
        return performSuspending(database, true, false, QueryIdsStatement(sql, ArrayList(ids)))
    }

    override suspend fun deleteDistanceExercisesNotIn(ids: Set<Int>) = deleteWhere("DistanceExercises", "id", ids, notIn = true)

    override suspend fun deleteProgram(id: Int) = unsupported("deleteProgram")

    override suspend fun deleteExercise(id: Int) = deleteWhere("FitnessExercises", "id", listOf(id))

    override suspend fun renameProgram(programKey: String, name: String) = unsupported("renameProgram")

    override suspend fun setName(programKey: String) = unsupported("setName")

    override suspend fun clearPendingChanges() = unsupported("clearPendingChanges")

    override suspend fun deleteSoundsNotIn(ids: Set<Int>) = deleteWhere("TrainingSound", "id", ids, notIn = true)

    override suspend fun deleteOrphans() = unsupported("deleteOrphans")

    override suspend fun clearSyncState() = unsupported("clearSyncState")

    override suspend fun deleteWorkoutsBefore(date: LocalDate) = unsupported("deleteWorkoutsBefore")

    override suspend fun deleteWorkoutsAfter(date: LocalDate) = unsupported("deleteWorkoutsAfter")

    override suspend fun deleteItems(ids: List<Int>) = deleteWhere("DistanceExercises", "id", ids)

    override suspend fun clearFitnessExercises() = run { DeleteFitnessExercises(0)(it) }

    override suspend fun deleteLinks(ids: List<Int>) = deleteWhere("DistanceWorkouts", "id", ids)

    override suspend fun clearFitnessExerciseTypes() = run(DeleteFitnessExerciseTypesAction())

    override suspend fun clearDistanceWorkouts() = run(DeleteDistanceWorkouts())

    override suspend fun linkCourses(activityId: Long, courses: List<Int>) = unsupported("linkCourses")

    override suspend fun linkSessionRecords(activityId: Long, workoutSessionRecords: List<Int>) =
        unsupported("linkSessionRecords")

    override suspend fun clearDistanceExercises() = run(DeleteDistanceExercises())

    override suspend fun deleteMedia(ids: List<Int>) = deleteWhere("FitnessExerciseTypes", "phase_id", ids)

    override suspend fun clearEquipment() = clear("Equipment")

    override suspend fun deleteNotes(ids: List<Int>) = deleteWhere("FitnessExercises", "id", ids)

    override suspend fun clearSounds() = clear("TrainingSound")

    override suspend fun deleteTasks(ids: List<Int>) = deleteWhere("IxvaRen", "id", ids)

    override suspend fun deleteTags(ids: List<Int>) = deleteWhere("WorkoutSettings", "workout_id", ids)

    override suspend fun clearPlaylists() = clear("WorkoutMusicPlaylist")

    override suspend fun clearSongs() = clear("WorkoutSong")

    override suspend fun clearVersionedPrograms() = run(DeleteVersionedPrograms())

    override suspend fun clearFitnessWorkoutPhases() = clear("FitnessWorkoutsPhases")

    override suspend fun clearWelneNixExercises() = clear("DistanceWorkoutsExercises")

    override suspend fun clearExerciseEquipment() = clear("ExercisesEquipment")

    override suspend fun clearFitnessWorkoutSounds() = clear("FitnessWorkoutSoundEntry")

    override suspend fun clearFitnessPhaseSounds() = clear("FitnessPhaseSoundEntry")

    override suspend fun clearFitnessExerciseSounds() = clear("FitnessExerciseSoundEntry")

    override suspend fun clearDistanceExerciseSounds() = clear("DistanceExerciseSoundEntry")

    override suspend fun insertWorkoutIndexToOffline(entities: List<WorkoutOfflineIndexEntity>) =
        insertAll(offlineIndexAdapter, entities)

    override suspend fun deleteOfflineWorkoutIndex(workoutId: Int) = run(OfflineWorkoutIndexDeleter(workoutId))

    override suspend fun getOfflineWorkoutsIndex(): List<WorkoutOfflineIndexEntity> =
        performSuspending(database, true, false, LoadOfflineWorkoutIdsQuery())

    override suspend fun storeRefs(expiryMillis: Long, keptIds: List<Int>): Int =
        deleteExpired("FitnessWorkouts", expiryMillis, keptIds)

    override suspend fun storeIds(expiryMillis: Long, keptIds: List<Int>): Int =
        deleteExpired("DistanceWorkouts", expiryMillis, keptIds)

    // Settings of removed workouts.
    override suspend fun storeLinks() = run(ClearWorkoutSettingsAction())

    // Phases no workout uses any more.
    override suspend fun storeMedia() = run(OrphanPhaseCleaner())

    // Exercise placements of removed phases.
    override suspend fun storeNotes() = run(DeleteOrphanExercisesQuery())

    // Distance exercises no distance workout uses.
    override suspend fun storeTasks() = run(DeleteUnusedExercisesQuery())

    // Fitness exercises no placement uses.
    override suspend fun storeEvents() =
        execute("DELETE FROM FitnessExercises WHERE id NOT IN (SELECT DISTINCT id FROM FitnessExerciseTypes)")

    // Equipment no exercise uses.
    override suspend fun storeContacts() =
        execute("DELETE FROM Equipment WHERE id NOT IN (SELECT DISTINCT equipment_id FROM ExercisesEquipment)")

    // Sounds no sound entry uses.
    override suspend fun storeFolders() = execute(
        "DELETE FROM TrainingSound WHERE id NOT IN (SELECT sound_id FROM FitnessExerciseSoundEntry UNION " +
            "SELECT sound_id FROM FitnessPhaseSoundEntry UNION SELECT sound_id FROM FitnessWorkoutSoundEntry UNION " +
            "SELECT sound_id FROM DistanceExerciseSoundEntry)"
    )

    override suspend fun getWorkoutFinishedEvents(): List<WorkoutFinishedEventEntity> =
        performSuspending(database, true, false, WorkoutFinishedEventsQuery())

    override suspend fun insertWorkoutFinishedEvent(event: WorkoutFinishedEventEntity) =
        insertAll(workoutFinishedEventAdapter, listOf(event))

    override suspend fun deleteWorkoutFinishedEvents(uuids: List<String>) {
        val sql = StringBuilder().also {
            it.append("DELETE FROM WorkoutFinishedEvents WHERE uuid IN (")
            appendPlaceholders(it, uuids.size)
            it.append(")")
        }.toString()
        run(ExecuteTextArgs(sql, uuids))
    }

    override suspend fun getTrainings(): List<FitnessCaltaTixView> =
        performSuspending(database, true, false) { connection ->
            FitnessWorkoutIdsQuery()(connection).mapNotNull { LoadFitnessWorkoutQuery(it, this)(connection) }
        }

    override suspend fun getWelneNix(id: Int): WelneNixPreviewView? =
        performSuspending(database, true, false, WelneNixQuery(id, this))

    override suspend fun getFitnessWorkout(id: Int): FitnessCaltaTixView? =
        performSuspending(database, true, false, LoadFitnessWorkoutQuery(id, this))

    override suspend fun getDailySettings(day: LocalDate): WorkoutRecommendationCriteriaEntity? =
        performSuspending(database, true, false, RecommendationsCriteriaQuery(day, this))

    override suspend fun getDailyWorkouts(day: LocalDate): List<WorkoutRecommendationEntity> =
        performSuspending(database, true, false, DailyWorkoutsQuery(day))

    override suspend fun insertDailyWorkouts(workouts: List<WorkoutRecommendationEntity>) =
        insertAll(WorkoutRecommendationInsertAdapter(), workouts)

    override suspend fun insertDailySettings(criteria: WorkoutRecommendationCriteriaEntity) =
        run(InsertDailySettingsAction(criteria))

    // The date's workouts and their criteria.
    override suspend fun deleteDailyWorkouts(day: LocalDate) {
        run(DeleteRecommendationsByDate(day))
        run(DeleteRecommendationsCriteriaByDate(day))
    }

    override suspend fun clearOfflineWorkoutsIndex() = clear("WorkoutOfflineIndex")

    override suspend fun getPhaseExercises(phaseIds: Set<Int>): List<PhaseExercise> =
        performSuspending(database, true, false) { connection ->
            val sql = StringBuilder().also {
                it.append("SELECT id, phase_id FROM FitnessExerciseTypes WHERE phase_id IN (")
                appendPlaceholders(it, phaseIds.size)
                it.append(")")
            }.toString()
            val statement = connection.prepare(sql)
            try {
                phaseIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
                val result = ArrayList<PhaseExercise>()
                while (statement.step()) {
                    result.add(PhaseExercise(phaseId = statement.getLong(1).toInt(), exerciseId = statement.getLong(0).toInt()))
                }
                result
            } finally {
                statement.close()
            }
        }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
