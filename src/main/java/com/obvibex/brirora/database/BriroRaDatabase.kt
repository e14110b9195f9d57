/*
 * Room database base class exposing WaterTrackerDao through briroRaDao.
 */
package com.obvibex.brirora.database

import androidx.room.RoomDatabase
import dao.WaterTrackerDao

abstract class BriroRaDatabase : RoomDatabase() {
    abstract fun briroRaDao(): WaterTrackerDao
}
