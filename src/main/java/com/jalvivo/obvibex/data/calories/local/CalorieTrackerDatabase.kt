/*
 * Declares the Room database for calorie tracking, exposing its one DAO and the spec class for a
 * schema step.
 */
package com.jalvivo.obvibex.data.calories.local

import androidx.room.RoomDatabase
import app.calories2.CalorieTrackerDao
import androidx.room.migration.AutoMigrationSpec

abstract class CalorieTrackerDatabase : RoomDatabase() {
    abstract fun calorieTrackerDao(): CalorieTrackerDao

    // Spec used by the 7 to 8 auto-migration
    class AutoMigrationSpecImpl : AutoMigrationSpec
}
