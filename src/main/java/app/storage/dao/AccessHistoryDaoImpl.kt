/*
 * Stores and reads access-history rows in the AccessHistoryEntry table through Room's suspending
 * connection helper. insert passes the entity to a nested insert adapter, which binds id, type and
 * date into an insert-or-replace statement. getAll runs a fixed SELECT and rebuilds each entity
 * column by column. The type column round-trips through the text "FOR_ME", and the date column
 * through formatLocalDate and parseLocalDate, so the write and read paths must stay in step.
 */
package app.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatLocalDate
import app.converters.parseLocalDate
import app.purchase.AccessHistoryEntity
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapHistoryType

internal class AccessHistoryDaoImpl(
    val database: RoomDatabase
) : AccessHistoryDao {

    object EmptyHistoryHolder {
        @JvmStatic
        fun getEmptyList(): List<AccessHistoryEntity> = emptyList()
    }

    val insertionAdapter: AccessHistoryInsertionAdapter =
        AccessHistoryInsertionAdapter()

    override suspend fun insert(entry: AccessHistoryEntity): Unit = run {
        // The false/true flags request a writable connection inside a transaction, so the insert
        // runs atomically.
        performSuspending(database, false, true, { _connection ->
            insertionAdapter.insert(_connection, entry)
        })
    }

    override suspend fun getAll(): List<AccessHistoryEntity> {
        // This read-only call runs without a transaction, so it only reads and never writes.
        val queryResult = performSuspending(
            database,
            true,
            false
        ) { connection ->
            val list = ArrayList<AccessHistoryEntity>()
            val sql =
                "SELECT `AccessHistoryEntry`.`id` AS `id`, `AccessHistoryEntry`.`type` AS `type`, `AccessHistoryEntry`.`last_access_date` AS `last_access_date` FROM AccessHistoryEntry"
            val statement = connection.prepare(sql)
            try {
                while (statement.step()) {
                    // The indexes 0, 1 and 2 follow the column order in the SELECT above, so
                    // reordering that list would shift which value each index reads.
                    val tmpId = statement.getText(0)
                    val tmpType =
                        statement.getText(1).toAccessMapHistoryTypeConverter()
                    // A NULL or unparseable date makes the whole query throw instead of skipping
                    // the row, so one bad row fails all of getAll.
                    val tmpLastAccessedDate = parseLocalDate(
                        (if ((statement.isNull(2)) == true) null else statement.getText(
                            2
                        ))
                    ) ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")

                    list += AccessHistoryEntity(
                        id = tmpId,
                        type = tmpType,
                        lastAccessedDate = tmpLastAccessedDate
                    )
                }
            } finally {
                // The statement is closed even when a conversion throws partway through the rows.
                statement.close()
            }

            list
        }
        return queryResult
    }

    private fun String.toAccessMapHistoryTypeConverter(): AccessMapHistoryType {
        // The only accepted text is "FOR_ME". Any other stored value, such as "for_me", throws and
        // aborts the read.
        if (this != "FOR_ME") {
            throw IllegalArgumentException("Can't convert value to enum, unknown value: $this")
        }
        return AccessMapHistoryType.FOR_ME
    }

    class AccessHistoryInsertionAdapter :
        EntityInsertAdapter<AccessHistoryEntity>() {
        /**
         * Because of OR REPLACE, inserting an entry whose id already exists overwrites that row
         * instead of failing.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `AccessHistoryEntry` (`id`,`type`,`last_access_date`) VALUES (?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: AccessHistoryEntity
        ) {
            statement.bindText(1, entity.id)
            when (entity.type) {
                AccessMapHistoryType.FOR_ME -> {
                    statement.bindText(2, "FOR_ME")
                }
            }
            // If formatLocalDate yields null, NULL is stored. getAll will then throw when it
            // reaches that row.
            val tmpLastAccessedDate: String? =
                formatLocalDate(entity.lastAccessedDate)
            if (tmpLastAccessedDate == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, tmpLastAccessedDate)
            }
        }
    }
}
