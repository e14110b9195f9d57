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

import app.health.dao.BodyFatDaoImpl
import app.health.dao.CustomActivityHistoryDaoImpl
import dao.HealthConnectHeartRateDaoImpl
import app.health.dao.HealthConnectSyncDao
import app.health.dao.HealthDataDao
import app.health.dao.HealthDataDao2
import app.health.dao.HealthDataReader
import app.health.dao.HealthDataSource
import dao.HealthDataSourceImpl
import app.health.dao.HealthDataSyncDao
import app.health.dao.HealthHistoryDao
import dao.HealthHistoryDaoImpl
import app.health.dao.HealthMetricsDao
import app.health.dao.HealthRecordDao
import app.health.dao.HealthRecordDao2
import dao.HeartRateVariabilityDaoImpl
import app.health.dao.MuscleMassHistoryDaoImpl
import app.health.dao.NutritionHistoryDaoImpl
import app.health.dao.SleepDataPointDao
import app.health.dao.SleepRoomDao
import app.health.dao.SleepSessionDao
import app.health.dao.SleepSessionDao2
import app.health.dao.StepsDataPointDaoImpl
import app.health.dao.SyncStatusDao
import dao.SyncStatusDaoImpl
import app.health.dao.SyncedRecordDao
import app.health.dao.ZaldeVioHistoryDaoImpl
import app.health.dao.FenmeToDaoImpl
import dao.WaterPercentageHistoryDaoImpl
import app.health.dao.WorkoutHistoryDaoImpl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

/**
 * Each DAO field uses a synchronized lazy. It is built on first use with this database and then
 * shared by all later calls, even when several threads ask for it at once.
 */
public class HealthMetricsDatabase_Impl : HealthMetricsDatabase() {
  private val _weightHistoryDao: Lazy<HealthHistoryDao> = lazy {
    HealthHistoryDaoImpl(this)
  }

  private val _workoutHistoryDao: Lazy<HealthDataSource> = lazy {
    HealthDataSourceImpl(this)
  }

  private val _dailyStepsDao: Lazy<HealthDataSyncDao> = lazy {
    BodyFatDaoImpl(this)
  }

  private val _stepsDataPointDao: Lazy<SyncStatusDao> = lazy {
    SyncStatusDaoImpl(this)
  }

  private val _burntCaloriesDao: Lazy<HealthRecordDao> = lazy {
    CustomActivityHistoryDaoImpl(this)
  }

  private val _heartRateVariabilityDao: Lazy<HealthDataDao> = lazy {
    HeartRateVariabilityDaoImpl(this)
  }

  private val _heartRateSampleDao: Lazy<HealthConnectSyncDao> = lazy {
    HealthConnectHeartRateDaoImpl(this)
  }

  private val _sleepSessionDao: Lazy<SleepSessionDao> = lazy {
    MuscleMassHistoryDaoImpl(this)
  }

  private val _sleepStageDao: Lazy<SyncedRecordDao> = lazy {
    NutritionHistoryDaoImpl(this)
  }

  private val _bmiHistoryDao: Lazy<HealthRecordDao2> = lazy {
    SleepRoomDao(this)
  }

  private val _bodyFatDao: Lazy<HealthDataDao2> = lazy {
    StepsDataPointDaoImpl(this)
  }

  private val _muscleMassDao: Lazy<HealthDataReader> = lazy {
    ZaldeVioHistoryDaoImpl(this)
  }

  private val _zaldeVioDao: Lazy<SleepDataPointDao> = lazy {
    FenmeToDaoImpl(this)
  }

  private val _fenmeToDao: Lazy<SleepSessionDao2> = lazy {
    WaterPercentageHistoryDaoImpl(this)
  }

  private val _nutritionDao: Lazy<HealthMetricsDao> = lazy {
    WorkoutHistoryDaoImpl(this)
  }

  /**
   * Room uses the returned delegate when creating or opening the database file.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = HealthMetricsOpenDelegate(this)
    return _openDelegate
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Each migration moves the schema up exactly one version, given as (from, to). Room chains
    // them from the installed version to the current one. A new schema version needs one more step
    // whose start equals the last end, here 12.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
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

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the listed tables notify observers when they change. A new table must be added here and
    // in clearAllTables under its exact table name. No shadow tables or views are tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "WeightHistoryEntries",
        "WorkoutHistory", "DailyStepsStats", "StepsDataPoint", "BurntCaloriesHistory",
        "HeartRateVariability", "HeartRateSample", "HeartRateSampleSetInfo", "SleepSessionDataPoint",
        "SleepStage", "BmiHistory", "BodyFatHistory", "MuscleMassHistory", "ZaldeVioHistory",
        "FenmeToHistory", "NutritionHistory", "CustomActivity", "CustomActivityHistory")
  }

  public override fun clearAllTables() {
    // true says the tables have foreign keys, so their checks are deferred while every listed
    // table is emptied in one transaction.
    super.performClear(true, "WeightHistoryEntries", "WorkoutHistory", "DailyStepsStats",
        "StepsDataPoint", "BurntCaloriesHistory", "HeartRateVariability", "HeartRateSample",
        "HeartRateSampleSetInfo", "SleepSessionDataPoint", "SleepStage", "BmiHistory",
        "BodyFatHistory", "MuscleMassHistory", "ZaldeVioHistory", "FenmeToHistory",
        "NutritionHistory", "CustomActivity", "CustomActivityHistory")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Every DAO interface is registered with an empty list, because none of them needs a type
    // converter.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(HealthDataDao2::class, emptyList())
    _typeConvertersMap.put(SleepSessionDao2::class, emptyList())
    _typeConvertersMap.put(HealthMetricsDao::class, emptyList())
    _typeConvertersMap.put(HealthHistoryDao::class, emptyList())
    _typeConvertersMap.put(HealthConnectSyncDao::class, emptyList())
    _typeConvertersMap.put(HealthDataDao::class, emptyList())
    _typeConvertersMap.put(HealthRecordDao2::class, emptyList())
    _typeConvertersMap.put(HealthDataSource::class, emptyList())
    _typeConvertersMap.put(HealthDataSyncDao::class, emptyList())
    _typeConvertersMap.put(SleepSessionDao::class, emptyList())
    _typeConvertersMap.put(HealthDataReader::class, emptyList())
    _typeConvertersMap.put(SleepDataPointDao::class, emptyList())
    _typeConvertersMap.put(SyncedRecordDao::class, emptyList())
    _typeConvertersMap.put(SyncStatusDao::class, emptyList())
    _typeConvertersMap.put(HealthRecordDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto migration uses a spec, so the spec map given to createAutoMigrations can be empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Repeated calls return the same cached DAO for this database instance.
   */
  public override fun weightHistoryDao(): HealthHistoryDao = _weightHistoryDao.value

  public override fun workoutHistoryDao(): HealthDataSource = _workoutHistoryDao.value

  public override fun dailyStepsDao(): HealthDataSyncDao = _dailyStepsDao.value

  public override fun stepsDataPointDao(): SyncStatusDao = _stepsDataPointDao.value

  public override fun burntCaloriesDao(): HealthRecordDao = _burntCaloriesDao.value

  public override fun heartRateVariabilityDao(): HealthDataDao = _heartRateVariabilityDao.value

  public override fun heartRateSampleDao(): HealthConnectSyncDao = _heartRateSampleDao.value

  public override fun sleepSessionDao(): SleepSessionDao = _sleepSessionDao.value

  public override fun sleepStageDao(): SyncedRecordDao = _sleepStageDao.value

  public override fun bmiHistoryDao(): HealthRecordDao2 = _bmiHistoryDao.value

  public override fun bodyFatDao(): HealthDataDao2 = _bodyFatDao.value

  public override fun muscleMassDao(): HealthDataReader = _muscleMassDao.value

  public override fun zaldeVioDao(): SleepDataPointDao = _zaldeVioDao.value

  public override fun fenmeToDao(): SleepSessionDao2 = _fenmeToDao.value

  public override fun nutritionDao(): HealthMetricsDao = _nutritionDao.value
}
