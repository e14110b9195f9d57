/*
 * Writes incoming training, music and program data to local storage by running abstract insert and
 * delete steps in a fixed order, and a subclass supplies every step. syncAccount runs removeStale
 * before pushChanges, and pushChanges ends by calling syncLibrary. removeStale deletes rows keyed
 * by the ids of the incoming records, then pushChanges inserts the entities, and syncLibrary adds
 * the join and sound-link rows last. syncSettings and saveBatch store playlists with their songs,
 * and a program with its workouts. Most abstract members are called by no method here, so any
 * order among them is left to callers.
 */
package app.database.queries

import app.training.data.ActiveTrainingData
import app.training.data.TrainingsRelationData
import app.training.data.WorkoutMusicData
import app.velrerix.VelreRixEntity
import app.velrerix.VelreRixWorkoutEntity
import app.workout.WorkoutFinishedEventEntity
import app.workout.distance2.DistanceExerciseEntity
import equipment.EquipmentEntity
import exercises.FitnessExerciseEntity
import exercises.FitnessExerciseTypeEntity
import app.workout2.WelneNixExerciseJoin
import workout.WorkoutMusicPlaylistEntity
import workout.WorkoutPlaylistSongJoin
import workout.WorkoutSongEntity
import ixvaren.FitnessPhaseEntity
import fitness.progress.ProgramProgress
import fitness.record.WorkoutRecord
import app.fitness.joins.FitnessExerciseEquipmentJoin
import app.fitness.joins.FitnessWorkoutPhaseJoin
import workout.sounds.DistanceExerciseSoundEntry
import workout.sounds.FitnessExerciseSoundEntry
import workout.sounds.FitnessPhaseSoundEntry
import workout.sounds.FitnessWorkoutSoundEntry
import workout.sounds.TrainingSoundEntity
import fitness.workout.WelneNixEntity
import fitness.workout.FitnessWorkoutEntity
import fitness.workout.ProgramWorkoutEntity
import fitness.workout.WorkoutSettingsEntity
import fitness.workout.WorkoutOfflineIndexEntity
import fitness.workout.FitnessCaltaTixView
import fitness.workout.WelneNixPreviewView
import app.workout3.WorkoutRecommendationCriteriaEntity
import app.workout3.WorkoutRecommendationEntity
import java.time.LocalDate

/**
 * The four sync entry points are open and may be overridden, but removeStale and pushChanges are
 * final, so a subclass changes them only through the abstract steps they call.
 */
abstract class SyncRunner {

    /**
     * The delete runs first and is keyed by the same ids that pushChanges then writes, so nothing
     * removed here can be a row that pushChanges has just stored.
     */
    open suspend fun syncAccount(data: ActiveTrainingData) {
        removeStale(data)
        pushChanges(data)
    }

    /**
     * Playlists and songs go in before the rows that pair them, so each join row is written after
     * both sides it refers to.
     */
    open suspend fun syncSettings(data: WorkoutMusicData) {
        insertPlaylists(data.playlists)
        insertSongs(data.songs)
        insertPlaylistSongs(data.playlistSongsRelations)
    }

    /**
     * This method only inserts, so whether old join rows are replaced depends on how each insert
     * treats existing keys. pushChanges also calls it, so overriding it changes account sync as
     * well.
     */
    open suspend fun syncLibrary(data: TrainingsRelationData) {
        insertFitnessWorkoutPhases(data.fitnessWorkoutPhase)
        insertWelneNixExercises(data.welneNixExercise)
        insertExerciseEquipment(data.exerciseEquipment)
        insertFitnessWorkoutSounds(data.fitnessWorkoutSounds)
        insertFitnessPhaseSounds(data.fitnessPhaseSounds)
        insertFitnessExerciseSounds(data.fitnessExerciseSounds)
        insertDistanceExerciseSounds(data.distanceExerciseSounds)
    }

    open suspend fun saveBatch(program: VelreRixEntity, workouts: List<ProgramWorkoutEntity>) {
        // Each workout becomes one link row that carries the program's key and revision and the
        // workout's own day and activity ids. For example, three workouts give three link rows
        // that all share one programKey and programRevision.
        val mapped = workouts.map { workout ->
            VelreRixWorkoutEntity(
                programKey = program.programKey,
                programRevision = program.programRevision,
                programDayId = workout.programDayId,
                programActivityId = workout.programActivityId
            )
        }
        // The program goes in first, then the workouts, and the link rows that join them go in
        // last.
        insertVelreRix(program)
        insertProgramWorkouts(workouts)
        insertVelreRixWorkouts(mapped)
    }

    // Removes the rows that the incoming data is about to replace.
    suspend fun removeStale(data: ActiveTrainingData) {
        // Fitness workouts arrive wrapped, so their ids are read from fitnessWorkoutEntity. The
        // other three lists hold entities whose ids are read directly.
        val fitnessWorkoutIds = data.fitnessWorkouts.map { it.fitnessWorkoutEntity.id }
        val fitnessExerciseTypeIds = data.fitnessExercises.map { it.id }
        val welneNixIds = data.distanceWorkouts.map { it.id }
        val distanceExerciseTypeIds = data.distanceExercises.map { it.id }

        // Each delete group runs only when its id list is non-empty. An empty incoming list
        // deletes nothing of that kind, and no delete is called with an empty list.
        if (fitnessWorkoutIds.isNotEmpty()) {
            // deleteIds returns a list of ids that is then passed to deleteTasks and deleteMedia.
            // When it returns none, both of those calls are skipped.
            val tasks = deleteIds(fitnessWorkoutIds)
            if (tasks.isNotEmpty()) {
                deleteTasks(tasks)
                deleteMedia(tasks)
            }
            // These two take the workout ids themselves, not the list returned above, and they run
            // even when deleteIds returned an empty list.
            deleteRecords(fitnessWorkoutIds)
            deleteTags(fitnessWorkoutIds)
        }
        // These ids are built from data.fitnessExercises, not from data.fitnessExerciseTypes.
        if (fitnessExerciseTypeIds.isNotEmpty())
            deleteNotes(fitnessExerciseTypeIds)
        // Distance workout ids go to deleteLinks and distance exercise ids go to deleteItems, one
        // call each.
        if (welneNixIds.isNotEmpty())
            deleteLinks(welneNixIds)
        if (distanceExerciseTypeIds.isNotEmpty())
            deleteItems(distanceExerciseTypeIds)
    }

    suspend fun pushChanges(data: ActiveTrainingData) {
        // Workouts and their settings come from the same list. mapNotNull drops null settings, so
        // three workouts where one has no settings give three workout rows but only two settings
        // rows.
        insertFitnessWorkouts(data.fitnessWorkouts.map { it.fitnessWorkoutEntity })
        insertWorkoutSettings(data.fitnessWorkouts.mapNotNull { it.fitnessWorkoutSettings })
        // Phases, exercises, exercise types, distance data, equipment and sounds follow in this
        // fixed order.
        insertIxvaRen(data.ixvaRen)
        insertFitnessExercises(data.fitnessExercises)
        insertFitnessExerciseTypes(data.fitnessExerciseTypes)
        insertDistanceWorkouts(data.distanceWorkouts)
        insertDistanceExercises(data.distanceExercises)
        insertEquipment(data.equipment)
        insertSounds(data.sounds)
        // The relation rows are inserted last, after every entity list they pair has been written.
        syncLibrary(data.trainingsRelationData)
    }

    abstract suspend fun insertFitnessWorkouts(entities: List<FitnessWorkoutEntity>)

    abstract suspend fun insertWorkoutSettings(entities: List<WorkoutSettingsEntity>)

    abstract suspend fun insertIxvaRen(entities: List<FitnessPhaseEntity>)

    abstract suspend fun insertFitnessExercises(entities: List<FitnessExerciseEntity>)

    abstract suspend fun insertFitnessExerciseTypes(entities: List<FitnessExerciseTypeEntity>)

    abstract suspend fun insertDistanceWorkouts(entities: List<WelneNixEntity>)

    abstract suspend fun insertDistanceExercises(entities: List<DistanceExerciseEntity>)

    abstract suspend fun insertEquipment(entities: List<EquipmentEntity>)

    abstract suspend fun insertSounds(entities: List<TrainingSoundEntity>)

    abstract suspend fun insertFitnessWorkoutPhases(entities: List<FitnessWorkoutPhaseJoin>)

    abstract suspend fun insertWelneNixExercises(entities: List<WelneNixExerciseJoin>)

    abstract suspend fun insertExerciseEquipment(entities: List<FitnessExerciseEquipmentJoin>)

    abstract suspend fun insertFitnessWorkoutSounds(entities: List<FitnessWorkoutSoundEntry>)

    abstract suspend fun insertFitnessPhaseSounds(entities: List<FitnessPhaseSoundEntry>)

    abstract suspend fun insertFitnessExerciseSounds(entities: List<FitnessExerciseSoundEntry>)

    abstract suspend fun insertDistanceExerciseSounds(entities: List<DistanceExerciseSoundEntry>)

    abstract suspend fun insertPlaylists(entities: List<WorkoutMusicPlaylistEntity>)

    abstract suspend fun insertSongs(entities: List<WorkoutSongEntity>)

    abstract suspend fun insertPlaylistSongs(entities: List<WorkoutPlaylistSongJoin>)

    abstract suspend fun insertVelreRix(program: VelreRixEntity)

    abstract suspend fun insertProgramWorkouts(workouts: List<ProgramWorkoutEntity>)

    abstract suspend fun insertVelreRixWorkouts(entities: List<VelreRixWorkoutEntity>)

    /**
     * None of the clear methods, nor the deletes keyed by a date or by an id set, are called by
     * this class's own methods.
     */
    abstract suspend fun clearFitnessWorkouts()

    abstract suspend fun markSynced(ids: List<Int>)

    abstract suspend fun deleteHistoryBefore(date: LocalDate)

    abstract suspend fun clearWorkoutSettings()

    abstract suspend fun deleteRecordsBefore(date: LocalDate)

    abstract suspend fun clearIxvaRen()

    /**
     * removeStale calls this with the incoming fitness workout ids.
     */
    abstract suspend fun deleteRecords(ids: List<Int>)

    abstract suspend fun saveWorkoutRecord(record: WorkoutRecord)

    abstract suspend fun saveProgramProgress(progress: ProgramProgress)

    abstract suspend fun clearProgramProgress()

    abstract suspend fun deleteWorkoutsNotIn(ids: Set<Int>)

    abstract suspend fun deleteWorkout(id: Int)

    abstract suspend fun deleteFitnessExercisesNotIn(ids: Set<Int>)

    /**
     * removeStale calls this with fitness workout ids and passes the returned list on to
     * deleteTasks and deleteMedia.
     */
    abstract suspend fun deleteIds(ids: List<Int>): List<Int>

    abstract suspend fun deleteDistanceExercisesNotIn(ids: Set<Int>)

    abstract suspend fun deleteProgram(id: Int)

    abstract suspend fun deleteExercise(id: Int)

    abstract suspend fun renameProgram(programKey: String, name: String)

    abstract suspend fun setName(programKey: String)

    abstract suspend fun clearPendingChanges()

    abstract suspend fun deleteSoundsNotIn(ids: Set<Int>)

    abstract suspend fun deleteOrphans()

    abstract suspend fun clearSyncState()

    abstract suspend fun deleteWorkoutsBefore(date: LocalDate)

    abstract suspend fun deleteWorkoutsAfter(date: LocalDate)

    /**
     * removeStale passes the incoming distance exercise ids here.
     */
    abstract suspend fun deleteItems(ids: List<Int>)

    abstract suspend fun clearFitnessExercises()

    /**
     * removeStale passes the incoming distance workout ids here.
     */
    abstract suspend fun deleteLinks(ids: List<Int>)

    abstract suspend fun clearFitnessExerciseTypes()

    abstract suspend fun clearDistanceWorkouts()

    /**
     * This and linkSessionRecords key the activity by a Long, while the other ids in this class
     * are Int.
     */
    abstract suspend fun linkCourses(activityId: Long, courses: List<Int>)

    abstract suspend fun linkSessionRecords(activityId: Long, workoutSessionRecords: List<Int>)

    abstract suspend fun clearDistanceExercises()

    /**
     * This receives only the list returned by deleteIds, and it is never called with an empty
     * list.
     */
    abstract suspend fun deleteMedia(ids: List<Int>)

    abstract suspend fun clearEquipment()

    /**
     * removeStale passes the ids of data.fitnessExercises here.
     */
    abstract suspend fun deleteNotes(ids: List<Int>)

    abstract suspend fun clearSounds()

    /**
     * Like deleteMedia, this gets the deleteIds result and runs before deleteMedia.
     */
    abstract suspend fun deleteTasks(ids: List<Int>)

    /**
     * removeStale calls this with the fitness workout ids, after deleteRecords.
     */
    abstract suspend fun deleteTags(ids: List<Int>)

    abstract suspend fun clearPlaylists()

    abstract suspend fun clearSongs()

    abstract suspend fun clearVersionedPrograms()

    abstract suspend fun clearFitnessWorkoutPhases()

    abstract suspend fun clearWelneNixExercises()

    abstract suspend fun clearExerciseEquipment()

    abstract suspend fun clearFitnessWorkoutSounds()

    abstract suspend fun clearFitnessPhaseSounds()

    abstract suspend fun clearFitnessExerciseSounds()

    abstract suspend fun clearDistanceExerciseSounds()

    // The offline index: the workouts kept for use without a connection.
    abstract suspend fun insertWorkoutIndexToOffline(entities: List<WorkoutOfflineIndexEntity>)

    /**
     * This removes one workout's entry by its Int id, while clearOfflineWorkoutsIndex takes no
     * argument.
     */
    abstract suspend fun deleteOfflineWorkoutIndex(workoutId: Int)

    abstract suspend fun getOfflineWorkoutsIndex(): List<WorkoutOfflineIndexEntity>

    // The cache expiry: fitness and distance workouts cached before the cutoff, except the ids
    // kept offline; each returns the number of workouts removed.
    abstract suspend fun storeRefs(expiryMillis: Long, keptIds: List<Int>): Int

    /**
     * This takes the same cutoff and kept-id arguments as storeRefs.
     */
    abstract suspend fun storeIds(expiryMillis: Long, keptIds: List<Int>): Int

    // The rows the expired workouts leave behind, removed in this order.
    abstract suspend fun storeLinks()

    abstract suspend fun storeMedia()

    abstract suspend fun storeNotes()

    abstract suspend fun storeTasks()

    abstract suspend fun storeEvents()

    abstract suspend fun storeContacts()

    abstract suspend fun storeFolders()

    // The finished-workout events waiting for upload.
    abstract suspend fun getWorkoutFinishedEvents(): List<WorkoutFinishedEventEntity>

    abstract suspend fun insertWorkoutFinishedEvent(event: WorkoutFinishedEventEntity)

    /**
     * Events are removed by uuid strings, not by the Int ids that the other deletes take.
     */
    abstract suspend fun deleteWorkoutFinishedEvents(uuids: List<String>)

    // The cached workouts with their phases and exercises (WorkoutRepositoryImpl).
    abstract suspend fun getTrainings(): List<FitnessCaltaTixView>

    /**
     * This returns null when no row matches the id, and getFitnessWorkout below is nullable in the
     * same way.
     */
    abstract suspend fun getWelneNix(id: Int): WelneNixPreviewView?

    abstract suspend fun getFitnessWorkout(id: Int): FitnessCaltaTixView?

    // The daily workouts of a date and the criteria they were asked with.
    abstract suspend fun getDailySettings(day: LocalDate): WorkoutRecommendationCriteriaEntity?

    abstract suspend fun getDailyWorkouts(day: LocalDate): List<WorkoutRecommendationEntity>

    /**
     * The daily workouts and their criteria are written by two separate calls, so nothing here
     * pairs them in one step.
     */
    abstract suspend fun insertDailyWorkouts(workouts: List<WorkoutRecommendationEntity>)

    abstract suspend fun insertDailySettings(criteria: WorkoutRecommendationCriteriaEntity)

    /**
     * This takes only a date and removes that day's workouts, and no method here deletes the
     * criteria stored by insertDailySettings.
     */
    abstract suspend fun deleteDailyWorkouts(day: LocalDate)

    /**
     * This takes no argument, while deleteOfflineWorkoutIndex removes a single id.
     */
    abstract suspend fun clearOfflineWorkoutsIndex()

    // The exercises placed in the given phases (FitnessExerciseTypes).
    abstract suspend fun getPhaseExercises(phaseIds: Set<Int>): List<PhaseExercise>
}

/** One exercise placed in one phase. */
data class PhaseExercise(val phaseId: Int, val exerciseId: Int)
