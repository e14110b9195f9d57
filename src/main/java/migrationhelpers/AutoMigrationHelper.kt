package migrationhelpers

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

/**
 * Starts the list of migrations a generated database's createAutoMigrations returns; the database
 * adds its own migrations to it. The specs are named by the parameter name the caller passes.
 */
object AutoMigrationHelper {
    fun createList(
        name: String,
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): MutableList<Migration> = mutableListOf()
}
