/*
 * Runs the bound select for one user on the DAO's database and turns the first row, if there is
 * one, into a SyncStateEntity. Column indexes are found by name before any reads. The JSON column
 * goes through the list converter and both millisecond columns through DateConverter.millisToDate.
 * The cursor and the pooled query are released in finally, whether a row was found, none was, or a
 * read threw.
 */
package app.chat.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.room.support.QueryStatement;
import app.room.util.CursorColumns;
import app.room.util.QueryUtils;
import chat.converters.DateConverter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SyncStateQueryCallable implements Callable {

    public final QueryStatement statement;
    public final StreamSyncStateDao dao;

    public SyncStateQueryCallable(StreamSyncStateDao dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        StreamSyncStateDao dao = this.dao;
        RoomDatabase database = dao.database;
        DateConverter dateConverter = dao.dateConverter;
        QueryStatement query = this.statement;

        Cursor cursor = QueryUtils.query(database, query, false);

        // Reads at most one row; null when no sync state is stored
        SyncStateEntity result;
        try {
            // Indexes are resolved by column name once, so the reads below do not depend on the
            // column order that SELECT * returns.
            int userIdIndex = CursorColumns.getIndexOrThrow(cursor, "userId");
            int channelIdsIndex = CursorColumns.getIndexOrThrow(cursor, "activeChannelIds");
            int lastSyncedIndex = CursorColumns.getIndexOrThrow(cursor, "lastSyncedAt");
            int rawLastSyncedIndex = CursorColumns.getIndexOrThrow(cursor, "rawLastSyncedAt");
            int markedAllReadIndex = CursorColumns.getIndexOrThrow(cursor, "markedAllReadAt");

            result = null;
            if (cursor.moveToFirst()) {
                String userId = cursor.getString(userIdIndex);
                // A NULL column becomes a null string, which is passed to stringToList unchanged.
                String channelIdsJson = cursor.isNull(channelIdsIndex) ? null : cursor.getString(channelIdsIndex);

                List<String> channelIds = dao.listConverter.stringToList(channelIdsJson);

                // A null list, from a NULL column or from the converter, stops the read with
                // IllegalStateException rather than building an entity with a null list.
                if (channelIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }

                // Checking isNull first keeps a NULL column as null instead of relying on what
                // getLong returns for NULL.
                Long millis = cursor.isNull(lastSyncedIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedIndex));

                dateConverter.getClass();

                Date lastSyncedAt = DateConverter.millisToDate(millis);

                String rawLastSyncedAt;
                if (cursor.isNull(rawLastSyncedIndex)) {
                    rawLastSyncedAt = null;
                } else {
                    rawLastSyncedAt = cursor.getString(rawLastSyncedIndex);
                }

                Long markedAllReadMillis = null;
                if (!cursor.isNull(markedAllReadIndex)) {
                    // Same NULL guard as for lastSyncedAt, so an unset date maps to
                    // millisToDate(null).
                    markedAllReadMillis = cursor.getLong(markedAllReadIndex);
                }

                Date markedAllReadAt = DateConverter.millisToDate(markedAllReadMillis);
                result = new SyncStateEntity(userId, channelIds, lastSyncedAt, rawLastSyncedAt, markedAllReadAt);
            }
        } finally {
            cursor.close();
            // Released after the cursor is closed, so each select call gives back its pooled
            // statement exactly once.
            query.release();
        }

        return result;
    }
}
