/*
 * Declares the Room database type that exposes one progress-state DAO under two accessor names.
 */
package com.jalvivo.obvibex.datacbt.database

import androidx.room.RoomDatabase
import app.persistence.state.ProgressStateDao

abstract class BraroRioDatabase : RoomDatabase() {
    abstract fun chapterStatesDao(): ProgressStateDao

    /** The repository's name for [chapterStatesDao]. */
    fun dao(): ProgressStateDao = chapterStatesDao()
}
