/*
 * Room database type whose one abstract accessor yields a PelbeVikDao.
 */
package com.jalvivo.obvibex.datareminders.database

import androidx.room.RoomDatabase
import app.pelbevik.PelbeVikDao

internal abstract class RemindersDatabase : RoomDatabase() {
    abstract fun pelbeVikDao(): PelbeVikDao
}
