/*
 * Declares the abstract Room database, which exposes four DAOs through abstract getters
 * implemented lazily by BraceletsDatabase_Impl, and nests the empty auto-migration spec that
 * DropAssignedHardwareMigration calls after dropping its table.
 */
package com.jalvivo.obvibex.databracelets.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import app.health.BpmDao
import app.health.HrvDao
import app.health.NotificationFilterDao
import app.health.StepsDao

abstract class BraceletsDatabase : RoomDatabase() {
    abstract fun getStepsDao(): StepsDao
    abstract fun getHardwareDao(): NotificationFilterDao
    abstract fun getIxviBexFilterDao(): BpmDao
    abstract fun getBpmDao(): HrvDao

    // Spec applied after the 7 -> 8 migration.
    class EmptyAutoMigrationSpec : AutoMigrationSpec
}
