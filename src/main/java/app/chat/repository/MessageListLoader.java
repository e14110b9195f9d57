/*
 * Loads chat message rows for a prepared query and turns each row into a PriviZaChatScreenState.
 * call runs inside one database transaction. It looks up every column index by name, then makes a
 * first pass over the cursor that registers each message id in three id-keyed collections, and
 * hands those collections to the repository's bulk loaders. It then rewinds for a second pass that
 * decodes each row through the repository's converters and pairs it with the three lists stored
 * under its id. The cursor is closed and the query released in every outcome, and the transaction
 * commits only when every row decoded.
 */
package app.chat.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.arrays.ActionEvent;
import app.chat.attachment.AttachmentEntity;
import app.room.support.SqlQuery;
import entities.UserRefEntity;
import channelinfo.ChannelInfoEntity;
import chat.converters.DateConverter;
import chat.converters.StringListConverter;
import chat.converters.StringMapConverter;
import chat.converters.SyncStatusConverter;
import dbutil.ColumnUtil;
import dbutil.CoroutineBuilders;
import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.offline.repository.domain.message.internal.LocationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs as a Callable, so whoever submits it chooses the thread. The query it holds is released at
 * the end of call, whether call returns or throws.
 */
public final class MessageListLoader implements Callable<ArrayList<PriviZaChatScreenState>> {
    /**
     * Supplies the database, the converters that decode stored text columns, and the bulk loaders
     * for related rows keyed by message id.
     */
    public final MessageRepositoryDatabase dao;
    /**
     * The result of this query is read by the column names looked up in call.
     */
    public final SqlQuery query;

    public MessageListLoader(MessageRepositoryDatabase messageRepositoryDatabase, SqlQuery sqlQuery) {
        this.dao = messageRepositoryDatabase;
        this.query = sqlQuery;
    }

    /**
     * Returns one entry per result row, in cursor order. If any required decoded field comes back
     * null, it throws instead, so no partial list escapes and the transaction rolls back.
     */
    @Override
    @NonNull
    public final ArrayList<PriviZaChatScreenState> call() throws Exception {
        // The database and the two most used converters are read once, so the row loop does not
        // keep reaching through the repository for them.
        final RoomDatabase database = this.dao.database;
        final StringMapConverter attachmentConverter = this.dao.stringMapConverter;
        final StringListConverter reactionConverter = this.dao.stringListConverter;
        // Both passes and the bulk loads run inside this transaction. It ends in the outer finally
        // and commits there only if setTransactionSuccessful was reached.
        database.beginTransaction();
        try {
            // Opens the cursor over the held query; the inner finally closes it and releases the
            // query even if decoding throws.
            final Cursor query = CoroutineBuilders.queryCursor(database, this.query, true);
            try {
                // Each index is resolved once before the loops, so every per-row read is
                // positional. The channel_info prefixed columns make up the embedded channel info
                // decoded at the end of each row.
                final int columnIndex = ColumnUtil.getColumnIndex(query, "id");
                final int columnIndex2 = ColumnUtil.getColumnIndex(query, "cid");
                final int columnIndex3 = ColumnUtil.getColumnIndex(query, "userId");
                final int columnIndex4 = ColumnUtil.getColumnIndex(query, "text");
                final int columnIndex5 = ColumnUtil.getColumnIndex(query, "html");
                final int columnIndex6 = ColumnUtil.getColumnIndex(query, "type");
                final int columnIndex7 = ColumnUtil.getColumnIndex(query, "syncStatus");
                final int columnIndex8 = ColumnUtil.getColumnIndex(query, "replyCount");
                final int columnIndex9 = ColumnUtil.getColumnIndex(query, "deletedReplyCount");
                final int columnIndex10 = ColumnUtil.getColumnIndex(query, "createdAt");
                final int columnIndex11 = ColumnUtil.getColumnIndex(query, "createdLocallyAt");
                final int columnIndex12 = ColumnUtil.getColumnIndex(query, "updatedAt");
                final int columnIndex13 = ColumnUtil.getColumnIndex(query, "updatedLocallyAt");
                final int columnIndex14 = ColumnUtil.getColumnIndex(query, "deletedAt");
                final int columnIndex15 = ColumnUtil.getColumnIndex(query, "remoteMentionedUserIds");
                final int columnIndex16 = ColumnUtil.getColumnIndex(query, "mentionedUsersId");
                final int columnIndex17 = ColumnUtil.getColumnIndex(query, "reactionCounts");
                final int columnIndex18 = ColumnUtil.getColumnIndex(query, "reactionScores");
                final int columnIndex19 = ColumnUtil.getColumnIndex(query, "reactionGroups");
                final int columnIndex20 = ColumnUtil.getColumnIndex(query, "parentId");
                final int columnIndex21 = ColumnUtil.getColumnIndex(query, "command");
                final int columnIndex22 = ColumnUtil.getColumnIndex(query, "shadowed");
                final int columnIndex23 = ColumnUtil.getColumnIndex(query, "i18n");
                final int columnIndex24 = ColumnUtil.getColumnIndex(query, "showInChannel");
                final int columnIndex25 = ColumnUtil.getColumnIndex(query, "silent");
                final int columnIndex26 = ColumnUtil.getColumnIndex(query, "extraData");
                final int columnIndex27 = ColumnUtil.getColumnIndex(query, "replyToId");
                final int columnIndex28 = ColumnUtil.getColumnIndex(query, "pinned");
                final int columnIndex29 = ColumnUtil.getColumnIndex(query, "pinnedAt");
                final int columnIndex30 = ColumnUtil.getColumnIndex(query, "pinExpires");
                final int columnIndex31 = ColumnUtil.getColumnIndex(query, "pinnedByUserId");
                final int columnIndex32 = ColumnUtil.getColumnIndex(query, "threadParticipantsIds");
                final int columnIndex33 = ColumnUtil.getColumnIndex(query, "skipPushNotification");
                final int columnIndex34 = ColumnUtil.getColumnIndex(query, "skipEnrichUrl");
                final int columnIndex35 = ColumnUtil.getColumnIndex(query, "moderationDetails");
                final int columnIndex36 = ColumnUtil.getColumnIndex(query, "moderation");
                final int columnIndex37 = ColumnUtil.getColumnIndex(query, "messageTextUpdatedAt");
                final int columnIndex38 = ColumnUtil.getColumnIndex(query, "pollId");
                final int columnIndex39 = ColumnUtil.getColumnIndex(query, "restrictedVisibility");
                final int columnIndex40 = ColumnUtil.getColumnIndex(query, "reminder");
                final int columnIndex41 = ColumnUtil.getColumnIndex(query, "sharedLocation");
                final int columnIndex42 = ColumnUtil.getColumnIndex(query, "channelRole");
                final int columnIndex43 = ColumnUtil.getColumnIndex(query, "deletedForMe");
                final int columnIndex44 = ColumnUtil.getColumnIndex(query, "channel_infocid");
                final int columnIndex45 = ColumnUtil.getColumnIndex(query, "channel_infoid");
                final int columnIndex46 = ColumnUtil.getColumnIndex(query, "channel_infotype");
                final int columnIndex47 = ColumnUtil.getColumnIndex(query, "channel_infomemberCount");
                final int columnIndex48 = ColumnUtil.getColumnIndex(query, "channel_infoname");
                // These three collections are used like maps keyed by message id: one holds
                // attachment lists and two hold user reference lists. Empty lists are inserted
                // here and read back by id in the second pass.
                final ActionEvent<String, ArrayList<AttachmentEntity>> actionEvent = new ActionEvent<>();
                final ActionEvent<String, ArrayList<UserRefEntity>> actionEvent2 = new ActionEvent<>();
                final ActionEvent<String, ArrayList<UserRefEntity>> actionEvent3 = new ActionEvent<>();
                // First pass: a repeated id is skipped by the containsKey checks, so two rows with
                // the same id share one list in each collection.
                while (query.moveToNext()) {
                    final String string = query.getString(columnIndex);
                    if (!actionEvent.containsKey(string)) {
                        actionEvent.put(string, new ArrayList<>());
                    }
                    final String string2 = query.getString(columnIndex);
                    if (!actionEvent2.containsKey(string2)) {
                        actionEvent2.put(string2, new ArrayList<>());
                    }
                    final String string3 = query.getString(columnIndex);
                    if (!actionEvent3.containsKey(string3)) {
                        actionEvent3.put(string3, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the next moveToNext lands on row 0 again.
                // Without this, the second loop would find the cursor already exhausted and return
                // an empty list.
                query.moveToPosition(-1);
                // The bulk loaders run only after every id is known, so related rows can be
                // fetched for the whole result at once rather than once per message.
                this.dao.loadAttachmentsByMessageIds(actionEvent);
                this.dao.loadReactionsByMessageIds(actionEvent2);
                this.dao.loadReactionsByMessageIds(actionEvent3);
                // Pre-sized to the row count, because each row adds exactly one entry or aborts
                // the load.
                final ArrayList<PriviZaChatScreenState> list = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    final String string4 = query.getString(columnIndex);
                    final String string5 = query.getString(columnIndex2);
                    final String string6 = query.getString(columnIndex3);
                    final String string7 = query.getString(columnIndex4);
                    final String string8 = query.getString(columnIndex5);
                    final String string9 = query.getString(columnIndex6);
                    // The stored integer is turned back into a SyncStatus by SyncStatusConverter.
                    final SyncStatus syncStatusOf = SyncStatusConverter.syncStatusOf(query.getInt(columnIndex7));
                    final int int1 = query.getInt(columnIndex8);
                    final int int2 = query.getInt(columnIndex9);
                    // isNull is checked first, so a NULL date column reaches millisToDate as null
                    // rather than going through getLong.
                    final Date millisToDate = DateConverter.millisToDate(query.isNull(columnIndex10) ? null : Long.valueOf(query.getLong(columnIndex10)));
                    final Date millisToDate2 = DateConverter.millisToDate(query.isNull(columnIndex11) ? null : Long.valueOf(query.getLong(columnIndex11)));
                    final Date millisToDate3 = DateConverter.millisToDate(query.isNull(columnIndex12) ? null : Long.valueOf(query.getLong(columnIndex12)));
                    final Date millisToDate4 = DateConverter.millisToDate(query.isNull(columnIndex13) ? null : Long.valueOf(query.getLong(columnIndex13)));
                    final Date millisToDate5 = DateConverter.millisToDate(query.isNull(columnIndex14) ? null : Long.valueOf(query.getLong(columnIndex14)));
                    final String s = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                    // List and map columns are stored as text and decoded by converters. A null
                    // result aborts the whole load with IllegalStateException, which rolls back
                    // the transaction and discards the rows already built.
                    final List<String> list2 = reactionConverter.toList(s);
                    if (list2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final String s2 = query.isNull(columnIndex16) ? null : query.getString(columnIndex16);
                    final List<String> list3 = reactionConverter.toList(s2);
                    if (list3 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final String s3 = query.isNull(columnIndex17) ? null : query.getString(columnIndex17);
                    final Map<String, Integer> map = attachmentConverter.toMap(s3);
                    if (map == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    }
                    final String s4 = query.isNull(columnIndex18) ? null : query.getString(columnIndex18);
                    final Map<String, Integer> map2 = attachmentConverter.toMap(s4);
                    if (map2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    }
                    final String s5 = query.isNull(columnIndex19) ? null : query.getString(columnIndex19);
                    final Map<String, ReactionGroupEntity> reactionGroups = this.dao.syncConverter.toReactionGroups(s5);
                    if (reactionGroups == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                    }
                    final String s6 = query.isNull(columnIndex20) ? null : query.getString(columnIndex20);
                    final String s7 = query.isNull(columnIndex21) ? null : query.getString(columnIndex21);
                    // Flags are stored as integers: 0 reads as false, and any other value, such as
                    // 1 or 2, reads as true.
                    final boolean b = query.getInt(columnIndex22) != 0;
                    final String s8 = query.isNull(columnIndex23) ? null : query.getString(columnIndex23);
                    final Map<String, String> stringMap = attachmentConverter.toStringMap(s8);
                    if (stringMap == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                    }
                    final boolean b2 = query.getInt(columnIndex24) != 0;
                    final boolean b3 = query.getInt(columnIndex25) != 0;
                    final String s9 = query.isNull(columnIndex26) ? null : query.getString(columnIndex26);
                    final Map<String, Object> map3 = this.dao.mapConverter.toMap(s9);
                    if (map3 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                    }
                    final String s10 = query.isNull(columnIndex27) ? null : query.getString(columnIndex27);
                    final boolean b4 = query.getInt(columnIndex28) != 0;

                    final Date millisToDate6 = DateConverter.millisToDate(query.isNull(columnIndex29) ? null : Long.valueOf(query.getLong(columnIndex29)));
                    final Date millisToDate7 = DateConverter.millisToDate(query.isNull(columnIndex30) ? null : Long.valueOf(query.getLong(columnIndex30)));
                    final String s11 = query.isNull(columnIndex31) ? null : query.getString(columnIndex31);
                    final String s12 = query.isNull(columnIndex32) ? null : query.getString(columnIndex32);
                    final List<String> list4 = reactionConverter.toList(s12);
                    if (list4 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final boolean b5 = query.getInt(columnIndex33) != 0;
                    final boolean b6 = query.getInt(columnIndex34) != 0;
                    final String s13 = query.isNull(columnIndex35) ? null : query.getString(columnIndex35);
                    // Unlike the list and map columns, the moderation details, moderation,
                    // reminder and location results are not null-checked, so a null from their
                    // converter is kept in the row.
                    final ModerationDetailsEntity moderationDetails = this.dao.draftConverter.toModerationDetails(s13);
                    final String s14 = query.isNull(columnIndex36) ? null : query.getString(columnIndex36);
                    final ModerationEntity moderation = this.dao.pollConverter.toModeration(s14);
                    final Date millisToDate8 = DateConverter.millisToDate(query.isNull(columnIndex37) ? null : Long.valueOf(query.getLong(columnIndex37)));
                    final String s15 = query.isNull(columnIndex38) ? null : query.getString(columnIndex38);
                    final String s16 = query.isNull(columnIndex39) ? null : query.getString(columnIndex39);
                    final List<String> list5 = reactionConverter.toList(s16);
                    if (list5 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final String s17 = query.isNull(columnIndex40) ? null : query.getString(columnIndex40);
                    final ReminderInfoEntity reminderInfo = this.dao.userConverter.toReminderInfo(s17);
                    final String s18 = query.isNull(columnIndex41) ? null : query.getString(columnIndex41);
                    final LocationEntity location = this.dao.channelConverter.toLocation(s18);
                    final String s19 = query.isNull(columnIndex42) ? null : query.getString(columnIndex42);
                    final boolean b7 = query.getInt(columnIndex43) != 0;
                    // The embedded channel info is absent only when all of its columns are null
                    ChannelInfoEntity channelInfoEntity;
                    if (query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48)) {
                        channelInfoEntity = null;
                    }
                    else {
                        // At least one channel_info column is non-null here, so each field is read
                        // separately and the NULL ones stay null.
                        final String s20 = query.isNull(columnIndex44) ? null : query.getString(columnIndex44);
                        final String s21 = query.isNull(columnIndex45) ? null : query.getString(columnIndex45);
                        final String s22 = query.isNull(columnIndex46) ? null : query.getString(columnIndex46);
                        // Member count is boxed, so a NULL column stays null instead of being read
                        // as a number.
                        final Integer value = query.isNull(columnIndex47) ? null : query.getInt(columnIndex47);
                        final String s23 = query.isNull(columnIndex48) ? null : query.getString(columnIndex48);

                        // The constructor takes member count first, ahead of cid, id, type and
                        // name, which is a different order from the column reads above.
                        channelInfoEntity = new ChannelInfoEntity(value, s20, s21, s22, s23);
                    }

                    // Arguments are positional and follow the column order, except that
                    // channelInfoEntity sits between showInChannel and silent. Swapping two
                    // arguments of the same type would still compile but would store a value in
                    // the wrong field.
                    final EmptyLambda entity = new EmptyLambda(string4, string5, string6, string7, string8, string9, syncStatusOf, int1, int2, millisToDate, millisToDate2, millisToDate3, millisToDate4, millisToDate5, list2, list3, map, map2, reactionGroups, s6, s7, b, stringMap, b2, channelInfoEntity, b3, map3, s10, b4, millisToDate6, millisToDate7, s11, list4, b5, b6, moderationDetails, moderation, millisToDate8, s15, list5, reminderInfo, location, s19, b7);
                    // The id is read again to fetch the lists registered for this message in the
                    // first pass.
                    final ArrayList<AttachmentEntity> list6 = actionEvent.get(query.getString(columnIndex));
                    final ArrayList<UserRefEntity> list7 = actionEvent2.get(query.getString(columnIndex));
                    final ArrayList<UserRefEntity> list8 = actionEvent3.get(query.getString(columnIndex));
                    final PriviZaChatScreenState messageScreenState = new PriviZaChatScreenState(entity, list6, list7, list8);
                    list.add(messageScreenState);
                }
                // Reached only after every row has decoded; it marks the transaction to commit
                // when endTransaction runs.
                database.setTransactionSuccessful();
                return list;
            }
            finally {
                // Runs on both success and exception: it closes the cursor first and then releases
                // the held query.
                query.close();
                this.query.release();
            }
        }
        finally {
            // Ends the transaction after the cursor is closed. If setTransactionSuccessful was not
            // reached, the transaction rolls back.
            database.endTransaction();
        }
    }
}
