package app.trainings.dao

import androidx.room.RoomDatabase

/** DistanceDao over the trainings database; TrainingsDatabase_Impl makes one and keeps it. */
class WorkoutProgressDaoImpl(private val database: RoomDatabase) : DistanceDao
