/*
 * Concrete Room database behind HealthMetricsDatabase. Each DAO accessor returns an instance built
 * on its first call, constructed with this database, and reused afterward. Room calls the
 * protected hooks as it builds and opens the database: createOpenDelegate supplies the open
 * delegate, createInvalidationTracker names the observed tables, and createAutoMigrations lists
 * the version steps. The type converter and auto-migration spec methods report requirements.
 * clearAllTables empties the same 18 tables the tracker watches, so both table lists must change
 * together.
 */
package com.jalvivo.obvibex.healthmetrics.local

import app.database.setup.BodyCompositionMigration
import app.database.setup.CustomActivityMigration
import app.database.setup.DailyStepsMigration
import app.database.setup.HealthMetricsOpenDelegate
import app.database.setup.HeartRateMigration
import app.database.setup.NutritionHistoryMigration
import app.database.setup.SleepSessionMigration
import app.database.setup.StepsDataPointHealthConnectMigration
import app.database.setup.StepsDataPointMigration
import app.database.setup.WeightStatusMigration
import app.database.setup.WorkoutHistoryMigration

import app.health.dao.BodyFatDao
import app.health.dao.CustomActivityDao
import app.health.dao.CustomActivityDaoImpl
import app.health.dao.CustomActivityHistoryDao
import app.health.dao.CustomActivityHistoryDaoImpl
import app.health.dao.BodyFatDaoImpl
import app.health.dao.BurntCaloriesDaoImpl
import app.health.dao.DailyStepsDaoImpl
import app.health.dao.FenmeToDao
import app.health.dao.FenmeToDaoImpl
import app.health.dao.HealthConnectSyncDao
import app.health.dao.HealthDataDao
import app.health.dao.HealthDataDao2
import app.health.dao.MuscleMassHistoryDao
import app.health.dao.HealthDataSource
import app.health.dao.HealthDataSyncDao
import app.health.dao.HealthHistoryDao
import app.health.dao.HealthMetricsDao
import app.health.dao.HealthRecordDao2
import app.health.dao.HealthRecordDaoImpl
import app.health.dao.HeartRateDao
import app.health.dao.HeartRateVariabilityDaoImpl
import app.health.dao.MuscleMassHistoryDaoImpl
import app.health.dao.NutritionHistoryDao
import app.health.dao.NutritionHistoryDaoImpl
import app.health.dao.SleepDataPointDao
import app.health.dao.SleepRoomDao
import app.health.dao.SleepStageDaoImpl
import app.health.dao.StepsDataPointDaoImpl
import app.health.dao.SyncedRecordDao
import app.health.dao.WeightHistoryDao
import app.health.dao.WeightHistoryDaoImpl
import app.health.dao.WorkoutHistoryDaoImpl
import app.health.dao.ZaldeVioHistoryDaoImpl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

public class HealthMetricsDatabase_Impl : HealthMetricsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
   * WeightHistoryDaoImpl. Every DAO field below follows this pattern, and each implementation
   * receives this database instance.
   */
  private val _weightHistoryDao: Lazy<WeightHistoryDao> = lazy {
    WeightHistoryDaoImpl(this)
  }

  private val _workoutHistoryDao: Lazy<HealthMetricsDao> = lazy {
    WorkoutHistoryDaoImpl(this)
  }

  private val _dailyStepsDao: Lazy<HealthDataSyncDao> = lazy {
    DailyStepsDaoImpl(this)
  }

  private val _stepsDataPointDao: Lazy<HealthDataDao2> = lazy {
    StepsDataPointDaoImpl(this)
  }

  private val _burntCaloriesDao: Lazy<HealthHistoryDao> = lazy {
    BurntCaloriesDaoImpl(this)
  }

  private val _heartRateVariabilityDao: Lazy<HealthConnectSyncDao> = lazy {
    HeartRateVariabilityDaoImpl(this)
  }

  /**
   * The implementation class here is HeartRateDao, even though the field and accessor are typed as
   * HealthDataDao.
   */
  private val _heartRateSampleDao: Lazy<HealthDataDao> = lazy {
    HeartRateDao(this)
  }

  private val _sleepSessionDao: Lazy<HealthRecordDao2> = lazy {
    SleepRoomDao(this)
  }

  private val _sleepStageDao: Lazy<SyncedRecordDao> = lazy {
    SleepStageDaoImpl(this)
  }

  private val _bmiHistoryDao: Lazy<HealthDataSource> = lazy {
    HealthRecordDaoImpl(this)
  }

  private val _bodyFatDao: Lazy<BodyFatDao> = lazy {
    BodyFatDaoImpl(this)
  }

  private val _muscleMassDao: Lazy<MuscleMassHistoryDao> = lazy {
    MuscleMassHistoryDaoImpl(this)
  }

  private val _zaldeVioDao: Lazy<SleepDataPointDao> = lazy {
    ZaldeVioHistoryDaoImpl(this)
  }

  private val _fenmeToDao: Lazy<FenmeToDao> = lazy {
    FenmeToDaoImpl(this)
  }

  private val _nutritionDao: Lazy<NutritionHistoryDao> = lazy {
    NutritionHistoryDaoImpl(this)
  }

  private val _customActivityDao: Lazy<CustomActivityDao> = lazy {
    CustomActivityDaoImpl(this)
  }

  private val _customActivityHistoryDao: Lazy<CustomActivityHistoryDao> = lazy {
    CustomActivityHistoryDaoImpl(this)
  }

  /**
   * Room calls this, not app code. The delegate receives this instance, which lets it call
   * internal members such as initInvalidationTracker.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return HealthMetricsOpenDelegate(this)
  }

  /**
   * Lets the open delegate, which stands outside this class, start the protected invalidation
   * tracker when a connection opens.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  /**
   * The autoMigrationSpecs argument is never read, which matches
   * getRequiredAutoMigrationSpecClasses returning an empty set.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Each migration is built with its from and to schema versions; this one covers 1 to 2, and
    // the last entry ends at 12.
    _autoMigrations.add(StepsDataPointMigration(1, 2))
    _autoMigrations.add(StepsDataPointHealthConnectMigration(2, 3))
    _autoMigrations.add(WorkoutHistoryMigration(4, 5))
    _autoMigrations.add(HeartRateMigration(5, 6))
    _autoMigrations.add(SleepSessionMigration(6, 7))
    _autoMigrations.add(BodyCompositionMigration(7, 8))
    _autoMigrations.add(WeightStatusMigration(8, 9))
    _autoMigrations.add(NutritionHistoryMigration(9, 10))
    _autoMigrations.add(CustomActivityMigration(10, 11))
    _autoMigrations.add(DailyStepsMigration(11, 12))
    return _autoMigrations
  }

  /**
   * The two empty maps mean no shadow tables and no views are registered. Only the 18 table names
   * passed here are tracked, so a new entity table must be added both here and in clearAllTables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "WeightHistoryEntries",
        "WorkoutHistory", "DailyStepsStats", "StepsDataPoint", "BurntCaloriesHistory",
        "HeartRateVariability", "HeartRateSample", "HeartRateSampleSetInfo", "SleepSessionDataPoint",
        "SleepStage", "BmiHistory", "BodyFatHistory", "MuscleMassHistory", "ZaldeVioHistory",
        "FenmeToHistory", "NutritionHistory", "CustomActivity", "CustomActivityHistory")
  }

  /**
   * Empties exactly the tables listed in createInvalidationTracker, passing true through to
   * performClear as its first argument.
   */
  public override fun clearAllTables() {
    super.performClear(true, "WeightHistoryEntries", "WorkoutHistory", "DailyStepsStats",
        "StepsDataPoint", "BurntCaloriesHistory", "HeartRateVariability", "HeartRateSample",
        "HeartRateSampleSetInfo", "SleepSessionDataPoint", "SleepStage", "BmiHistory",
        "BodyFatHistory", "MuscleMassHistory", "ZaldeVioHistory", "FenmeToHistory",
        "NutritionHistory", "CustomActivity", "CustomActivityHistory")
  }

  /**
   * Every DAO interface maps to an empty list, so no DAO declares required type converters. A DAO
   * that gains converters needs those classes listed in its entry.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WeightHistoryDao::class, emptyList())
    _typeConvertersMap.put(HealthMetricsDao::class, emptyList())
    _typeConvertersMap.put(HealthDataSyncDao::class, emptyList())
    _typeConvertersMap.put(HealthDataDao2::class, emptyList())
    _typeConvertersMap.put(HealthHistoryDao::class, emptyList())
    _typeConvertersMap.put(HealthConnectSyncDao::class, emptyList())
    _typeConvertersMap.put(HealthDataDao::class, emptyList())
    _typeConvertersMap.put(HealthRecordDao2::class, emptyList())
    _typeConvertersMap.put(SyncedRecordDao::class, emptyList())
    _typeConvertersMap.put(HealthDataSource::class, emptyList())
    _typeConvertersMap.put(BodyFatDao::class, emptyList())
    _typeConvertersMap.put(MuscleMassHistoryDao::class, emptyList())
    _typeConvertersMap.put(SleepDataPointDao::class, emptyList())
    _typeConvertersMap.put(FenmeToDao::class, emptyList())
    _typeConvertersMap.put(NutritionHistoryDao::class, emptyList())
    _typeConvertersMap.put(CustomActivityDao::class, emptyList())
    _typeConvertersMap.put(CustomActivityHistoryDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no auto-migration spec classes are required. For that reason,
   * createAutoMigrations builds every migration without consulting its map.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  /**
   * Each accessor reads .value, so the first call constructs the DAO and later calls return that
   * same instance for the life of this database object.
   */
  public override fun weightHistoryDao(): WeightHistoryDao = _weightHistoryDao.value

  public override fun workoutHistoryDao(): HealthMetricsDao = _workoutHistoryDao.value

  public override fun dailyStepsDao(): HealthDataSyncDao = _dailyStepsDao.value

  /**
   * Keeps the internal visibility of the abstract declaration, so this DAO stays reachable only
   * inside the module.
   */
  internal override fun stepsDataPointDao(): HealthDataDao2 = _stepsDataPointDao.value

  internal override fun burntCaloriesDao(): HealthHistoryDao = _burntCaloriesDao.value

  internal override fun heartRateVariabilityDao(): HealthConnectSyncDao = _heartRateVariabilityDao.value

  internal override fun heartRateSampleDao(): HealthDataDao = _heartRateSampleDao.value

  public override fun sleepSessionDao(): HealthRecordDao2 = _sleepSessionDao.value

  public override fun sleepStageDao(): SyncedRecordDao = _sleepStageDao.value

  internal override fun bmiHistoryDao(): HealthDataSource = _bmiHistoryDao.value

  internal override fun bodyFatDao(): BodyFatDao = _bodyFatDao.value

  public override fun muscleMassDao(): MuscleMassHistoryDao = _muscleMassDao.value

  public override fun zaldeVioDao(): SleepDataPointDao = _zaldeVioDao.value

  public override fun fenmeToDao(): FenmeToDao = _fenmeToDao.value

  public override fun nutritionDao(): NutritionHistoryDao = _nutritionDao.value

  internal override fun customActivityDao(): CustomActivityDao = _customActivityDao.value

  internal override fun customActivityHistoryDao(): CustomActivityHistoryDao = _customActivityHistoryDao.value
}
