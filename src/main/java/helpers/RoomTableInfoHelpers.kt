package helpers

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * Pieces of the challenges database's schema check, each building one part of an expected
 * TableInfo.
 */
object ColumnMapBuilder {
    /** A new, empty column map for one table. */
    fun create(connection: SQLiteConnection, name: String): LinkedHashMap<String, TableInfo.Column> = LinkedHashMap()
}

object ToStringBuilder {
    /** Puts the table's last column into its map and starts the table's foreign key set. */
    fun putAndCollect(map: LinkedHashMap<String, TableInfo.Column>, name: String, column: TableInfo.Column): LinkedHashSet<TableInfo.ForeignKey> {
        map[name] = column
        return LinkedHashSet()
    }
}

object FieldAppender {
    /** Adds the foreign key to the table's set and starts the table's index set. */
    fun addTo(foreignKeys: LinkedHashSet<TableInfo.ForeignKey>, foreignKey: TableInfo.ForeignKey): LinkedHashSet<TableInfo.Index> {
        foreignKeys.add(foreignKey)
        return LinkedHashSet()
    }
}
