package com.jalvivo.obvibex.datatrainings.database

import androidx.room.RoomDatabase
import k5.a_2
import app.trainings.dao.DistanceDao
import app.trainings.dao.ProgressDao
import app.trainings.dao.TrainingDao

abstract class TrainingsDatabase : RoomDatabase() {
    /**
     * Each accessor gives the DAO named by its return type, not by its method name: trainingDao()
     * yields ProgressDao.
     */
    abstract fun trainingDao(): ProgressDao
    abstract fun workoutDao(): DistanceDao
    abstract fun exerciseDao(): TrainingDao

    class CreationCallback : a_2
}
