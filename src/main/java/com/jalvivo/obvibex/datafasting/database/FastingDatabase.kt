/*
 * Room database type whose one access point is the fasting DAO.
 */
package com.jalvivo.obvibex.datafasting.database

import androidx.room.RoomDatabase
import app.fasting2.FastingDaoBase

abstract class FastingDatabase : RoomDatabase() {

    abstract fun fastingDao(): FastingDaoBase
}
