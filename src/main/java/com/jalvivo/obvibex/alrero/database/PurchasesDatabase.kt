package com.jalvivo.obvibex.alrero.database

import androidx.room.RoomDatabase
import app.purchases.dao.ItemSyncer
import app.purchases.dao.ItemUploader
import app.purchases.dao.SyncStore

/**
 * Three DAOs share one database: purchases, purchase groups and categories.
 */
abstract class PurchasesDatabase : RoomDatabase() {

    abstract fun purchaseDao(): ItemSyncer

    abstract fun purchaseGroupDao(): SyncStore

    abstract fun categoryDao(): ItemUploader
}
