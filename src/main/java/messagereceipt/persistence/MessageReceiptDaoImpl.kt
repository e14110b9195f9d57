/*
 * Implements the receipt DAO on the given ChatClientDatabase_Impl. The constructor builds two
 * reusable pieces, an insert adapter and a shared delete-all statement, which insertReceipts and
 * clearReceipts use. deleteReceipts compiles a new statement on every call because its placeholder
 * count varies. Each write goes through CoroutinesRoom.execute and runs inside an explicit begin,
 * setTransactionSuccessful, end transaction. selectLatestReceipts binds its limit to a pooled
 * query, reads rows through a cancellable cursor and maps each row to a MessageReceiptRequest.
 */
package messagereceipt.persistence

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.ui.typing.MessageReceiptRequest
import io.getstream.chat.android.client.persistence.db.ChatClientDatabase_Impl
import java.util.Date
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST"])
public class MessageReceiptDaoImpl(database: ChatClientDatabase_Impl) : MessageReceiptDao {
    /**
     * Database that every call runs against and whose transactions each write opens.
     */
    private val __db: ChatClientDatabase_Impl

    /**
     * Created once in init and reused by every insertReceipts call; it binds each receipt in the
     * list to the INSERT OR REPLACE statement it defines.
     */
    private val __insertionAdapterOfMessageReceiptRequest: EntityInsertionAdapter<MessageReceiptRequest>

    /**
     * Pooled delete-all statement; callers must acquire it and release it afterwards, as
     * clearReceipts does in its outer finally.
     */
    private val __preparedStmtOfClearReceipts: SharedSQLiteStatement

    init {
        this.__db = database
        this.__insertionAdapterOfMessageReceiptRequest = object :
                EntityInsertionAdapter<MessageReceiptRequest>(database) {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `message_receipt` (`cid`,`messageId`,`receiptType`,`createdAt`) VALUES (?,?,?,?)"

            // Parameter indexes follow the column order of the INSERT: 1 is cid, 2 is messageId, 3
            // is receiptType taken from the entity's type, and 4 is createdAt as epoch
            // milliseconds.
            protected override fun bind(statement: SupportSQLiteStatement, entity: MessageReceiptRequest) {
                statement.bindString(1, entity.cid)
                statement.bindString(2, entity.messageId)
                statement.bindString(3, entity.type)
                val _tmp: Long? = entity.createdAt.time
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
            }
        }
        this.__preparedStmtOfClearReceipts = object : SharedSQLiteStatement(database) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM message_receipt"
                return _query
            }
        }
    }

    public override suspend fun insertReceipts(receipts: ArrayList<MessageReceiptRequest>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // The whole list goes in one transaction, so the batch is all-or-nothing: an exception
            // skips setTransactionSuccessful, and endTransaction then rolls back every row.
            __db.beginTransaction()
            try {
                __insertionAdapterOfMessageReceiptRequest.insert(receipts)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteReceipts(ids: ArrayList<String>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // One placeholder per id, so the statement is built for each call
            val _stringBuilder: StringBuilder = StringUtil.newStringBuilder()
            _stringBuilder.append("DELETE FROM message_receipt WHERE messageId IN (")
            val _inputSize: Int = ids.size
            // For three ids this yields "DELETE FROM message_receipt WHERE messageId IN (?,?,?)",
            // and the loop below binds the ids to indexes 1 to 3 in list order.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
            _stringBuilder.append(")")
            val _sql: String = _stringBuilder.toString()
            val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
            // SQLite parameter indexes start at 1.
            var _argIndex: Int = 1
            for (_item: String in ids) {
                _stmt.bindString(_argIndex, _item)
                _argIndex++
            }
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun clearReceipts(): Unit = CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
        public override fun call() {
            // Acquiring marks the shared statement as in use; the outer finally hands it back even
            // when the transaction throws, so later calls can reuse it.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfClearReceipts.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfClearReceipts.release(_stmt)
            }
        }
    })

    public override suspend fun selectLatestReceipts(limit: Int): List<MessageReceiptRequest> {
        // Sorting by createdAt ascending returns the oldest receipts first, and LIMIT caps the row
        // count; in SQLite a negative LIMIT removes the cap.
        val _sql: String = "SELECT * FROM message_receipt ORDER BY createdAt ASC LIMIT ?"
        // Pooled query with one argument slot, which must be released exactly once; the finally in
        // call, or finalize below, does that.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, limit.toLong())
        // Passed both to execute and to the query, so cancelling the coroutine can also cancel the
        // running cursor.
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<MessageReceiptRequest>> {
            // Set once call has released the statement; finalize reads it and may run on another
            // thread, which is why it is volatile.
            @Volatile
            private var _released: Boolean = false

            public override fun call(): List<MessageReceiptRequest> {
                val _cursor: Cursor = DBUtil.query(__db, _statement, false, _cancellationSignal)
                try {
                    // Column indexes are looked up once by name and throw if a column is missing;
                    // the receiptType column feeds the entity's type.
                    val _cursorIndexOfCid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cid")
                    val _cursorIndexOfMessageId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "messageId")
                    val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "receiptType")
                    val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "createdAt")
                    val _result: MutableList<MessageReceiptRequest> =
                            ArrayList<MessageReceiptRequest>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: MessageReceiptRequest
                        val _tmpCid: String
                        _tmpCid = _cursor.getString(_cursorIndexOfCid)
                        val _tmpMessageId: String
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                        val _tmpType: String
                        _tmpType = _cursor.getString(_cursorIndexOfType)
                        val _tmpCreatedAt: Date
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        // A NULL createdAt cannot become the non-null Date, so the whole read
                        // fails with IllegalStateException instead of skipping that row.
                        if (_tmp == null) {
                            throw IllegalStateException("Expected non-null java.util.Date, but it was null.")
                        } else {
                            _tmpCreatedAt = Date(_tmp)
                        }
                        // Arguments go in the order cid, type, messageId, createdAt, which differs
                        // from the column order in the INSERT.
                        _item = MessageReceiptRequest(_tmpCid, _tmpType, _tmpMessageId,
                                _tmpCreatedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closes the cursor and returns the query to the pool, whether mapping
                    // succeeded or threw.
                    _cursor.close()
                    _released = true
                    _statement.release()
                }
            }

            // Releases the pooled query if the callable is collected before call has released it,
            // for example when call never ran.
            protected fun finalize() {
                if (!_released) {
                    _statement.release()
                }
            }
        })
    }
}
