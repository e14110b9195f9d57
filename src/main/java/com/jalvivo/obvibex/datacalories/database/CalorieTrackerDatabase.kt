/*
 * Abstract Room database exposing CalorieDao through an abstract accessor for Room to implement.
 */
package com.jalvivo.obvibex.datacalories.database

import androidx.room.RoomDatabase
import dao.CalorieDao

abstract class CalorieTrackerDatabase : RoomDatabase() {

    abstract fun calorieDao(): CalorieDao

}
