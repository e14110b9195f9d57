/*
 * Room database contract for the health metrics store. It declares one abstract accessor per DAO,
 * and HealthMetricsDatabase_Impl overrides each with an instance it creates lazily and then
 * reuses. Accessors marked internal expose their DAO only within this module. zaldeVioHistoryDao
 * and nutritionHistoryDao are plain aliases that delegate to zaldeVioDao and nutritionDao.
 */
package com.jalvivo.obvibex.healthmetrics.local

import androidx.room.RoomDatabase

import app.health.dao.BodyFatDao
import app.health.dao.CustomActivityDao
import app.health.dao.CustomActivityHistoryDao
import app.health.dao.FenmeToDao
import app.health.dao.HealthConnectSyncDao
import app.health.dao.HealthDataDao
import app.health.dao.HealthDataDao2
import app.health.dao.MuscleMassHistoryDao
import app.health.dao.HealthDataSource
import app.health.dao.HealthDataSyncDao
import app.health.dao.HealthHistoryDao
import app.health.dao.HealthMetricsDao
import app.health.dao.HealthRecordDao2
import app.health.dao.SleepDataPointDao
import app.health.dao.NutritionHistoryDao
import app.health.dao.SyncedRecordDao
import app.health.dao.WeightHistoryDao

/**
 * Accessor names do not always match their return types; for instance, workoutHistoryDao returns
 * HealthMetricsDao. Callers should go by the declared type.
 */
abstract class HealthMetricsDatabase : RoomDatabase() {
    abstract fun weightHistoryDao(): WeightHistoryDao
    abstract fun workoutHistoryDao(): HealthMetricsDao
    abstract fun dailyStepsDao(): HealthDataSyncDao
    internal abstract fun stepsDataPointDao(): HealthDataDao2
    internal abstract fun burntCaloriesDao(): HealthHistoryDao
    internal abstract fun heartRateVariabilityDao(): HealthConnectSyncDao
    internal abstract fun heartRateSampleDao(): HealthDataDao
    abstract fun sleepSessionDao(): HealthRecordDao2
    abstract fun sleepStageDao(): SyncedRecordDao
    internal abstract fun bmiHistoryDao(): HealthDataSource
    internal abstract fun bodyFatDao(): BodyFatDao
    abstract fun muscleMassDao(): MuscleMassHistoryDao
    abstract fun zaldeVioDao(): SleepDataPointDao
    abstract fun fenmeToDao(): FenmeToDao
    abstract fun nutritionDao(): NutritionHistoryDao
    internal abstract fun customActivityDao(): CustomActivityDao
    internal abstract fun customActivityHistoryDao(): CustomActivityHistoryDao

    /** The names the ZaldeVio and nutrition repositories read. */
    fun zaldeVioHistoryDao(): SleepDataPointDao = zaldeVioDao()

    /**
     * Calls the overridden nutritionDao, so it returns the same cached instance rather than
     * building a second DAO.
     */
    fun nutritionHistoryDao(): NutritionHistoryDao = nutritionDao()
}
