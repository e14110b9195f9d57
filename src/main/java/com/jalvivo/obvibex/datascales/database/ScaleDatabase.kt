/*
 * Room database type whose one abstract accessor yields a ScaleMeasurementDao.
 */
package com.jalvivo.obvibex.datascales.database

import androidx.room.RoomDatabase
import app.scale.measurements.ScaleMeasurementDao

abstract class ScaleDatabase : RoomDatabase() {
    abstract fun scaleDao(): ScaleMeasurementDao
}
