package com.jalvivo.obvibex.datatrainings.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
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

    class CreationCallback : AutoMigrationSpec

    /** The spec run after the 29-to-30 step has recreated the views. */
    class ViewsCallback : AutoMigrationSpec

    /** The spec run after the 41-to-42 step has recreated the views. */
    class ViewsCallback41 : AutoMigrationSpec

    /** The specs run after the 15-to-16, 18-to-19 and 24-to-25 steps have recreated the views. */
    class ViewRebuilder15To16 : AutoMigrationSpec

    class ViewRebuilder18To19 : AutoMigrationSpec

    class ViewRebuilder24To25 : AutoMigrationSpec
}
