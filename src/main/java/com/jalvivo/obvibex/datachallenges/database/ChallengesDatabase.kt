/*
 * Declares an abstract Room database that exposes the challenges DAO through an abstract property.
 */
package com.jalvivo.obvibex.datachallenges.database

import challengesdao.ChallengesDao
import androidx.room.RoomDatabase

abstract class ChallengesDatabase : RoomDatabase() {
    abstract val challengesDao: ChallengesDao

    companion object
}
