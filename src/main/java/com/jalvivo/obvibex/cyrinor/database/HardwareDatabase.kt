/*
 * Declares a Room database that exposes one DAO for assigned hardware records.
 */
package com.jalvivo.obvibex.cyrinor.database

import androidx.room.RoomDatabase
import app.hardware.store.AssignedHardwareDao

public abstract class HardwareDatabase : RoomDatabase() {
    public abstract fun hardwareDao(): AssignedHardwareDao
}
