/*
 * Binds a UserRefEntity into an INSERT OR REPLACE on stream_chat_reaction for Room's insertion
 * adapter. createQuery supplies the SQL, and bind fills its fourteen parameters from the entity,
 * converting dates, flags, extra data and sync status on the way.
 */
package app.chat.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import chat.converters.DateConverter;
import chat.converters.SyncStatusConverter;
import reaction.UserRefEntity;

public final class ReactionInsertStatement extends androidx.room.EntityInsertionAdapter {

    /**
     * Gives bind access to mapConverter for extraData. It is kept separate from the RoomDatabase
     * passed to super.
     */
    public final MessageRepositoryDatabase database;

    public ReactionInsertStatement(
            MessageRepositoryDatabase repository,
            RoomDatabase database
    ) {
        super(database);
        this.database = repository;
    }

    @NonNull
    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique constraint replaces
        // the old row instead of failing. The column list order fixes the parameter numbers used
        // in bind.
        String sql = "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`createdLocallyAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`skipPush`,`emojiCode`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return sql;
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        // Any value that is not a UserRefEntity fails here with ClassCastException.
        UserRefEntity _entity = (UserRefEntity) value;
        statement.bindString(1, _entity.messageId);
        statement.bindString(2, _entity.userId);
        statement.bindString(3, _entity.type);
        statement.bindLong(4, _entity.score);
        // Each date becomes epoch milliseconds, and a null result binds SQL NULL rather than 0.
        Long _tmp = DateConverter.dateToMillis(_entity.createdAt);
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmp);
        }
        Long _tmp_1 = DateConverter.dateToMillis(_entity.createdLocallyAt);
        if (_tmp_1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmp_1);
        }
        Long _tmp_2 = DateConverter.dateToMillis(_entity.updatedAt);
        if (_tmp_2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmp_2);
        }
        Long _tmp_3 = DateConverter.dateToMillis(_entity.deletedAt);
        if (_tmp_3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp_3);
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0, which matches the "!= 0"
        // reads used when messages are decoded.
        final int _tmp_4 = _entity.enforceUnique ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        final int _tmp_5 = _entity.skipPush ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        if (_entity.emojiCode == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, _entity.emojiCode);
        }
        String _tmp_6 = this.database.mapConverter.toJson(_entity.extraData);
        if (_tmp_6 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, _tmp_6);
        }
        // The sync status is stored as its integer code from SyncStatusConverter.
        final int _tmp_7 = SyncStatusConverter.statusCode(_entity.syncStatus);
        statement.bindLong(13, _tmp_7);
        // The id is bound last, at index 14, matching its place at the end of the column list.
        statement.bindLong(14, _entity.id);
    }
}
