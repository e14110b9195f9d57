/*
 * Runs one stored SQL query inside a Room transaction and turns each result row into a message
 * entity paired with its attachment list and two user-reference lists. call() first scans the
 * cursor to collect the distinct message ids as keys of three maps, hands those maps to repository
 * loaders to fill in place, rewinds the cursor, and then builds one result object per row.
 * Converters held by the repository decode the text columns, and several of them must return
 * non-null or the whole call throws. The cursor is closed and the query released on every path,
 * and the transaction ends whether or not it was marked successful.
 */
package app.chat.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.arrays.ActionEvent;
import app.chat.attachment.AttachmentEntity;
import app.chat.entities.UserRefEntity;
import app.room.support.SqlQuery;
import app.room.util.ColumnUtil;
import app.room.util.QueryUtil;
import channelinfo.ChannelInfoEntity;
import chat.converters.DateConverter;
import chat.converters.StringListConverter;
import chat.converters.StringMapConverter;
import chat.converters.SyncStatusConverter;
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
 * The raw Callable returns an ArrayList of PriviZaChatScreenState, one entry per cursor row and in
 * cursor order, so callers must cast the Object result themselves.
 */
public final class MessageListQuery implements Callable {
    /**
     * The repository supplies the database and every converter call() uses. call() releases this
     * query when it finishes, so the query is not released by the constructor but handed over for
     * that single run.
     */
    public MessageListQuery(MessageRepositoryDatabase messageRepositoryDatabase, SqlQuery sqlQuery) {
        this.repository = messageRepositoryDatabase;
        this.query = sqlQuery;
    }
    @Override
    @NonNull
    public final Object call() throws Exception {
        // These locals only alias repository fields. The field named attachmentConverter is the
        // StringMapConverter used for the map columns, and reactionConverter is the
        // StringListConverter used for the list columns, whatever their names suggest.
        RoomDatabase roomDatabase = this.repository.database;
        StringMapConverter stringMapConverter = this.repository.attachmentConverter;
        StringListConverter stringListConverter = this.repository.reactionConverter;
        // The transaction spans the main query and the loader calls made below, so the message
        // rows and the related rows are read inside one transaction.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = QueryUtil.query(roomDatabase, query, true);
            try {
                // Each column index is looked up once by name and then reused for every row in
                // both passes over the cursor.
                int idColumn = ColumnUtil.columnIndex(cursor, "id");
                int cidColumn = ColumnUtil.columnIndex(cursor, "cid");
                int userIdColumn = ColumnUtil.columnIndex(cursor, "userId");
                int textColumn = ColumnUtil.columnIndex(cursor, "text");
                int htmlColumn = ColumnUtil.columnIndex(cursor, "html");
                int typeColumn = ColumnUtil.columnIndex(cursor, "type");
                int syncStatusColumn = ColumnUtil.columnIndex(cursor, "syncStatus");
                int replyCountColumn = ColumnUtil.columnIndex(cursor, "replyCount");
                int deletedReplyCountColumn = ColumnUtil.columnIndex(cursor, "deletedReplyCount");
                int createdAtColumn = ColumnUtil.columnIndex(cursor, "createdAt");
                int createdLocallyAtColumn = ColumnUtil.columnIndex(cursor, "createdLocallyAt");
                int updatedAtColumn = ColumnUtil.columnIndex(cursor, "updatedAt");
                int updatedLocallyAtColumn = ColumnUtil.columnIndex(cursor, "updatedLocallyAt");
                int deletedAtColumn = ColumnUtil.columnIndex(cursor, "deletedAt");
                int remoteMentionedUserIdsColumn = ColumnUtil.columnIndex(cursor, "remoteMentionedUserIds");
                int mentionedUsersIdColumn = ColumnUtil.columnIndex(cursor, "mentionedUsersId");
                int reactionCountsColumn = ColumnUtil.columnIndex(cursor, "reactionCounts");
                int reactionScoresColumn = ColumnUtil.columnIndex(cursor, "reactionScores");
                int reactionGroupsColumn = ColumnUtil.columnIndex(cursor, "reactionGroups");
                int parentIdColumn = ColumnUtil.columnIndex(cursor, "parentId");
                int commandColumn = ColumnUtil.columnIndex(cursor, "command");
                int shadowedColumn = ColumnUtil.columnIndex(cursor, "shadowed");
                int i18nColumn = ColumnUtil.columnIndex(cursor, "i18n");
                int showInChannelColumn = ColumnUtil.columnIndex(cursor, "showInChannel");
                int silentColumn = ColumnUtil.columnIndex(cursor, "silent");
                int extraDataColumn = ColumnUtil.columnIndex(cursor, "extraData");
                int replyToIdColumn = ColumnUtil.columnIndex(cursor, "replyToId");
                int pinnedColumn = ColumnUtil.columnIndex(cursor, "pinned");
                int pinnedAtColumn = ColumnUtil.columnIndex(cursor, "pinnedAt");
                int pinExpiresColumn = ColumnUtil.columnIndex(cursor, "pinExpires");
                int pinnedByUserIdColumn = ColumnUtil.columnIndex(cursor, "pinnedByUserId");
                int threadParticipantsIdsColumn = ColumnUtil.columnIndex(cursor, "threadParticipantsIds");
                int skipPushNotificationColumn = ColumnUtil.columnIndex(cursor, "skipPushNotification");
                int skipEnrichUrlColumn = ColumnUtil.columnIndex(cursor, "skipEnrichUrl");
                int moderationDetailsColumn = ColumnUtil.columnIndex(cursor, "moderationDetails");
                int moderationColumn = ColumnUtil.columnIndex(cursor, "moderation");
                int messageTextUpdatedAtColumn = ColumnUtil.columnIndex(cursor, "messageTextUpdatedAt");
                int pollIdColumn = ColumnUtil.columnIndex(cursor, "pollId");
                int restrictedVisibilityColumn = ColumnUtil.columnIndex(cursor, "restrictedVisibility");
                int reminderColumn = ColumnUtil.columnIndex(cursor, "reminder");
                int sharedLocationColumn = ColumnUtil.columnIndex(cursor, "sharedLocation");
                int channelRoleColumn = ColumnUtil.columnIndex(cursor, "channelRole");
                int deletedForMeColumn = ColumnUtil.columnIndex(cursor, "deletedForMe");
                // Columns of the embedded channel info carry the prefix "channel_info" joined
                // directly to the field name, so "cid" becomes "channel_infocid".
                int channelInfoCidColumn = ColumnUtil.columnIndex(cursor, "channel_infocid");
                int channelInfoIdColumn = ColumnUtil.columnIndex(cursor, "channel_infoid");
                int channelInfoTypeColumn = ColumnUtil.columnIndex(cursor, "channel_infotype");
                int channelInfoMemberCountColumn = ColumnUtil.columnIndex(cursor, "channel_infomemberCount");
                int channelInfoNameColumn = ColumnUtil.columnIndex(cursor, "channel_infoname");
                // Each map is keyed by message id and starts with an empty list per id. The
                // repository loaders then append related rows to those lists, and the second pass
                // reads them back by the same id.
                final ActionEvent<String, ArrayList<AttachmentEntity>> attachmentActionEvent = new ActionEvent<>();
                final ActionEvent<String, ArrayList<UserRefEntity>> userRefActionEvent = new ActionEvent<>();
                final ActionEvent<String, ArrayList<UserRefEntity>> threadparticipantsactionevent = new ActionEvent<>();
                // Collect message ids first so related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    // The containsKey check keeps a repeated id from replacing a list that already
                    // exists. For rows with ids "a", "a", "b", each map ends with two keys, and
                    // both "a" rows later receive the same list object.
                    if (!attachmentActionEvent.containsKey(cursor.getString(idColumn))) {
                        attachmentActionEvent.put(cursor.getString(idColumn), new ArrayList<>());
                    }
                    if (!userRefActionEvent.containsKey(cursor.getString(idColumn))) {
                        userRefActionEvent.put(cursor.getString(idColumn), new ArrayList<>());
                    }
                    if (!threadparticipantsactionevent.containsKey(cursor.getString(idColumn))) {
                        threadparticipantsactionevent.put(cursor.getString(idColumn), new ArrayList<>());
                    }
                }
                // Position -1 sits before the first row, so the next moveToNext() lands on row 0.
                // Without the rewind, the second loop would start past the last row and return an
                // empty list.
                cursor.moveToPosition(-1);
                // All three loads must finish before the second pass, because that pass reads the
                // filled lists. The second and third maps are both passed to
                // loadReactionsByMessageIds, so they are filled by the same loader.
                repository.loadAttachmentsByMessageIds(attachmentActionEvent);
                repository.loadReactionsByMessageIds(userRefActionEvent);
                repository.loadReactionsByMessageIds(threadparticipantsactionevent);
                // The list is presized to the row count, since exactly one element is added per
                // row.
                ArrayList<PriviZaChatScreenState> messages = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColumn);
                    String cid = cursor.getString(cidColumn);
                    String userId = cursor.getString(userIdColumn);
                    String text = cursor.getString(textColumn);
                    String html = cursor.getString(htmlColumn);
                    String type = cursor.getString(typeColumn);
                    // The sync status is stored as an integer and mapped back to the SyncStatus
                    // enum through SyncStatusConverter.
                    SyncStatus syncStatus = SyncStatusConverter.syncStatusOf(cursor.getInt(syncStatusColumn));
                    int replyCount = cursor.getInt(replyCountColumn);
                    int deletedReplyCount = cursor.getInt(deletedReplyCountColumn);
                    // isNull is checked before getLong because an Android cursor returns 0 for a
                    // null column. A missing timestamp therefore stays null instead of becoming a
                    // Date at epoch millisecond 0. The same pattern repeats for every nullable
                    // date below.
                    Long createdAtMillis = cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn));
                    Date createdAt = DateConverter.millisToDate(createdAtMillis);
                    Date createdLocallyAt = DateConverter.millisToDate(cursor.isNull(createdLocallyAtColumn) ? null : Long.valueOf(cursor.getLong(createdLocallyAtColumn)));
                    Date updatedAt = DateConverter.millisToDate(cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn)));
                    Date updatedLocallyAt = DateConverter.millisToDate(cursor.isNull(updatedLocallyAtColumn) ? null : Long.valueOf(cursor.getLong(updatedLocallyAtColumn)));
                    Date deletedAt = DateConverter.millisToDate(cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn)));
                    String remoteMentionedUserIdsValue = cursor.isNull(remoteMentionedUserIdsColumn) ? null : cursor.getString(remoteMentionedUserIdsColumn);
                    // Whatever the converter yields for a null column, a null result here throws
                    // IllegalStateException. That aborts the whole call before
                    // setTransactionSuccessful, so no partial list is returned. The same check
                    // guards each list and map column below.
                    List<String> remoteMentionedUserIds = stringListConverter.toStringList(remoteMentionedUserIdsValue);
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String mentionedUsersIdValue = cursor.isNull(mentionedUsersIdColumn) ? null : cursor.getString(mentionedUsersIdColumn);
                    List<String> mentionedUsersId = stringListConverter.toStringList(mentionedUsersIdValue);
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String reactionCountsValue = cursor.isNull(reactionCountsColumn) ? null : cursor.getString(reactionCountsColumn);
                    // The reaction counts and scores both decode to a String-to-Integer map
                    // through the same toIntegerMap conversion.
                    Map<String, Integer> reactionCounts = stringMapConverter.toIntegerMap(reactionCountsValue);
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    }
                    String reactionScoresValue = cursor.isNull(reactionScoresColumn) ? null : cursor.getString(reactionScoresColumn);
                    Map<String, Integer> reactionScores = stringMapConverter.toIntegerMap(reactionScoresValue);
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    }
                    String reactionGroupsValue = cursor.isNull(reactionGroupsColumn) ? null : cursor.getString(reactionGroupsColumn);
                    // Reaction groups are decoded by the repository's syncConverter field into
                    // ReactionGroupEntity values keyed by a string.
                    Map<String, ReactionGroupEntity> reactionGroups = repository.syncConverter.toReactionGroups(reactionGroupsValue);
                    if (reactionGroups == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                    }
                    String parentId = cursor.isNull(parentIdColumn) ? null : cursor.getString(parentIdColumn);
                    String command = cursor.isNull(commandColumn) ? null : cursor.getString(commandColumn);
                    // Booleans are stored as integers, and any nonzero value counts as true, so 2
                    // reads as true. A null column reads as 0 through getInt, which gives false.
                    boolean shadowed = cursor.getInt(shadowedColumn) != 0;
                    String i18nValue = cursor.isNull(i18nColumn) ? null : cursor.getString(i18nColumn);
                    Map<String, String> i18n = stringMapConverter.toStringMap(i18nValue);
                    if (i18n == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                    }
                    boolean showInChannel = cursor.getInt(showInChannelColumn) != 0;
                    boolean silent = cursor.getInt(silentColumn) != 0;
                    String extraDataValue = cursor.isNull(extraDataColumn) ? null : cursor.getString(extraDataColumn);
                    // extraData is decoded by the repository's mapConverter into an Object-valued
                    // map, and a null result is rejected like the other required columns.
                    Map<String, Object> extraData = repository.mapConverter.toObjectMap(extraDataValue);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                    }
                    String replyToId = cursor.isNull(replyToIdColumn) ? null : cursor.getString(replyToIdColumn);
                    boolean pinned = cursor.getInt(pinnedColumn) != 0;
                    Date pinnedAt = DateConverter.millisToDate(cursor.isNull(pinnedAtColumn) ? null : Long.valueOf(cursor.getLong(pinnedAtColumn)));
                    Date pinExpires = DateConverter.millisToDate(cursor.isNull(pinExpiresColumn) ? null : Long.valueOf(cursor.getLong(pinExpiresColumn)));
                    String pinnedByUserId = cursor.isNull(pinnedByUserIdColumn) ? null : cursor.getString(pinnedByUserIdColumn);
                    String threadParticipantsIdsValue = cursor.isNull(threadParticipantsIdsColumn) ? null : cursor.getString(threadParticipantsIdsColumn);
                    List<String> threadParticipantsIds = stringListConverter.toStringList(threadParticipantsIdsValue);
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    boolean skipPushNotification = cursor.getInt(skipPushNotificationColumn) != 0;
                    boolean skipEnrichUrl = cursor.getInt(skipEnrichUrlColumn) != 0;
                    String moderationDetailsValue = cursor.isNull(moderationDetailsColumn) ? null : cursor.getString(moderationDetailsColumn);
                    // moderationDetails and moderation have no null check, so a null column or a
                    // null converter result is passed on as null. reminder and location below
                    // behave the same way.
                    ModerationDetailsEntity moderationDetails = repository.draftConverter.toModerationDetails(moderationDetailsValue);
                    String moderationValue = cursor.isNull(moderationColumn) ? null : cursor.getString(moderationColumn);
                    ModerationEntity moderation = repository.pollConverter.toModeration(moderationValue);
                    // messageTextUpdatedAt follows the same null-preserving millisecond conversion
                    // as the other dates.
                    Date messageTextUpdatedAt = DateConverter.millisToDate(cursor.isNull(messageTextUpdatedAtColumn) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAtColumn)));
                    String pollId = cursor.isNull(pollIdColumn) ? null : cursor.getString(pollIdColumn);
                    String restrictedVisibilityValue = cursor.isNull(restrictedVisibilityColumn) ? null : cursor.getString(restrictedVisibilityColumn);
                    List<String> restrictedVisibility = stringListConverter.toStringList(restrictedVisibilityValue);
                    if (restrictedVisibility == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String reminderValue = cursor.isNull(reminderColumn) ? null : cursor.getString(reminderColumn);
                    // The reminder is decoded by userConverter and the shared location by
                    // channelConverter; both values may be null.
                    ReminderInfoEntity reminder = repository.userConverter.toReminder(reminderValue);
                    String sharedLocationValue = cursor.isNull(sharedLocationColumn) ? null : cursor.getString(sharedLocationColumn);
                    LocationEntity location = repository.channelConverter.toLocation(sharedLocationValue);
                    String channelRole = cursor.isNull(channelRoleColumn) ? null : cursor.getString(channelRoleColumn);
                    boolean deletedForMe = cursor.getInt(deletedForMeColumn) != 0;
                    // The embedded channel info is absent when all of its columns are null.
                    ChannelInfoEntity channelInfo = (cursor.isNull(channelInfoCidColumn) && cursor.isNull(channelInfoIdColumn) && cursor.isNull(channelInfoTypeColumn) && cursor.isNull(channelInfoMemberCountColumn) && cursor.isNull(channelInfoNameColumn)) ? null : new ChannelInfoEntity(cursor.isNull(channelInfoMemberCountColumn) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCountColumn)), cursor.isNull(channelInfoCidColumn) ? null : cursor.getString(channelInfoCidColumn), cursor.isNull(channelInfoIdColumn) ? null : cursor.getString(channelInfoIdColumn), cursor.isNull(channelInfoTypeColumn) ? null : cursor.getString(channelInfoTypeColumn), cursor.isNull(channelInfoNameColumn) ? null : cursor.getString(channelInfoNameColumn));
                    // Every decoded value is passed to EmptyLambda in its constructor order.
                    // Reordering these arguments would silently swap fields of the same type, such
                    // as the many String and Date values.
                    EmptyLambda messageEntity = new EmptyLambda(id, cid, userId, text, html, type, syncStatus, replyCount, deletedReplyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, reactionGroups, parentId, command, shadowed, i18n, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl, moderationDetails, moderation, messageTextUpdatedAt, pollId, restrictedVisibility, reminder, location, channelRole, deletedForMe);
                    // The id is read again from the current row. Because the first pass put a list
                    // under every id in the result, these lookups find an entry for each row
                    // unless a loader removed one.
                    ArrayList<AttachmentEntity> attachments = attachmentActionEvent.get(cursor.getString(idColumn));
                    ArrayList<UserRefEntity> userRefs = userRefActionEvent.get(cursor.getString(idColumn));
                    ArrayList<UserRefEntity> threadParticipantRefs = threadparticipantsactionevent.get(cursor.getString(idColumn));
                    // Rows that share a message id share the same three list objects, so changing
                    // one message's attachments would also change every other row with that id.
                    messages.add(new PriviZaChatScreenState(messageEntity, attachments, userRefs, threadParticipantRefs));
                }
                // The transaction is marked successful only after every row has been built. Any
                // exception thrown earlier skips this line, and endTransaction then ends the
                // transaction without committing it.
                roomDatabase.setTransactionSuccessful();
                return messages;
            } finally {
                // The cursor is closed and the query released even when a converter check throws.
                // As a result, neither object can be reused after call() returns.
                cursor.close();
                query.release();
            }
        } finally {
            // The transaction ends after the cursor is closed, because the inner finally block
            // runs before the outer one.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Both fields are public and final; the repository supplies the database, the converters and
     * the loaders that call() relies on.
     */
    public final MessageRepositoryDatabase repository;
    public final SqlQuery query;
}
