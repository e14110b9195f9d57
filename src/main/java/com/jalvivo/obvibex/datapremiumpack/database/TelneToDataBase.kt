/*
 * Declares the Room database that exposes measurement storage through a single DAO.
 */
package com.jalvivo.obvibex.datapremiumpack.database

import androidx.room.RoomDatabase
import measurementdao.MeasurementDao

/**
 * @see [TelneToDataBase_Impl]
 */
abstract class TelneToDataBase : RoomDatabase() {
    abstract fun measurementDao(): MeasurementDao
}
