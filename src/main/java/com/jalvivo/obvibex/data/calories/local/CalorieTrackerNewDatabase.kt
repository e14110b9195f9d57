/*
 * Abstract Room database whose only member exposes the calorie tracker DAO.
 */
package com.jalvivo.obvibex.data.calories.local

import androidx.room.RoomDatabase
import app.calories2.CalorieTrackerDao

abstract class CalorieTrackerNewDatabase : RoomDatabase() {
    abstract fun calorieTrackerDao(): CalorieTrackerDao
}
