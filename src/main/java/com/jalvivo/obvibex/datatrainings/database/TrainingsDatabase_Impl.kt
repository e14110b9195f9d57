/*
 * Implements TrainingsDatabase for Room. Each DAO accessor returns one lazily built instance.
 * clearAllTables and the invalidation tracker share the same list of 41 tables, and the tracker
 * also learns which tables feed each database view, so observers of a view hear about writes to
 * its tables. Opening is delegated to TrainingsDatabaseOpenCallback, and initInvalidationTracker
 * forwards an opened connection to Room's tracker setup. createAutoMigrations returns the
 * hand-written schema steps, and getRequiredTypeConverterClasses tells Room which converters each
 * DAO needs.
 */
package com.jalvivo.obvibex.datatrainings.database

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.database.queries.ActivityHistoryDaoImpl
import app.database.queries.CollectionDaoImpl
import app.database.queries.CollectionGroupsDaoImpl
import app.database.queries.LocalizedTablesDao
import app.database.queries.ProgressSessionDao
import app.database.queries.ProgressSessionDaoImpl
import app.database.queries.ProgramSyncTask
import app.database.queries.SyncRunner
import app.database.queries.TrainingDataSyncer
import app.database.queries.TrainingDaoImpl
import app.database.queries.TrainingRelationsWriter
import app.database.migrations2.ActivityDataMigration
import app.database.migrations2.CalendarPlansMigration
import app.database.migrations2.FitnessExerciseTypesMigration
import app.database.migrations2.Migration21To22
import app.database.migrations2.Migration22To23
import app.database.migrations2.Migration25To26
import app.database.migrations2.Migration30To31
import app.database.migrations2.Migration31To32
import app.database.migrations2.Migration32To33
import app.database.migrations2.Migration34To35
import app.database.migrations2.Migration35To36
import app.database.migrations2.Migration36To37
import app.database.migrations2.Migration37To38
import app.database.migrations2.Migration38To39
import app.database.migrations2.Migration39To40
import app.database.migrations2.Migration40To41
import app.database.migrations2.NextUpSecondsMigration
import app.database.migrations2.ProgramEquipmentMigration
import app.database.migrations2.TrainingsDatabaseOpenCallback
import app.database.migrations2.TrainingsGroupMigration
import app.database.migrations2.WorkoutFinishedEventsMigration
import app.database.migrations2.WorkoutMusicMigration
import app.database.migrations2.WorkoutSettingsMigration
import app.database.migrations2.WorkoutViewsMigration

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class TrainingsDatabase_Impl : TrainingsDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls still build one DAO per
   * database. This field backs fitnessDao().
   */
  private val fitnessDaoLazy: Lazy<TrainingRelationsWriter> = lazy { ActivityHistoryDaoImpl(this)
      }

  /**
   * Backs collectionsDao() with a CollectionDaoImpl.
   */
  private val distanceDaoLazy: Lazy<TrainingDataSyncer> = lazy { CollectionDaoImpl(this) }

  private val soundDaoLazy: Lazy<ProgramSyncTask> = lazy { CollectionGroupsDaoImpl(this) }

  private val settingsDaoLazy: Lazy<ProgressSessionDao> = lazy { ProgressSessionDaoImpl(this) }

  /**
   * Backs trainingsDao() with a TrainingDaoImpl.
   */
  private val programDaoLazy: Lazy<SyncRunner> = lazy { TrainingDaoImpl(this) }

  /**
   * Constructed directly rather than through an Impl class, and it has no entry in the converter
   * map below.
   */
  private val localizedTablesDaoLazy: Lazy<LocalizedTablesDao> = lazy { LocalizedTablesDao(this) }

  public override fun clearAllTables() {
    // True tells Room these tables use foreign keys, so clearing has to deal with constraints. The
    // 41 names match the tracker list in the same order, so a new table belongs in both.
    super.performClear(true, "VersionedPrograms", "ProgramWorkouts", "VersionedProgramsWorkouts",
        "VersionedProgramsSettings", "FitnessWorkouts", "FitnessWorkoutsPhases", "IxvaRen",
        "FitnessExercises", "ExercisesEquipment", "FitnessExerciseTypes", "Equipment", "DistanceWorkouts",
        "DistanceWorkoutsExercises", "DistanceExercises", "VelreRixWorkoutsProgress",
        "ProgramProgressSessions", "TrainingSound", "FitnessExerciseSoundEntry", "FitnessPhaseSoundEntry",
        "FitnessWorkoutSoundEntry", "DistanceExerciseSoundEntry", "WorkoutMusicPlaylist", "WorkoutSong",
        "WorkoutPlaylistSongJoin", "WorkoutOfflineIndex", "Collections", "CollectionTags",
        "CollectionAttributes", "TrainingsGroup", "TrainingsGroupCollection", "WorkoutRecommendations",
        "WorkoutRecommendationsCriteria", "ActivityHistoryDay", "ActivityData", "WorkoutFinishedEvents",
        "WorkoutPreviews", "CaltaTixTags", "CaltaTixAttributes", "PageFilters", "PageFilterTags",
        "WorkoutSettings")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No table is tracked through a shadow table, so this map stays empty.
    val shadowTablesMap = mutableMapOf<String, String>()
    // Database views mapped to the tables they read from
    val viewTables = mutableMapOf<String, Set<String>>()
    val fitnessExerciseViewTables: MutableSet<String> = mutableSetOf()
    fitnessExerciseViewTables.add("FitnessExercises")
    fitnessExerciseViewTables.add("FitnessExerciseTypes")
    // Keys are lowercase view names. Observing a view means being notified when any table in its
    // set changes.
    viewTables.put("fitnessexerciseview", fitnessExerciseViewTables)
    val distanceExerciseViewTables: MutableSet<String> = mutableSetOf()
    distanceExerciseViewTables.add("DistanceExercises")
    distanceExerciseViewTables.add("DistanceWorkoutsExercises")
    distanceExerciseViewTables.add("DistanceWorkouts")
    // A write to any of DistanceExercises, DistanceWorkoutsExercises or DistanceWorkouts refreshes
    // observers of this view.
    viewTables.put("distanceexerciseview", distanceExerciseViewTables)
    val fitnessExerciseSoundViewTables: MutableSet<String> = mutableSetOf()
    fitnessExerciseSoundViewTables.add("TrainingSound")
    fitnessExerciseSoundViewTables.add("FitnessExerciseSoundEntry")
    // Example: one write to TrainingSound invalidates all four sound views
    // (fitnessexercisesoundview, fitnessphasesoundview, fitnessworkoutsoundview and
    // distanceexercisesoundview), because each set above contains it.
    viewTables.put("fitnessexercisesoundview", fitnessExerciseSoundViewTables)
    val fitnessPhaseSoundViewTables: MutableSet<String> = mutableSetOf()
    fitnessPhaseSoundViewTables.add("TrainingSound")
    fitnessPhaseSoundViewTables.add("FitnessPhaseSoundEntry")
    viewTables.put("fitnessphasesoundview", fitnessPhaseSoundViewTables)
    val fitnessWorkoutSoundViewTables: MutableSet<String> = mutableSetOf()
    fitnessWorkoutSoundViewTables.add("TrainingSound")
    fitnessWorkoutSoundViewTables.add("FitnessWorkoutSoundEntry")
    viewTables.put("fitnessworkoutsoundview", fitnessWorkoutSoundViewTables)
    val distanceExerciseSoundViewTables: MutableSet<String> = mutableSetOf()
    distanceExerciseSoundViewTables.add("TrainingSound")
    distanceExerciseSoundViewTables.add("DistanceExerciseSoundEntry")
    viewTables.put("distanceexercisesoundview", distanceExerciseSoundViewTables)
    val collectionPreviewsViewTables: MutableSet<String> = mutableSetOf()
    collectionPreviewsViewTables.add("Collections")
    collectionPreviewsViewTables.add("CollectionTags")
    collectionPreviewsViewTables.add("CaltaTixTags")
    collectionPreviewsViewTables.add("WorkoutPreviews")
    // This view reads four tables, so a change to tags, collections or previews each reaches its
    // observers.
    viewTables.put("collectionidwithworkoutpreviewsview", collectionPreviewsViewTables)
    // Room resolves observed table names against this list, so a table that queries read must
    // appear here to be observable.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "VersionedPrograms",
        "ProgramWorkouts", "VersionedProgramsWorkouts", "VersionedProgramsSettings",
        "FitnessWorkouts", "FitnessWorkoutsPhases", "IxvaRen", "FitnessExercises",
        "ExercisesEquipment", "FitnessExerciseTypes", "Equipment", "DistanceWorkouts",
        "DistanceWorkoutsExercises", "DistanceExercises", "VelreRixWorkoutsProgress",
        "ProgramProgressSessions", "TrainingSound", "FitnessExerciseSoundEntry",
        "FitnessPhaseSoundEntry", "FitnessWorkoutSoundEntry", "DistanceExerciseSoundEntry",
        "WorkoutMusicPlaylist", "WorkoutSong", "WorkoutPlaylistSongJoin", "WorkoutOfflineIndex",
        "Collections", "CollectionTags", "CollectionAttributes", "TrainingsGroup",
        "TrainingsGroupCollection", "WorkoutRecommendations", "WorkoutRecommendationsCriteria",
        "ActivityHistoryDay", "ActivityData", "WorkoutFinishedEvents", "WorkoutPreviews",
        "CaltaTixTags", "CaltaTixAttributes", "PageFilters", "PageFilterTags",
        "WorkoutSettings")
  }

  /**
   * Room asks for this delegate when it opens the database, and the delegate handles schema
   * creation, validation and open events.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate = TrainingsDatabaseOpenCallback(this)

  /** Lets the open delegate, a class of its own, hand each opened connection to the tracker. */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Room looks steps up by their start and end versions, not by their position in this list. The
    // versions are either passed in as two numbers or fixed inside the class.
    val migrationList = mutableListOf<Migration>()
    migrationList += WorkoutSettingsMigration(7, 8)
    migrationList += TrainingsDatabaseMigration8To9()
    migrationList += WorkoutViewsMigration(9, 10)
    // Example: a version 10 database reaches 12 in this single step, so no separate 10-to-11 step
    // is needed for that path.
    migrationList += ProgramEquipmentMigration(10, 12)
    migrationList += NextUpSecondsMigration(12, 13)
    migrationList += TrainingsGroupMigration(13, 14)
    migrationList += WorkoutMusicMigration(14, 15)
    migrationList += MigrationFrom15To16()
    migrationList += CalendarPlansMigration(16, 17)
    // For this step and every later one, the versions are fixed inside the class rather than
    // passed in.
    migrationList += FitnessExerciseTypesMigration()
    migrationList += MigrationFrom18To19()
    migrationList += ActivityDataMigration()
    migrationList += WorkoutFinishedEventsMigration()
    migrationList += Migration21To22()
    migrationList += Migration22To23()
    migrationList += MigrationFrom24To25()
    migrationList += Migration25To26()
    migrationList += Migration29To30()
    migrationList += Migration30To31()
    migrationList += Migration31To32()
    migrationList += Migration32To33()
    migrationList += Migration34To35()
    migrationList += Migration35To36()
    migrationList += Migration36To37()
    migrationList += Migration37To38()
    migrationList += Migration38To39()
    migrationList += Migration39To40()
    migrationList += Migration40To41()
    migrationList += Migration41To42()
    return migrationList
  }

  /**
   * Each DAO interface maps to the converters its Impl reports. Room checks these against the
   * converters supplied when the database is built. LocalizedTablesDao has no entry.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
      mutableMapOf<KClass<out Any>, List<KClass<out Any>>>().apply {
    put(TrainingRelationsWriter::class, ActivityHistoryDaoImpl.`getRequiredConverters`())
    put(TrainingDataSyncer::class, CollectionDaoImpl.`getRequiredConverters`())
    put(ProgramSyncTask::class, CollectionGroupsDaoImpl.`getRequiredConverters`())
    put(ProgressSessionDao::class, ProgressSessionDaoImpl.`getRequiredConverters`())
    put(SyncRunner::class, TrainingDaoImpl.`getRequiredConverters`())
  }

  /**
   * No auto-migration spec classes are demanded, so none must be supplied when building the
   * database.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  /**
   * Each accessor returns the same DAO on every call for this database instance.
   */
  public override fun fitnessDao(): TrainingRelationsWriter = fitnessDaoLazy.value

  public override fun collectionsDao(): TrainingDataSyncer = distanceDaoLazy.value

  /**
   * settingsDao() is served from soundDaoLazy (CollectionGroupsDaoImpl), and soundDao() from
   * settingsDaoLazy (ProgressSessionDaoImpl). Go by the accessor, not the field name, when
   * changing either.
   */
  public override fun settingsDao(): ProgramSyncTask = soundDaoLazy.value

  public override fun soundDao(): ProgressSessionDao = settingsDaoLazy.value

  public override fun trainingsDao(): SyncRunner = programDaoLazy.value

  public override fun localizeTableRunner(): LocalizedTablesDao = localizedTablesDaoLazy.value
}
