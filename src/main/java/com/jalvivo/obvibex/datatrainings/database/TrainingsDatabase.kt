package com.jalvivo.obvibex.datatrainings.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import app.database.queries.LocalizedTablesDao
import app.database.queries.ProgramSyncTask
import app.database.queries.ProgressSessionDao
import app.database.queries.SyncRunner
import app.database.queries.TrainingDataSyncer
import app.database.queries.TrainingRelationsWriter

abstract class TrainingsDatabase : RoomDatabase() {
    /** The activity history: days and their activities. */
    abstract fun fitnessDao(): TrainingRelationsWriter

    /** Collections, workout previews and page filters. */
    abstract fun collectionsDao(): TrainingDataSyncer

    /** Training groups and their collections. */
    abstract fun settingsDao(): ProgramSyncTask

    /** Program progress rows and sessions. */
    abstract fun soundDao(): ProgressSessionDao

    /** The main DAO: workouts, phases, exercises, sounds, programs and the offline index. */
    abstract fun trainingsDao(): SyncRunner

    /** The localized content: coach sounds and the clears of the content-language tables. */
    abstract fun localizeTableRunner(): LocalizedTablesDao

    /** The localized workout rows (the same DAO as localizeTableRunner). */
    fun localizeWorkoutRunner(): LocalizedTablesDao = localizeTableRunner()

    /** The localized program rows (the same DAO as localizeTableRunner). */
    fun localizeProgramRunner(): LocalizedTablesDao = localizeTableRunner()

    /** Training groups and their collections: the groups DAO is settingsDao's. */
    fun groupsDao(): ProgramSyncTask = settingsDao()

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
