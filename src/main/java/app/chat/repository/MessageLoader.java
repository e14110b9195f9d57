/*
 * Reads messages for a prepared Room query inside one database transaction and turns each cursor
 * row into a PriviZaChatScreenState that pairs an EmptyLambda message entity with its attachments,
 * reactions and latest reactions. call() makes two passes over one cursor. The first pass gathers
 * each distinct message id as a key in three id-keyed maps, and the dao then fills those maps in
 * bulk. The second pass decodes every column of the row and looks up the three lists for the row's
 * id. The dao supplies the database, the bulk loaders and the converters that turn JSON and
 * integer columns into values, and the query is released when call() ends, whether it succeeds or
 * throws.
 */
package app.chat.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.arrays.ActionEvent;
import app.chat.attachment.AttachmentEntity;
import channelinfo.ChannelInfoEntity;
import app.chat.reaction.ReactionEntity;
import androidx.room.RoomSQLiteQuery;
import app.room.util.CoroutineBuilders;
import androidx.room.util.CursorUtil;
import chat.converters.DateConverter;
import chat.converters.StringListConverter;
import chat.converters.StringMapConverter;
import chat.converters.SyncStatusConverter;
import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.offline.repository.domain.message.internal.LocationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Loads message rows together with their attachments, reactions and latest reactions. It returns
 * them as a list of PriviZaChatScreenState, one element per cursor row, in cursor order.
 */
public final class MessageLoader implements Callable {
    /**
     * Source of the database handle, the bulk loaders that fill the related-row maps, and the
     * converter fields used to decode JSON columns.
     */
    public final MessageRepositoryDatabase dao;
    /**
     * Prepared statement with its bound arguments; call() releases it in a finally block after
     * reading, whatever the outcome.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores both collaborators; no query runs until call().
     */
    public MessageLoader(MessageRepositoryDatabase dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns an ArrayList of PriviZaChatScreenState in cursor order, typed as Object because
     * Callable is used raw. The message rows and the bulk-loaded related rows are read inside one
     * transaction. setTransactionSuccessful is reached only after every row decoded, so any
     * exception ends the transaction unmarked and no partial list is returned to the caller.
     */
    @Override
    @NonNull
    public final Object call() throws Exception {
        int idIndex;
        RoomSQLiteQuery query = this.query;
        MessageRepositoryDatabase dao = this.dao;
        RoomDatabase database = dao.database;
        // stringMapConverter decodes reactionCounts, reactionScores and i18n; stringListConverter
        // decodes the four string-list columns (remoteMentionedUserIds, mentionedUsersId,
        // threadParticipantsIds, restrictedVisibility).
        StringMapConverter stringMapConverter = dao.attachmentConverter;
        StringListConverter stringListConverter = dao.reactionConverter;
        // The transaction is opened before the cursor, and the outer finally always calls
        // endTransaction, even when opening or reading the cursor throws.
        database.beginTransaction();
        try {
            // The inner try owns this cursor: its finally closes it and releases the query even
            // when decoding a row throws.
            Cursor cursor = CoroutineBuilders.query(database, query, true);
            try {
                // Column positions are looked up once by name so both row loops read by index; the
                // channel_info-prefixed names are the flattened columns of the embedded channel
                // info.
                idIndex = CursorUtil.columnIndex(cursor, "id");
                int cidIndex = CursorUtil.columnIndex(cursor, "cid");
                int userIdIndex = CursorUtil.columnIndex(cursor, "userId");
                int textIndex = CursorUtil.columnIndex(cursor, "text");
                int htmlIndex = CursorUtil.columnIndex(cursor, "html");
                int typeIndex = CursorUtil.columnIndex(cursor, "type");
                int syncStatusIndex = CursorUtil.columnIndex(cursor, "syncStatus");
                int replyCountIndex = CursorUtil.columnIndex(cursor, "replyCount");
                int deletedReplyCountIndex = CursorUtil.columnIndex(cursor, "deletedReplyCount");
                int createdAtIndex = CursorUtil.columnIndex(cursor, "createdAt");
                int createdLocallyAtIndex = CursorUtil.columnIndex(cursor, "createdLocallyAt");
                int updatedAtIndex = CursorUtil.columnIndex(cursor, "updatedAt");
                int updatedLocallyAtIndex = CursorUtil.columnIndex(cursor, "updatedLocallyAt");
                int deletedAtIndex = CursorUtil.columnIndex(cursor, "deletedAt");
                int remoteMentionedUserIdsIndex = CursorUtil.columnIndex(cursor, "remoteMentionedUserIds");
                int mentionedUsersIdIndex = CursorUtil.columnIndex(cursor, "mentionedUsersId");
                int reactionCountsIndex = CursorUtil.columnIndex(cursor, "reactionCounts");
                int reactionScoresIndex = CursorUtil.columnIndex(cursor, "reactionScores");
                int reactionGroupsIndex = CursorUtil.columnIndex(cursor, "reactionGroups");
                int parentIdIndex = CursorUtil.columnIndex(cursor, "parentId");
                int commandIndex = CursorUtil.columnIndex(cursor, "command");
                int shadowedIndex = CursorUtil.columnIndex(cursor, "shadowed");
                int i18nIndex = CursorUtil.columnIndex(cursor, "i18n");
                int showInChannelIndex = CursorUtil.columnIndex(cursor, "showInChannel");
                int silentIndex = CursorUtil.columnIndex(cursor, "silent");
                int extraDataIndex = CursorUtil.columnIndex(cursor, "extraData");
                int replyToIdIndex = CursorUtil.columnIndex(cursor, "replyToId");
                int pinnedIndex = CursorUtil.columnIndex(cursor, "pinned");
                int pinnedAtIndex = CursorUtil.columnIndex(cursor, "pinnedAt");
                int pinExpiresIndex = CursorUtil.columnIndex(cursor, "pinExpires");
                int pinnedByUserIdIndex = CursorUtil.columnIndex(cursor, "pinnedByUserId");
                int threadParticipantsIdsIndex = CursorUtil.columnIndex(cursor, "threadParticipantsIds");
                int skipPushNotificationIndex = CursorUtil.columnIndex(cursor, "skipPushNotification");
                int skipEnrichUrlIndex = CursorUtil.columnIndex(cursor, "skipEnrichUrl");
                int moderationDetailsIndex = CursorUtil.columnIndex(cursor, "moderationDetails");
                int moderationIndex = CursorUtil.columnIndex(cursor, "moderation");
                int messageTextUpdatedAtIndex = CursorUtil.columnIndex(cursor, "messageTextUpdatedAt");
                int pollIdIndex = CursorUtil.columnIndex(cursor, "pollId");
                int restrictedVisibilityIndex = CursorUtil.columnIndex(cursor, "restrictedVisibility");
                int reminderIndex = CursorUtil.columnIndex(cursor, "reminder");
                int sharedLocationIndex = CursorUtil.columnIndex(cursor, "sharedLocation");
                int channelRoleIndex = CursorUtil.columnIndex(cursor, "channelRole");
                int deletedForMeIndex = CursorUtil.columnIndex(cursor, "deletedForMe");
                int channelInfoCidIndex = CursorUtil.columnIndex(cursor, "channel_infocid");
                int channelInfoIdIndex = CursorUtil.columnIndex(cursor, "channel_infoid");
                int channelInfoTypeIndex = CursorUtil.columnIndex(cursor, "channel_infotype");
                int channelInfoMemberCountIndex = CursorUtil.columnIndex(cursor, "channel_infomemberCount");
                int channelInfoNameIndex = CursorUtil.columnIndex(cursor, "channel_infoname");
                // Three maps keyed by message id, one per related list. Each key starts with an
                // empty list, the maps are handed to the dao loaders, and the lists are read back
                // from them in the second pass.
                ActionEvent<String, ArrayList<AttachmentEntity>> attachmentsByMessageId = new ActionEvent<>();
                ActionEvent<String, ArrayList<ReactionEntity>> reactionsByMessageId = new ActionEvent<>();
                ActionEvent<String, ArrayList<ReactionEntity>> latestReactionsByMessageId = new ActionEvent<>();
                // Collect every message id first so related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    // A message id seen more than once keeps its first list, so duplicate rows
                    // share one entry; for example, two rows with id m1 give one key, and both
                    // resulting elements receive whatever list is stored under m1.
                    String attachmentMessageId = cursor.getString(idIndex);
                    if (!attachmentsByMessageId.containsKey(attachmentMessageId)) {
                        attachmentsByMessageId.put(attachmentMessageId, new ArrayList<>());
                    }
                    String messageId = cursor.getString(idIndex);
                    if (!reactionsByMessageId.containsKey(messageId)) {
                        reactionsByMessageId.put(messageId, new ArrayList<>());
                    }
                    String messageId2 = cursor.getString(idIndex);
                    if (!latestReactionsByMessageId.containsKey(messageId2)) {
                        latestReactionsByMessageId.put(messageId2, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again at
                // row 0; without it the second loop would see no rows and the result would be
                // empty.
                cursor.moveToPosition(-1);
                // The bulk loads run after every id is known and before any row is decoded, so
                // each lookup in the second pass finds loaded data. Reactions and latest reactions
                // are both filled by loadReactionsByMessageIds, each into its own map.
                dao.loadAttachmentsByMessageIds(attachmentsByMessageId);
                dao.loadReactionsByMessageIds(reactionsByMessageId);
                dao.loadReactionsByMessageIds(latestReactionsByMessageId);
                // Capacity matches the row count, since each row either adds exactly one element
                // or makes the call throw.
                ArrayList<PriviZaChatScreenState> messages = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String cid = cursor.getString(cidIndex);
                    String userId = cursor.getString(userIdIndex);
                    String text = cursor.getString(textIndex);
                    String html = cursor.getString(htmlIndex);
                    String type = cursor.getString(typeIndex);
                    // The sync status is stored as an integer and mapped back to the SyncStatus
                    // value through SyncStatusConverter.
                    int syncStatusValue = cursor.getInt(syncStatusIndex);
                    SyncStatus syncStatus = SyncStatusConverter.syncStatusOf(syncStatusValue);
                    int replyCount = cursor.getInt(replyCountIndex);
                    int deletedReplyCount = cursor.getInt(deletedReplyCountIndex);
                    // isNull is checked before getLong because getLong's result for a NULL cell is
                    // not a null; a NULL column therefore reaches millisToDate as a null Long. The
                    // same pattern is used for every nullable date and string column below.
                    Long createdAtMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                    Date createdAt = DateConverter.millisToDate(createdAtMillis);
                    Date createdLocallyAt = DateConverter.millisToDate(cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex)));
                    Date updatedAt = DateConverter.millisToDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                    Date updatedLocallyAt = DateConverter.millisToDate(cursor.isNull(updatedLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(updatedLocallyAtIndex)));
                    Date deletedAt = DateConverter.millisToDate(cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex)));
                    // Required JSON columns are decoded one at a time, and each is checked for
                    // null before the next is read, which forms the nested ifs. A null result at
                    // any level throws IllegalStateException from the matching else and aborts the
                    // whole call. A NULL cell is passed to the converter as null, so it fails only
                    // if the converter also returns null for it.
                    List remoteMentionedUserIds = stringListConverter.fromJson(cursor.isNull(remoteMentionedUserIdsIndex) ? null : cursor.getString(remoteMentionedUserIdsIndex));
                    if (remoteMentionedUserIds != null) {
                        List mentionedUsersId = stringListConverter.fromJson(cursor.isNull(mentionedUsersIdIndex) ? null : cursor.getString(mentionedUsersIdIndex));
                        if (mentionedUsersId != null) {
                            Map reactionCounts = stringMapConverter.intMapFromJson(cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex));
                            if (reactionCounts != null) {
                                Map reactionScores = stringMapConverter.intMapFromJson(cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex));
                                if (reactionScores != null) {
                                    // reactionGroups is decoded by the dao's syncConverter and
                                    // extraData by its mapConverter; each non-string column is
                                    // tied to a specific dao converter field on its own line, so
                                    // changing a column's format means changing the field used
                                    // there.
                                    Map reactionGroups = dao.syncConverter.fromJson(cursor.isNull(reactionGroupsIndex) ? null : cursor.getString(reactionGroupsIndex));
                                    if (reactionGroups != null) {
                                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                        String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                        // Boolean flags are stored as integers, and any non-zero
                                        // value reads as true: 1 or 2 give true, 0 gives false.
                                        boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                        Map i18n = stringMapConverter.stringMapFromJson(cursor.isNull(i18nIndex) ? null : cursor.getString(i18nIndex));
                                        if (i18n != null) {
                                            boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                            boolean silent = cursor.getInt(silentIndex) != 0;
                                            Map extraData = dao.mapConverter.fromJson(cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex));
                                            if (extraData != null) {
                                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                                Date pinnedAt = DateConverter.millisToDate(cursor.isNull(pinnedAtIndex) ? null : Long.valueOf(cursor.getLong(pinnedAtIndex)));
                                                Date pinExpires = DateConverter.millisToDate(cursor.isNull(pinExpiresIndex) ? null : Long.valueOf(cursor.getLong(pinExpiresIndex)));
                                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                                List threadParticipantsIds = stringListConverter.fromJson(cursor.isNull(threadParticipantsIdsIndex) ? null : cursor.getString(threadParticipantsIdsIndex));
                                                if (threadParticipantsIds != null) {
                                                    boolean skipPushNotification = cursor.getInt(skipPushNotificationIndex) != 0;
                                                    boolean skipEnrichUrl = cursor.getInt(skipEnrichUrlIndex) != 0;
                                                    // moderationDetails, moderation, reminder and
                                                    // sharedLocation are optional: their converter
                                                    // results go straight into the entity with no null
                                                    // check, unlike the required lists and maps above.
                                                    ModerationDetailsEntity moderationDetails = dao.draftConverter.fromJson(cursor.isNull(moderationDetailsIndex) ? null : cursor.getString(moderationDetailsIndex));
                                                    ModerationEntity moderation = dao.pollConverter.fromJson(cursor.isNull(moderationIndex) ? null : cursor.getString(moderationIndex));
                                                    Date messageTextUpdatedAt = DateConverter.millisToDate(cursor.isNull(messageTextUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAtIndex)));
                                                    String pollId = cursor.isNull(pollIdIndex) ? null : cursor.getString(pollIdIndex);
                                                    List restrictedVisibility = stringListConverter.fromJson(cursor.isNull(restrictedVisibilityIndex) ? null : cursor.getString(restrictedVisibilityIndex));
                                                    if (restrictedVisibility != null) {
                                                        ReminderInfoEntity reminder = dao.userConverter.fromJson(cursor.isNull(reminderIndex) ? null : cursor.getString(reminderIndex));
                                                        LocationEntity sharedLocation = dao.channelConverter.fromJson(cursor.isNull(sharedLocationIndex) ? null : cursor.getString(sharedLocationIndex));
                                                        String channelRole = cursor.isNull(channelRoleIndex) ? null : cursor.getString(channelRoleIndex);
                                                        boolean deletedForMe = cursor.getInt(deletedForMeIndex) != 0;
                                                        // The embedded channel info is null only when all of its columns are null.
                                                        ChannelInfoEntity channelInfoEntity = (cursor.isNull(channelInfoCidIndex) && cursor.isNull(channelInfoIdIndex) && cursor.isNull(channelInfoTypeIndex) && cursor.isNull(channelInfoMemberCountIndex) && cursor.isNull(channelInfoNameIndex)) ? null : new ChannelInfoEntity(cursor.isNull(channelInfoMemberCountIndex) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCountIndex)), cursor.isNull(channelInfoCidIndex) ? null : cursor.getString(channelInfoCidIndex), cursor.isNull(channelInfoIdIndex) ? null : cursor.getString(channelInfoIdIndex), cursor.isNull(channelInfoTypeIndex) ? null : cursor.getString(channelInfoTypeIndex), cursor.isNull(channelInfoNameIndex) ? null : cursor.getString(channelInfoNameIndex));
                                                        // channelInfoEntity may be null and sits between
                                                        // showInChannel and silent in this argument list.
                                                        // The order must match the EmptyLambda constructor
                                                        // exactly, because many neighbouring arguments share
                                                        // a type and a swap would still compile. When
                                                        // channel info is built, each of its fields is read
                                                        // on its own, so a row with only the cid column set
                                                        // yields an entity whose memberCount, id, type and
                                                        // name are null.
                                                        EmptyLambda messageEntity = new EmptyLambda(id, cid, userId, text, html, type, syncStatus, replyCount, deletedReplyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, reactionGroups, parentId, command, shadowed, i18n, showInChannel, channelInfoEntity, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl, moderationDetails, moderation, messageTextUpdatedAt, pollId, restrictedVisibility, reminder, sharedLocation, channelRole, deletedForMe);
                                                        // The row's id is read again as the lookup key.
                                                        // Every id was put in all three maps during the
                                                        // first pass, so each lookup returns the list the
                                                        // dao loaded for it.
                                                        String attachmentsKey = cursor.getString(idIndex);
                                                        ArrayList<AttachmentEntity> attachments = attachmentsByMessageId.get(attachmentsKey);
                                                        String reactionsKey = cursor.getString(idIndex);
                                                        ArrayList<ReactionEntity> reactions = reactionsByMessageId.get(reactionsKey);
                                                        String latestReactionsKey = cursor.getString(idIndex);
                                                        ArrayList<ReactionEntity> latestReactions = latestReactionsByMessageId.get(latestReactionsKey);
                                                        messages.add(new PriviZaChatScreenState(messageEntity, attachments, reactions, latestReactions));
                                                    } else {
                                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                                                    }
                                                } else {
                                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                                                }
                                            } else {
                                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                                            }
                                        } else {
                                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                                        }
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                }
                // Marked successful only after the loop finishes without throwing; the outer
                // finally's endTransaction then commits, and on any earlier exception it ends
                // without that mark.
                database.setTransactionSuccessful();
                return messages;
            } finally {
                // The cursor is closed and the query released before the transaction ends, because
                // this finally is nested inside the transaction's try.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
