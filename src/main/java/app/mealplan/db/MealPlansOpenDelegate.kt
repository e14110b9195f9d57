/*
 * Defines the Room schema for a single table, LikedMealPlanDish, with a text dish_id primary key
 * and an integer liked_at, plus the room_master_table row that records the schema identity. Room
 * calls createAllTables on a fresh database, onOpen after each open, onPostMigrate after
 * migrations, and onValidateSchema to compare the live table against the expected shape.
 */
package app.mealplan.db

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.datamealplan.database.MealPlansDatabase_Impl

/**
 * Schema version 1; the first hash passed here must equal the identity_hash value that
 * createAllTables inserts.
 */
class MealPlansOpenDelegate(
    val database: MealPlansDatabase_Impl
) : RoomOpenDelegate(1, "8686e64038cd6e70a0ceed67fc3a4dcc", "d56b9a0cb61631e2abdb166963863235") {

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Starts the database's invalidation tracking on this connection at every open, so table
        // changes can reach observers.
        database.initInvalidationTracker(connection)
    }

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `LikedMealPlanDish` (`dish_id` TEXT NOT NULL, `liked_at` INTEGER NOT NULL, PRIMARY KEY(`dish_id`))"
        )
        // room_master_table is created alongside the entity table so the identity hash can be
        // checked on later opens.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, overwriting it if
        // one already exists.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8686e64038cd6e70a0ceed67fc3a4dcc')"
        )
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers that migrations may leave behind.
        dropFtsSyncTriggers(connection)
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `LikedMealPlanDish`")
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsLikedMealPlanDish = mutableMapOf<String, Column>()
        // dish_id is NOT NULL and sits at position 1 of the primary key, while liked_at uses
        // position 0, meaning it is not part of the key.
        _columnsLikedMealPlanDish["dish_id"] = Column(
            "dish_id", "TEXT", true, 1, null, 1
        )
        _columnsLikedMealPlanDish["liked_at"] = Column(
            "liked_at", "INTEGER", true, 0, null, 1
        )
        // Both sets stay empty because the table declares no foreign keys or indices, so any that
        // are found in the database make validation fail.
        val _foreignKeysLikedMealPlanDish = mutableSetOf<ForeignKey>()
        val _indicesLikedMealPlanDish = mutableSetOf<Index>()
        val _infoLikedMealPlanDish = TableInfo(
            "LikedMealPlanDish", _columnsLikedMealPlanDish, _foreignKeysLikedMealPlanDish,
            _indicesLikedMealPlanDish
        )
        val _existingLikedMealPlanDish = TableInfo.read(connection, "LikedMealPlanDish")
        // TableInfo equality compares columns, foreign keys and indices, so any difference, such
        // as liked_at becoming nullable, fails with both descriptions in the message.
        return if ((_infoLikedMealPlanDish != _existingLikedMealPlanDish)) {
            ValidationResult(
                false,
                ("LikedMealPlanDish(com.jalvivo.obvibex.datamealplan.database.entities.LikedMealPlanDishEntity).\n"
                        + " Expected:\n" + _infoLikedMealPlanDish + "\n" + " Found:\n"
                        + _existingLikedMealPlanDish)
            )
        } else {
            ValidationResult(true, null)
        }
    }
}
