/*
 * Declares the Room database type whose only member hands out the challenge progress DAO.
 */
package com.jalvivo.obvibex.datachallengesnew.database

import androidx.room.RoomDatabase
import app.challenges.progress.ChallengesProgressDao

abstract class ChallengesDatabase : RoomDatabase() {
    abstract fun challengesDao(): ChallengesProgressDao
}
