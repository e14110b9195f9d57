/*
 * Maps a ThreadEntity onto the fourteen placeholders of an insert-or-replace into
 * stream_chat_thread, so writing an entity whose row already exists overwrites that row. Plain
 * strings and counts are bound directly. Lists and the extra-data map go to JSON through the DAO's
 * converters, and dates go through DateConverter.dateToMillis. Any converted value that comes back
 * null is bound as SQL NULL.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.BaseInsertionAdapter;
import app.sqlite2.SqliteStatement;

import chat.converters.DateConverter;
import chat.converters.ListConverter;

import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity;

import java.util.Date;
import java.util.List;

public final class ThreadInsertionAdapter extends BaseInsertionAdapter {
    public final ThreadDao dao;

    public ThreadInsertionAdapter(ThreadDao threadDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = threadDao;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The column order here must match the bind indexes below, from parentMessageId at 1 to
        // extraData at 14.
        return "INSERT OR REPLACE INTO `stream_chat_thread` (`parentMessageId`,`cid`,`createdByUserId`,`activeParticipantCount`,`participantCount`,`threadParticipantIds`,`lastMessageAt`,`createdAt`,`updatedAt`,`deletedAt`,`title`,`read`,`latestReplyIds`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement statement, @NonNull Object entity) {
        ThreadEntity threadEntity = (ThreadEntity) entity;
        // Indexes 1 to 3 and 11 are bound directly with no null check, unlike the converted
        // columns.
        statement.bindString(1, threadEntity.parentMessageId);
        statement.bindString(2, threadEntity.cid);
        statement.bindString(3, threadEntity.createdByUserId);
        statement.bindLong(4, threadEntity.activeParticipantCount);
        statement.bindLong(5, threadEntity.participantCount);

        ThreadDao threadDao = this.dao;
        // The converter is reached through the DAO, so the adapter relies on the DAO that built
        // it.
        ListConverter listConverter = threadDao.listConverter;

        List<String> list = threadEntity.threadParticipantIds;
        String listAsJson = listConverter.stringListAdapter.toJson(list);
        // A null JSON result is stored as SQL NULL instead of a string.
        if (listAsJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, listAsJson);
        }

        Date lastMessageAt = threadEntity.lastMessageAt;
        // Every date uses this pattern: a null millisecond value binds NULL, otherwise the long is
        // bound. For example, a null lastMessageAt puts NULL in column 7.
        Long lastMessageAtMillis = DateConverter.dateToMillis(lastMessageAt);
        if (lastMessageAtMillis == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, lastMessageAtMillis);
        }

        Long createdAtMillis = DateConverter.dateToMillis(threadEntity.createdAt);
        if (createdAtMillis == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, createdAtMillis);
        }

        Long updatedAtMillis = DateConverter.dateToMillis(threadEntity.updatedAt);
        if (updatedAtMillis == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, updatedAtMillis);
        }

        Long deletedAtMillis = DateConverter.dateToMillis(threadEntity.deletedAt);
        if (deletedAtMillis == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, deletedAtMillis);
        }

        statement.bindString(11, threadEntity.title);

        List<ChannelUserReadEntity> read = threadEntity.read;
        // The read list has its own adapter for user-read entities, while the reply ids reuse the
        // string-list adapter from column 6.
        String userReadListAsJson = listConverter.userReadListAdapter.toJson(read);
        if (userReadListAsJson == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, userReadListAsJson);
        }

        List<String> latestReplyIds = threadEntity.latestReplyIds;
        String latestReplyIdsJson = listConverter.stringListAdapter.toJson(latestReplyIds);
        if (latestReplyIdsJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, latestReplyIdsJson);
        }

        // extraData uses the DAO's separate map converter. The early return after binding NULL
        // ends bind, since column 14 is the last.
        String extraJson = threadDao.extraConverter.mapToJson(threadEntity.extraData);
        if (extraJson == null) {
            statement.bindNull(14);
            return;
        }
        statement.bindString(14, extraJson);
    }
}
