/*
 * Defines a Room database whose three abstract accessors supply the ItemSyncer, PromoProductDao
 * and AccessHistoryDao instances used for stored data.
 */
package com.jalvivo.obvibex.alrero.database

import androidx.room.RoomDatabase
import app.purchases.dao.ItemSyncer
import app.storage.dao.AccessHistoryDao
import app.storage.dao.PromoProductDao

internal abstract class PurchasesDatabase : RoomDatabase() {

    abstract fun purchaseDao(): ItemSyncer

    abstract fun promoProductDao(): PromoProductDao

    abstract fun accessHistoryDao(): AccessHistoryDao
}
