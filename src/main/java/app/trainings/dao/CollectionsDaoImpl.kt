package app.trainings.dao

import androidx.room.RoomDatabase

/** ProgressDao over the trainings database; TrainingsDatabase_Impl makes one and keeps it. */
class CollectionsDaoImpl(private val database: RoomDatabase) : ProgressDao
