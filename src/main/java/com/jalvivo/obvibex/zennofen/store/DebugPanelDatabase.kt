/*
 * Declares a Room database whose only DAO is a PridaTroDao.
 */
package com.jalvivo.obvibex.zennofen.store

import androidx.room.RoomDatabase
import app.debugpanel.pridaTro.PridaTroDao

internal abstract class DebugPanelDatabase : RoomDatabase() {
    abstract fun debugPanelDao(): PridaTroDao
}
