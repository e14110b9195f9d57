package com.jalvivo.obvibex.datawatertracker.database

import androidx.room.RoomDatabase
import data.brirora.BriroRaDao

/**
 * Room supplies the implementation, BriroRaDatabase_Impl, exposing this one DAO.
 */
abstract class BriroRaDatabase : RoomDatabase() {

    abstract fun briroRaDao(): BriroRaDao
}
