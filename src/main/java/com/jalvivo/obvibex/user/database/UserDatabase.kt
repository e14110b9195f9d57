/*
 * Abstract Room database exposing DAOs for users and agreements. The three nested empty
 * AutoMigrationSpec classes add no rename or delete steps to their migrations.
 */
package com.jalvivo.obvibex.user.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import user.database.dao.AgreementDao
import user.database.dao.UserDao

abstract class UserDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun agreementDao(): AgreementDao

    class UserDatabaseAdapterOne :
        AutoMigrationSpec

    class UserDatabaseAdapterTwo :
        AutoMigrationSpec

    class UserDatabaseAdapterThree :
        AutoMigrationSpec
}
