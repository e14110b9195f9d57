/*
 * Declares the Room database that provides the AnalyticsDao through personalDataDao.
 */
package com.jalvivo.obvibex.datapersonaldata.database

import app.analytics.storage.AnalyticsDao
import androidx.room.RoomDatabase

internal abstract class PersonalDataDatabase : RoomDatabase() {
    abstract fun personalDataDao(): AnalyticsDao
}
