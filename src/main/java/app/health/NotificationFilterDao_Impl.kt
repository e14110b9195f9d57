/*
 * Implements NotificationFilterDao over band_notifications_filter. The filter's type is stored as
 * its name text and the allowed flag as 1 or 0. The bind step on one side, and getAllFilters with
 * toNotificationsType on the other, are the two halves of that mapping and must stay in step.
 * Inserts run as a write transaction through FilterInsertLambda, which uses this class's
 * __insertionAdapter. Reads run read-only with no transaction and build the full list in one pass.
 */
package app.health

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.wearable.health.IxviBexFilterEntity
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

@Suppress("LocalVariableName")
public class NotificationFilterDao_Impl(
    __db: RoomDatabase,
) : NotificationFilterDao() {
    val __db: RoomDatabase

    val __insertionAdapter: EntityInsertAdapter<IxviBexFilterEntity>

    init {
        this.__db = __db
        // OR REPLACE means that inserting a filter whose key matches an existing row deletes that
        // row and writes the new one, so the last write wins.
        this.__insertionAdapter =
            object : EntityInsertAdapter<IxviBexFilterEntity>() {
                protected override fun createQuery(): String {
                    val _stmt: String =
                        "INSERT OR REPLACE INTO `band_notifications_filter` (`type_notifications`,`package_name`,`is_allowed`) VALUES (?,?,?)"
                    return _stmt
                }

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: IxviBexFilterEntity,
                ) {
                    // This when has no else branch, so adding a NotificationsType constant fails
                    // to compile until it gets a string here. toNotificationsType must gain the
                    // same string, or reading it back throws.
                    val _tmp: String = when (entity.typeOfNotifications) {
                        NotificationsType.OBVIBEX -> "OBVIBEX"
                        NotificationsType.TWITTER -> "TWITTER"
                        NotificationsType.FACEBOOK -> "FACEBOOK"
                        NotificationsType.MESSENGER -> "MESSENGER"
                        NotificationsType.WHATSAPP -> "WHATSAPP"
                        NotificationsType.LINKEDIN -> "LINKEDIN"
                        NotificationsType.INSTAGRAM -> "INSTAGRAM"
                        NotificationsType.SKYPE -> "SKYPE"
                        NotificationsType.VIBER -> "VIBER"
                        NotificationsType.GMAIL -> "GMAIL"
                        NotificationsType.CALL -> "CALL"
                        NotificationsType.SMS -> "SMS"
                        NotificationsType.OTHER -> "OTHER"
                    }
                    statement.bindText(1, _tmp)
                    statement.bindText(2, entity.packageName)
                    // Stored as 1 for allowed and 0 otherwise. The read side treats any nonzero
                    // value as allowed.
                    val _tmp_1: Int = if (entity.isAllowed) 1 else 0
                    statement.bindLong(3, _tmp_1.toLong())
                }
            }
    }

    public override suspend fun insertFilter(filter: IxviBexFilterEntity): Unit =
        performSuspending(__db, false, true, FilterInsertLambda(this, filter))

    public override suspend fun getAllFilters(): List<IxviBexFilterEntity> {
        val _sql: String = "SELECT * FROM band_notifications_filter"
        // Read-only and outside a transaction. An empty table yields an empty list.
        return performSuspending(__db, true, false) {
                _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfNotificationsType: Int = getColumnIndexOrThrow(_stmt, "type_notifications")
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
                val _columnIndexOfAllowed: Int = getColumnIndexOrThrow(_stmt, "is_allowed")
                val _result: MutableList<IxviBexFilterEntity> = mutableListOf<IxviBexFilterEntity>()
                while (_stmt.step()) {
                    val _item: IxviBexFilterEntity
                    val _tmpNotificationsType: NotificationsType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfNotificationsType)
                    // A stored type string with no matching constant throws
                    // IllegalArgumentException and aborts the whole read, not just that row.
                    _tmpNotificationsType = _tmp.toNotificationsType()
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpAllowed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfAllowed).toInt()
                    // Example: a stored 0 reads as false, while 1 or 2 read as true.
                    _tmpAllowed = _tmp_1 != 0
                    _item = IxviBexFilterEntity(typeOfNotifications = _tmpNotificationsType, packageName =
                            _tmpPackageName, isAllowed = _tmpAllowed)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Holds an always-empty list of KClass values, exposed to Java as a static getter.
     */
    object FilterEmptyListProvider {
        @JvmStatic
        val emptyList: List<kotlin.reflect.KClass<out Any>> = emptyList()
    }

    /**
     * Inverse of the mapping in bind: each exact, case-sensitive constant name maps to its
     * constant. Example: "SMS" gives NotificationsType.SMS, while "sms" reaches the else branch
     * and throws.
     */
    fun String.toNotificationsType(): NotificationsType = when (this) {
        "OBVIBEX" -> NotificationsType.OBVIBEX
        "TWITTER" -> NotificationsType.TWITTER
        "FACEBOOK" -> NotificationsType.FACEBOOK
        "MESSENGER" -> NotificationsType.MESSENGER
        "WHATSAPP" -> NotificationsType.WHATSAPP
        "LINKEDIN" -> NotificationsType.LINKEDIN
        "INSTAGRAM" -> NotificationsType.INSTAGRAM
        "SKYPE" -> NotificationsType.SKYPE
        "VIBER" -> NotificationsType.VIBER
        "GMAIL" -> NotificationsType.GMAIL
        "CALL" -> NotificationsType.CALL
        "SMS" -> NotificationsType.SMS
        "OTHER" -> NotificationsType.OTHER
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${this}")
    }
}
