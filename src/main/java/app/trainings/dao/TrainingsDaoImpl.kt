package app.trainings.dao

import androidx.room.RoomDatabase

/** TrainingDao over the trainings database; TrainingsDatabase_Impl makes one and keeps it. */
class TrainingsDaoImpl(private val database: RoomDatabase) : TrainingDao
