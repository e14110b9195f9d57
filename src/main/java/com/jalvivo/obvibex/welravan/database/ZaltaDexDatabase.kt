/*
 * Room database whose only accessor returns the ZaltaDexDao.
 */
package com.jalvivo.obvibex.welravan.database

import androidx.room.RoomDatabase
import zaltadex.database.ZaltaDexDao

abstract class ZaltaDexDatabase : RoomDatabase() {
  abstract fun zaltaDexDao(): ZaltaDexDao
}
