/*
 * Abstract RoomDatabase subclass whose single abstract getter supplies a JourneyDao.
 */
package com.jalvivo.obvibex.melvera.database

import androidx.room.RoomDatabase
import dao.JourneyDao

abstract class JourneyDatabase : RoomDatabase() {
    abstract fun getJourneyDao(): JourneyDao
}
