package com.jalvivo.obvibex.healthmetrics.local

import androidx.room.RoomDatabase

import app.health.dao.HealthConnectSyncDao
import app.health.dao.HealthDataDao
import app.health.dao.HealthDataDao2
import app.health.dao.HealthDataReader
import app.health.dao.HealthDataSource
import app.health.dao.HealthDataSyncDao
import app.health.dao.HealthHistoryDao
import app.health.dao.HealthMetricsDao
import app.health.dao.HealthRecordDao
import app.health.dao.HealthRecordDao2
import app.health.dao.SleepDataPointDao
import app.health.dao.SleepSessionDao
import app.health.dao.SleepSessionDao2
import app.health.dao.SyncStatusDao
import app.health.dao.SyncedRecordDao

/**
 * Room database for the health metrics tables. HealthMetricsDatabase_Impl implements each abstract
 * accessor. It builds the DAO lazily on the first call and returns that same instance afterwards.
 */
abstract class HealthMetricsDatabase : RoomDatabase() {
    abstract fun weightHistoryDao(): HealthHistoryDao
    abstract fun workoutHistoryDao(): HealthDataSource
    abstract fun dailyStepsDao(): HealthDataSyncDao
    abstract fun stepsDataPointDao(): SyncStatusDao
    abstract fun burntCaloriesDao(): HealthRecordDao
    abstract fun heartRateVariabilityDao(): HealthDataDao
    abstract fun heartRateSampleDao(): HealthConnectSyncDao
    abstract fun sleepSessionDao(): SleepSessionDao
    abstract fun sleepStageDao(): SyncedRecordDao
    abstract fun bmiHistoryDao(): HealthRecordDao2
    abstract fun bodyFatDao(): HealthDataDao2
    abstract fun muscleMassDao(): HealthDataReader
    abstract fun zaldeVioDao(): SleepDataPointDao
    abstract fun fenmeToDao(): SleepSessionDao2
    abstract fun nutritionDao(): HealthMetricsDao
}
