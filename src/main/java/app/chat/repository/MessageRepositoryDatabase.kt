/*
 * Implements MessageRepository on top of a Room ChatDatabase, reading and writing messages,
 * reactions, attachments and drafts. Most suspend methods hand CoroutinesRoom.execute a callable
 * that receives this repository and either a RoomSQLiteQuery already bound here or the raw
 * arguments, from which the callable builds its own SQL. The two relation loaders fill
 * caller-supplied ArrayMaps keyed by message id, and they split the work whenever there are more
 * than 999 keys. The blocking methods open their own transactions on the same database, and
 * deleteAttachmentsForMessages wraps all of its chunked batch deletes in one outer transaction.
 * The converters and statement adapters are created once, when the repository is constructed, and
 * are shared by every call.
 */
package app.chat.repository

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.query
import android.database.Cursor
import android.os.CancellationSignal
import attachment.AttachmentInnerEntity
import app.chat.attachment.UploadStateEntity
import converter.AttachmentConverter
import converter.ChannelConverter
import chat.converters.DateConverter
import converter.DraftConverter
import converter.MapConverters
import converter.PollConverter
import converter.ReactionConverter
import chat.converters.ReactionGroupMapConverter
import chat.converters.SyncStatusConverter
import converter.UserConverter
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import java.util.Date
import search.filter.LevenshteinMapper
import reaction.ReactionEntity
import androidx.room.util.getColumnIndex

/**
 * Every query, statement and transaction below goes through this single ChatDatabase. The adapters
 * receive it at construction time, and the message-side adapters also receive the repository
 * itself.
 */
class MessageRepositoryDatabase(
    val database: ChatDatabase,
) : MessageRepository {
    val reactionConverter: ReactionConverter = ReactionConverter()

    val attachmentConverter: AttachmentConverter = AttachmentConverter()

    /**
     * Both relation loaders use this converter to turn the extraData JSON text column into a map.
     * A null result from it aborts the load.
     */
    val mapConverter: MapConverters = MapConverters()

    val draftConverter: DraftConverter = DraftConverter()

    val pollConverter: PollConverter = PollConverter()

    val userConverter: UserConverter = UserConverter()

    val channelConverter: ChannelConverter = ChannelConverter()

    val reactionGroupMapConverter: ReactionGroupMapConverter = ReactionGroupMapConverter()

    /**
     * The message-side adapters get both this repository and the database, while the reaction and
     * attachment-delete adapters further down get only the database.
     */
    val __insertAdapterOfMessageEntity =
        MessageInsertAdapter(database = this, chatDatabase = database)

    val __updateAdapterOfAttachmentInnerEntity =
        AttachmentInnerEntityInsertionAdapter(database = this, chatDatabase = database)

    val __upsertAdapterOfMessageEntity =
        MessageUpsertAdapter(database = this, chatDatabase = database)

    val __deleteAdapterOfMessageEntity =
        MessageDeleteAdapter(database = this, chatDatabase = database)

    /**
     * updateMessageState borrows its statement from this adapter with acquire, fills it through
     * the adapter and hands it back with release.
     */
    val __deleteAdapterOfMessageStateUpdate =
        MessageClearAdapter(database = this, chatDatabase = database)

    val __insertAdapterOfReactionEntity =
        ReactionInsertAdapter(chatDatabase = database)

    val __updateAdapterOfReactionEntity =
        ReactionUpdateAdapter(chatDatabase = database)

    val __deleteAdapterOfReactionEntity =
        ReactionDeleteAdapter(chatDatabase = database)

    val __upsertAdapterOfReactionEntity =
        ReactionUpsertAdapter(chatDatabase = database)

    val __deleteAdapterOfAttachmentInnerEntity =
        AttachmentDeleteAdapter(chatDatabase = database)

    /**
     * No SQL is bound here. The cid and parentId go to the callable unchanged, and the true flag
     * runs it inside a transaction without a cancellation signal.
     */
    override suspend fun getDraftsByCidAndParent(cid: String, parentId: String):
            List<DraftMessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            DraftsByCidAndParentCallable(this@MessageRepositoryDatabase, cid, parentId)
        )

    /**
     * The sort key is createdAt, falling back to createdLocallyAt only when createdAt is NULL. For
     * example, an unsent message with createdLocallyAt 9000 sorts ahead of a sent one with
     * createdAt 8000. Rows come newest first, with at most limit rows returned.
     */
    override suspend fun getLatestMessagesByCid(cid: String, limit: Int):
            List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            CancellationSignal(),
            LatestMessagesByCidCallable(
                this@MessageRepositoryDatabase,
                androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT * from stream_chat_message WHERE cid = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?",
                    2
                ).also { _statement ->
                    _statement.bindString(1, cid)
                    _statement.bindLong(2, limit.toLong())
                }
            )
        )
    /**
     * The false flag runs this lookup outside a transaction, unlike the time-ordered message
     * queries, which pass true.
     */
    override suspend fun getMessagesByPollId(pollId: String): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            false,
            CancellationSignal(),
            MessagesByPollIdCallable(
                this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT * FROM stream_chat_message WHERE pollId = ?",
                    1
                ).also { _statement -> _statement.bindString(1, pollId) })
        )
    /**
     * The sync status is stored as an integer code, so it is converted with statusCode before
     * binding. This is the inverse of syncStatusOf, which the reaction loader uses. Ids come out
     * oldest first by the same createdAt/createdLocallyAt key.
     */
    override suspend fun getMessageIdsBySyncStatus(syncStatus: SyncStatus):
            List<String> =
        androidx.room.CoroutinesRoom.execute(
            database,
            false,
            CancellationSignal(),
            MessageIdsBySyncStatusCallable(
                this@MessageRepositoryDatabase,
                androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT id FROM stream_chat_message WHERE syncStatus = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?",
                    2
                ).also { _statement ->
                    _statement.bindLong(1, SyncStatusConverter.statusCode(syncStatus).toLong())
                    // A negative LIMIT returns all rows.
                    _statement.bindLong(2, -1)
                }
            )
        )
    /**
     * Fills each list in _map with the attachment rows whose messageId equals its key. The caller
     * must put every wanted message id into the map beforehand, each with a list, and rows are
     * only appended. Keys that match no row keep their lists unchanged.
     */
    fun loadAttachmentsByMessageIds(_map: androidx.collection.ArrayMap<String, ArrayList<AttachmentInnerEntity>>):
            Unit {
        // With no keys there is nothing to look up, so no query is run and no empty IN () clause
        // is ever built.
        if (_map.keys.isEmpty()) {
            return
        }
        // Above 999 keys, recursiveFetchArrayMap calls this method again on sub-maps of at most
        // 999 entries and merges them back, so each IN list stays within SQLite's classic
        // 999-parameter limit. For example, 2500 keys become three calls. Each sub-map is under
        // the threshold, so the recursion stops after one level.
        if (_map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(_map, true) { _tmpMap ->
                loadAttachmentsByMessageIds(_tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage` FROM `attachment_inner_entity` WHERE `messageId` IN (")
        val _inputSize: Int = _map.size
        // Appends one "?" per key, separated by commas. For example, 3 keys produce "IN (?,?,?)",
        // and _argCount is 3 to match.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // SQLite parameters are 1-based, so binding starts at index 1 and follows the map's key
        // iteration order.
        for (_item: String in _map.keys) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        // The cursor is closed in the finally below on every exit, including the early return and
        // an exception thrown by the extraData conversion.
        val _cursor: Cursor = query(database, _statement, false)
        try {
            // If the result has no messageId column, getColumnIndex yields -1 and the method
            // returns with no list filled.
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "messageId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_itemKeyIndex)
                // A row is attached only when its messageId is a key of _map. A null list here
                // means the key is absent and the row is dropped.
                val _tmpRelation: ArrayList<AttachmentInnerEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: AttachmentInnerEntity
                    val _tmpId: String
                    // Columns are read by position, and indices 0 to 22 follow the order of the
                    // SELECT list above. Adding or reordering a column there requires shifting
                    // every index below.
                    _tmpId = _cursor.getString(0)
                    val _tmpMessageId: String
                    _tmpMessageId = _cursor.getString(1)
                    val _tmpAuthorName: String?
                    if (_cursor.isNull(2)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = _cursor.getString(2)
                    }
                    val _tmpTitleLink: String?
                    if (_cursor.isNull(3)) {
                        _tmpTitleLink = null
                    } else {
                        _tmpTitleLink = _cursor.getString(3)
                    }
                    val _tmpAuthorLink: String?
                    if (_cursor.isNull(4)) {
                        _tmpAuthorLink = null
                    } else {
                        _tmpAuthorLink = _cursor.getString(4)
                    }
                    val _tmpThumbUrl: String?
                    if (_cursor.isNull(5)) {
                        _tmpThumbUrl = null
                    } else {
                        _tmpThumbUrl = _cursor.getString(5)
                    }
                    val _tmpImageUrl: String?
                    if (_cursor.isNull(6)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _cursor.getString(6)
                    }
                    val _tmpAssetUrl: String?
                    if (_cursor.isNull(7)) {
                        _tmpAssetUrl = null
                    } else {
                        _tmpAssetUrl = _cursor.getString(7)
                    }
                    val _tmpOgUrl: String?
                    if (_cursor.isNull(8)) {
                        _tmpOgUrl = null
                    } else {
                        _tmpOgUrl = _cursor.getString(8)
                    }
                    val _tmpMimeType: String?
                    if (_cursor.isNull(9)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _cursor.getString(9)
                    }
                    val _tmpFileSize: Int
                    // fileSize is read without a null check because the entity field is a
                    // non-nullable Int.
                    _tmpFileSize = _cursor.getInt(10)
                    val _tmpTitle: String?
                    if (_cursor.isNull(11)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _cursor.getString(11)
                    }
                    val _tmpText: String?
                    if (_cursor.isNull(12)) {
                        _tmpText = null
                    } else {
                        _tmpText = _cursor.getString(12)
                    }
                    val _tmpType: String?
                    if (_cursor.isNull(13)) {
                        _tmpType = null
                    } else {
                        _tmpType = _cursor.getString(13)
                    }
                    val _tmpImage: String?
                    if (_cursor.isNull(14)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _cursor.getString(14)
                    }
                    val _tmpName: String?
                    if (_cursor.isNull(15)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(15)
                    }
                    val _tmpFallback: String?
                    if (_cursor.isNull(16)) {
                        _tmpFallback = null
                    } else {
                        _tmpFallback = _cursor.getString(16)
                    }
                    val _tmpUploadFilePath: String?
                    if (_cursor.isNull(17)) {
                        _tmpUploadFilePath = null
                    } else {
                        _tmpUploadFilePath = _cursor.getString(17)
                    }
                    // Height and width stay nullable Ints, so a missing dimension is kept distinct
                    // from 0.
                    val _tmpOriginalHeight: Int?
                    if (_cursor.isNull(18)) {
                        _tmpOriginalHeight = null
                    } else {
                        _tmpOriginalHeight = _cursor.getInt(18)
                    }
                    val _tmpOriginalWidth: Int?
                    if (_cursor.isNull(19)) {
                        _tmpOriginalWidth = null
                    } else {
                        _tmpOriginalWidth = _cursor.getInt(19)
                    }
                    val _tmp: String?
                    if (_cursor.isNull(20)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(20)
                    }
                    val _tmpExtraData: Map<String, Any?>
                    // extraData is stored as JSON text in column 20. If the converter returns null
                    // for it, the whole load fails with IllegalStateException instead of skipping
                    // that one row.
                    val _tmp_1: Map<String, Any?>? = mapConverter.jsonToMap(_tmp)
                    if (_tmp_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                    } else {
                        _tmpExtraData = _tmp_1
                    }
                    val _tmpStateEntity: UploadStateEntity?
                    if (_cursor.isNull(21) && _cursor.isNull(22)) {
                        _tmpStateEntity = null
                    } else {
                        val _tmpStatusCode: Int
                        _tmpStatusCode = _cursor.getInt(21)
                        val _tmpErrorMessage: String?
                        if (_cursor.isNull(22)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _cursor.getString(22)
                        }
                        _tmpStateEntity = UploadStateEntity(_tmpStatusCode, _tmpErrorMessage)
                    }
                    // The arguments are positional and must follow AttachmentInnerEntity's
                    // parameter order. The upload state comes before extraData here, which is the
                    // reverse of the column order.
                    _item_1 = AttachmentInnerEntity(
                        _tmpId,
                        _tmpMessageId,
                        _tmpAuthorName,
                        _tmpTitleLink,
                        _tmpAuthorLink,
                        _tmpThumbUrl,
                        _tmpImageUrl,
                        _tmpAssetUrl,
                        _tmpOgUrl,
                        _tmpMimeType,
                        _tmpFileSize,
                        _tmpTitle,
                        _tmpText,
                        _tmpType,
                        _tmpImage,
                        _tmpName,
                        _tmpFallback,
                        _tmpUploadFilePath,
                        _tmpOriginalHeight,
                        _tmpOriginalWidth,
                        _tmpStateEntity,
                        _tmpExtraData,
                    )
                    // Rows are appended in cursor order. The query has no ORDER BY, so the order
                    // within each list is whatever SQLite returns.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Works like loadAttachmentsByMessageIds but reads stream_chat_reaction. It has the same
     * empty-map return, the same 999-key split and the same rule that only keys already in _map
     * receive rows.
     */
    fun loadReactionsByMessageIds(_map: androidx.collection.ArrayMap<String, ArrayList<ReactionEntity>>): Unit {
        if (_map.keys.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(_map, true) { _tmpMap ->
                loadReactionsByMessageIds(_tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `messageId`,`userId`,`type`,`score`,`createdAt`,`createdLocallyAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`skipPush`,`emojiCode`,`extraData`,`syncStatus`,`id` FROM `stream_chat_reaction` WHERE `messageId` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(database, _statement, false)
        try {
            // A missing messageId column ends the load with nothing filled, and the cursor is
            // still closed by the finally.
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "messageId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<ReactionEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ReactionEntity
                    val _tmpMessageId: String
                    // messageId, userId and type are read without null checks because the entity
                    // treats them as required strings.
                    _tmpMessageId = _cursor.getString(0)
                    val _tmpUserId: String
                    _tmpUserId = _cursor.getString(1)
                    val _tmpType: String
                    _tmpType = _cursor.getString(2)
                    val _tmpScore: Int
                    _tmpScore = _cursor.getInt(3)
                    val _tmpCreatedAt: Date?
                    val _tmp: Long?
                    if (_cursor.isNull(4)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getLong(4)
                    }
                    // Timestamps are stored as epoch milliseconds. A NULL column passes null into
                    // millisToDate, and the same pattern repeats for the next three dates.
                    _tmpCreatedAt = DateConverter.millisToDate(_tmp)
                    val _tmpCreatedLocallyAt: Date?
                    val _tmp_1: Long?
                    if (_cursor.isNull(5)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getLong(5)
                    }
                    _tmpCreatedLocallyAt = DateConverter.millisToDate(_tmp_1)
                    val _tmpUpdatedAt: Date?
                    val _tmp_2: Long?
                    if (_cursor.isNull(6)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getLong(6)
                    }
                    _tmpUpdatedAt = DateConverter.millisToDate(_tmp_2)
                    val _tmpDeletedAt: Date?
                    val _tmp_3: Long?
                    if (_cursor.isNull(7)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getLong(7)
                    }
                    _tmpDeletedAt = DateConverter.millisToDate(_tmp_3)
                    val _tmpEnforceUnique: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _cursor.getInt(8)
                    // Booleans are stored as integers, so 0 maps to false and any other value,
                    // such as 1, maps to true. skipPush below follows the same rule.
                    _tmpEnforceUnique = _tmp_4 != 0
                    val _tmpSkipPush: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _cursor.getInt(9)
                    _tmpSkipPush = _tmp_5 != 0
                    val _tmpEmojiCode: String?
                    if (_cursor.isNull(10)) {
                        _tmpEmojiCode = null
                    } else {
                        _tmpEmojiCode = _cursor.getString(10)
                    }
                    val _tmp_6: String?
                    if (_cursor.isNull(11)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _cursor.getString(11)
                    }
                    val _tmpExtraData: Map<String, Any?>
                    val _tmp_8: Map<String, Any?>? = mapConverter.jsonToMap(_tmp_6)
                    if (_tmp_8 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                    } else {
                        _tmpExtraData = _tmp_8
                    }
                    val _tmpSyncStatus: SyncStatus
                    val _tmp_7: Int
                    _tmp_7 = _cursor.getInt(12)
                    // The stored integer code is turned back into a SyncStatus, the reverse of the
                    // statusCode conversion used when querying by status.
                    _tmpSyncStatus = SyncStatusConverter.syncStatusOf(_tmp_7)
                    _item_1 = ReactionEntity(
                        _tmpMessageId,
                        _tmpUserId,
                        _tmpType,
                        _tmpScore,
                        _tmpCreatedAt,
                        _tmpCreatedLocallyAt,
                        _tmpUpdatedAt,
                        _tmpDeletedAt,
                        _tmpEnforceUnique,
                        _tmpSkipPush,
                        _tmpEmojiCode,
                        _tmpExtraData,
                        _tmpSyncStatus,
                    )
                    // id is the last selected column and is not a constructor parameter, so it is
                    // assigned after the entity is built.
                    _item_1.id = _cursor.getInt(13)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * A blocking delete of the attachments for one batch of message ids, run in its own
     * transaction. When deleteAttachmentsForMessages calls it, that transaction is nested inside
     * the outer one. The caller keeps the list within 999 ids.
     */
    fun deleteAttachmentsBatch(messageIds: List<String>): Unit {
        // Fails fast if a suspending Room transaction is active, because this method starts a
        // blocking one on the calling thread.
        database.assertNotSuspendingTransaction()
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM attachment_inner_entity WHERE messageId in (")
        val _inputSize: Int = messageIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The statement is compiled on every call because the number of placeholders changes with
        // the batch size.
        val _stmt: SupportSQLiteStatement = database.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item: String in messageIds) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        // Binding happens before the transaction opens, so only the executeUpdateDelete call runs
        // inside it.
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Despite the parameter name, the list holds draft entities. The callable inserts them inside
     * a transaction.
     */
    override suspend fun insertDrafts(users: List<DraftMessageEntity>): Unit =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            InsertDraftsCallable(this@MessageRepositoryDatabase, users)
        )
    override suspend fun getAllDrafts(): List<DraftMessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            AllDraftsCallable(this@MessageRepositoryDatabase)
        )

    /**
     * The insertion runs in the callable inside a transaction, so either the whole list is written
     * or none of it is.
     */
    override suspend fun insertMessages(messageEntities: ArrayList<MessageEntity>): Unit =
        androidx.room.CoroutinesRoom.execute(database, true, InsertMessagesCallable(this@MessageRepositoryDatabase, messageEntities))
    /**
     * Returns only drafts with no parentId for the channel, read outside a transaction.
     */
    override suspend fun getRootDrafts(cid: String): List<DraftMessageEntity> =
        androidx.room.CoroutinesRoom.execute(database, false, CancellationSignal(), RootDraftsCallable(this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_draft_message_entity WHERE cid = ? AND parentId IS NULL", 1).also { _statement -> _statement.bindString(1, cid) }))
    /**
     * Upserts the list inside one transaction through the callable, which is given this
     * repository.
     */
    override suspend fun upsertMessages(messageEntities: ArrayList<MessageEntity>): Unit =
        androidx.room.CoroutinesRoom.execute(database, true, UpsertMessagesCallable(this@MessageRepositoryDatabase, messageEntities))
    /**
     * The comparison is strict, so a message stamped exactly at date is left out.
     * getMessagesBeforeOrEqual uses <= instead. A row qualifies if either timestamp is earlier.
     * For example, with createdAt 5000, createdLocallyAt 3000 and date 4000, the row matches
     * through createdLocallyAt even though it sorts by 5000.
     */
    override suspend fun getMessagesBeforeInclusive(
        cid: String,
        limit: Int,
        date: Date?,
    ): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            CancellationSignal(),
            MessagesBeforeInclusiveCallable(
                this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt < ? OR createdLocallyAt < ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?",
                    4
                ).also { _statement ->
                    _statement.bindString(1, cid)
                    // The same millisecond value is bound to both slots 2 and 3. When date is
                    // null, both slots get NULL, and because a comparison with NULL is never true
                    // in SQL, no rows match.
                    val _tmpDate: Long? = DateConverter.dateToMillis(date)
                    if (_tmpDate == null) {
                        _statement.bindNull(2)
                    } else {
                        _statement.bindLong(2, _tmpDate)
                    }
                    val _tmpDate_1: Long? = DateConverter.dateToMillis(date)
                    if (_tmpDate_1 == null) {
                        _statement.bindNull(3)
                    } else {
                        _statement.bindLong(3, _tmpDate_1)
                    }
                    _statement.bindLong(4, limit.toLong())
                }
            )
        )
    /**
     * Deletes the attachments for any number of message ids in 999-id batches under one outer
     * transaction. For example, 2500 ids become batches of 999, 999 and 502. An empty list runs no
     * batch and commits an empty transaction.
     */
    override fun deleteAttachmentsForMessages(messageIds: ArrayList<String>): Unit {
        database.beginTransaction()
        try {
            messageIds.chunked(999).forEach(action = { _tmpList ->
                deleteAttachmentsBatch(_tmpList)
            })
            // database.setTransactionSuccessful() is reached only after every batch finishes. An exception in any batch
            // skips it and goes straight to database.endTransaction().
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The callable builds the IN query from ids itself, inside a transaction.
     */
    override suspend fun getMessagesByIds(ids: ArrayList<String>): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(database, true, MessagesByIdsCallable(this@MessageRepositoryDatabase, ids))
    override suspend fun getMessagesByFilter(filter: MessageFilter): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(database, true, MessagesByFilterCallable(this@MessageRepositoryDatabase, filter))
    /**
     * An IN list holding one bound value matches exactly the given id. The result is null when no
     * message has that id.
     */
    override suspend fun getMessageById(id: String): MessageEntity? =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            CancellationSignal(),
            MessageByIdCallable(
                this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT * FROM stream_chat_message WHERE id IN (?)",
                    1
                ).also { _statement -> _statement.bindString(1, id) })
        )
    /**
     * Same shape as getMessagesBeforeInclusive, but with <=, so a message whose createdAt or
     * createdLocallyAt equals date is included.
     */
    override suspend fun getMessagesBeforeOrEqual(
        cid: String,
        limit: Int,
        date: Date?,
    ): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            CancellationSignal(),
            MessageLoader(
                this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt <= ? OR createdLocallyAt <= ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?",
                    4
                ).also { _statement ->
                    _statement.bindString(1, cid)
                    // date is converted twice, once for each slot. A null date leaves both slots
                    // NULL and the query returns no rows.
                    val _tmpDate: Long? = DateConverter.dateToMillis(date)
                    if (_tmpDate == null) {
                        _statement.bindNull(2)
                    } else {
                        _statement.bindLong(2, _tmpDate)
                    }
                    val _tmpDate_1: Long? = DateConverter.dateToMillis(date)
                    if (_tmpDate_1 == null) {
                        _statement.bindNull(3)
                    } else {
                        _statement.bindLong(3, _tmpDate_1)
                    }
                    _statement.bindLong(4, limit.toLong())
                }
            )
        )
    /**
     * Strictly later messages, oldest first, so the first limit rows are the ones closest after
     * date. For example, with date 1000 and limit 2, messages at 1500 and 2000 are returned ahead
     * of one at 3000.
     */
    override suspend fun getMessagesAfter(
        cid: String,
        limit: Int,
        date: Date?,
    ): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            CancellationSignal(),
            MessagesAfterCallable(
                this@MessageRepositoryDatabase,
                androidx.room.RoomSQLiteQuery.acquire(
                    "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt > ? OR createdLocallyAt > ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?",
                    4
                ).also { _statement ->
                    _statement.bindString(1, cid)
                    // Binding mirrors the date queries above: one converted value goes into both
                    // comparison slots, or NULL goes into both.
                    val _tmpDate: Long? = DateConverter.dateToMillis(date)
                    if (_tmpDate == null) {
                        _statement.bindNull(2)
                    } else {
                        _statement.bindLong(2, _tmpDate)
                    }
                    val _tmpDate_1: Long? = DateConverter.dateToMillis(date)
                    if (_tmpDate_1 == null) {
                        _statement.bindNull(3)
                    } else {
                        _statement.bindLong(3, _tmpDate_1)
                    }
                    _statement.bindLong(4, limit.toLong())
                }
            )
        )
    /**
     * The inner finally runs __deleteAdapterOfMessageStateUpdate.release(_stmt) whether binding and
     * execution succeed or throw. database.setTransactionSuccessful() follows only a successful execution, and
     * database.endTransaction() runs in every case.
     */
    override fun updateMessageState(messageStateUpdate: MessageStateUpdate): Unit {
        // Fails fast when called inside a suspending Room transaction, because the transaction
        // started here blocks the calling thread.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _stmt: SupportSQLiteStatement = __deleteAdapterOfMessageStateUpdate.acquire()
            try {
                __deleteAdapterOfMessageStateUpdate.d(_stmt, messageStateUpdate)
                _stmt.executeUpdateDelete()
            } finally {
                __deleteAdapterOfMessageStateUpdate.release(_stmt)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
    /**
     * The callable receives the ids and builds its own query inside a transaction.
     */
    override suspend fun getReactionsByIds(ids: List<String>): List<ReactionEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            ReactionsByIdsCallable(this@MessageRepositoryDatabase, ids)
        )
    /**
     * date is non-nullable here and is passed to the callable unconverted, together with cid.
     */
    override suspend fun getMessagesAfterDate(
        cid: String,
        date: Date,
    ): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(
            database,
            true,
            MessagesAfterDateCallable(this@MessageRepositoryDatabase, cid, date)
        )
    /**
     * Returns at most one draft, or null, as decided by the callable, which receives the raw cid.
     */
    override suspend fun getDraftByCid(cid: String): DraftMessageEntity? =
        androidx.room.CoroutinesRoom.execute(database, true, DraftByCidCallable(this@MessageRepositoryDatabase, cid))
    /**
     * Both filters must match, and the query runs outside a transaction with no ordering.
     */
    override suspend fun getMessagesByCidAndUser(cid: String, userId: String): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(database, false, CancellationSignal(), MessagesByCidAndUserCallable(this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_message WHERE cid = ? AND userId = ?", 2).also { _statement -> _statement.bindString(1, cid); _statement.bindString(2, userId) }))

    /**
     * Matches messages by author across all channels, with no ordering or limit.
     */
    override suspend fun getMessagesByUser(userId: String): List<MessageEntity> =
        androidx.room.CoroutinesRoom.execute(database, false, CancellationSignal(), MessagesByUserCallable(this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_message WHERE userId = ?", 1).also { _statement -> _statement.bindString(1, userId) }))
    /**
     * Matches drafts whose parentId equals the given id. Root drafts, whose parentId is NULL, are
     * never returned.
     */
    override suspend fun getDraftReplies(parentId: String): List<DraftMessageEntity> =
        androidx.room.CoroutinesRoom.execute(database, false, CancellationSignal(), DraftRepliesCallable(this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_draft_message_entity WHERE parentId = ?", 1).also { _statement -> _statement.bindString(1, parentId) }))
    /**
     * The query has no parameters, so it is acquired with an argument count of 0.
     */
    override suspend fun getAllDraftMessages(): List<DraftMessageEntity> =
        androidx.room.CoroutinesRoom.execute(database, false, CancellationSignal(), AllDraftMessagesCallable(this@MessageRepositoryDatabase, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_draft_message_entity", 0)))
    /**
     * Builds the IN query before suspending, with one placeholder per id. For example, three ids
     * give "IN (?,?,?)" bound at indices 1 to 3. The finished statement is then handed to the
     * callable.
     */
    override suspend fun getMessagesByIdList(_messageId: List<String>): List<MessageEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM stream_chat_message WHERE id IN (")
        val _inputSize: Int = _messageId.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_item: String in _messageId) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        return androidx.room.CoroutinesRoom.execute(database, true, CancellationSignal(), MessagesByIdListCallable(this@MessageRepositoryDatabase, _statement))
    }
    /**
     * Hands the reactions and the value 1 to LevenshteinMapper, which runs inside a transaction
     * with this repository.
     */
    override suspend fun insertReactions(reactions: ArrayList<ReactionEntity>) = androidx.room.CoroutinesRoom.execute(
        database,
        true,
        LevenshteinMapper(
            this@MessageRepositoryDatabase,
            reactions,
            1
        )
    )
    /**
     * The callable receives the message id unchanged and runs inside a transaction.
     */
    override suspend fun getReactionsByMessageId(messageId: String) = androidx.room.CoroutinesRoom.execute(
        database,
        true,
        ReactionsByMessageIdCallable(
            this@MessageRepositoryDatabase,
            messageId
        )
    )
    /**
     * parentId is used for both slots, so the result holds the replies plus the message whose id
     * is parentId. Rows come newest first, and the parent counts toward limit.
     */
    override suspend fun getThreadMessages(
        parentId: String,
        limit: Int
    ) = androidx.room.CoroutinesRoom.execute(
        database,
        true,
        CancellationSignal(),
        MessageEntitiesCallable(
            this@MessageRepositoryDatabase,
            androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * from stream_chat_message WHERE parentId = ? OR id = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?",
                3
            ).apply {
                u(
                    1,
                    parentId
                )
                u(2, parentId)
                w(3, limit.toLong())
            }
        )
    )

    /**
     * The deletion runs in the callable inside one transaction, so the whole list is removed
     * together or not at all.
     */
    override suspend fun deleteMessagesByIds(
        localMessagesIds: List<String>,
    ) = androidx.room.CoroutinesRoom.execute(
        database,
        true,
        DeleteMessagesByIdsCallable(this@MessageRepositoryDatabase, localMessagesIds)
    )

    /**
     * Same shape as getMessagesAfter, but with >=, so a message stamped exactly at date is
     * included. Rows come oldest first and are capped at limit.
     */
    override suspend fun getMessagesFromInclusive(
        cid: String,
        limit: Int,
        date: Date?,
    ) = androidx.room.CoroutinesRoom.execute(
        database,
        true,
        CancellationSignal(),
        MessagesFromInclusiveCallable(
            this@MessageRepositoryDatabase,
            androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt >= ? OR createdLocallyAt >= ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?",
                4
            ).apply {
                u(
                    1,
                    cid
                )
                DateConverter.dateToMillis(date).let {
                    if (it == null) {
                        P(2)
                    } else {
                        w(2, it)
                    }
                }
                DateConverter.dateToMillis(date).let {
                    if (it == null) {
                        P(3)
                    } else {
                        w(3, it)
                    }
                }
                w(4, limit.toLong())
            }
        )
    )
}
