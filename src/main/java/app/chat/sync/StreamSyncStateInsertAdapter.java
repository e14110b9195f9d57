/*
 * Binds a SyncStateEntity to an INSERT OR REPLACE on cwv_sync, so a conflicting row is replaced.
 * The channel id list is stored as JSON from the DAO's list converter. Both dates are stored as
 * Long values from DateConverter.dateToMillis. SQL NULL is bound wherever a conversion or field
 * yields null.
 */
package app.chat.sync;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.InsertAdapter;
import app.sqlite2.SqliteStatement;
import chat.converters.DateConverter;
import chat.converters.ListConverter;

import java.util.Date;
import java.util.List;

public final class StreamSyncStateInsertAdapter extends InsertAdapter {

    public final StreamSyncStateDao dao;

    public StreamSyncStateInsertAdapter(StreamSyncStateDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `cwv_sync` (`userId`,`activeChannelIds`,`lastSyncedAt`,`rawLastSyncedAt`,`markedAllReadAt`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement statement, @NonNull Object entity) {
        SyncStateEntity value = (SyncStateEntity) entity;
        // Parameter indexes follow the column list in createQuery, from 1 for userId through 5 for
        // markedAllReadAt.
        statement.bindString(1, value.userId);

        StreamSyncStateDao target = this.dao;
        ListConverter listConverter = target.listConverter;
        DateConverter dateConverter = target.dateConverter;

        List<String> channelIds = value.activeChannelIds;

        String channelIdsJson = listConverter.adapter.toJson(channelIds);

        // A null JSON result is stored as SQL NULL instead of being passed to bindString.
        if (channelIdsJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, channelIdsJson);
        }

        Date date = value.lastSyncedAt;
        // Throws NullPointerException if the DAO has no date converter, although dateToMillis
        // itself is called statically.
        dateConverter.getClass();

        Long millis = DateConverter.dateToMillis(date);

        if (millis == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, millis);
        }

        String rawLastSyncedAt = value.rawLastSyncedAt;
        if (rawLastSyncedAt == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, rawLastSyncedAt);
        }

        // The same conversion and null handling apply to the second date, bound at index 5.
        date = value.markedAllReadAt;

        millis = DateConverter.dateToMillis(date);

        if (millis == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, millis);
        }
    }
}
