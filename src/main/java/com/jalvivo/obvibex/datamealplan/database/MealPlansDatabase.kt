/*
 * Room database abstraction that exposes exactly one DAO, mealPlanDao.
 */
package com.jalvivo.obvibex.datamealplan.database

import androidx.room.RoomDatabase
import obsaria.storage.LikedMealPlanDishDao as LikedMealPlanDao

abstract class MealPlansDatabase : RoomDatabase() {

    abstract fun mealPlanDao(): LikedMealPlanDao
}
