package app.chat.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import b02.ReactionEntity;
import app.room.support.SqlQuery;
import gc.ColumnUtil;
import gc.DbUtil;
import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.offline.repository.domain.message.internal.LocationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity;
import app.arrays.ActionEvent;
import chat.converters.DateConverter;
import chat.converters.StringListConverter;
import chat.converters.StringMapConverter;
import chat.converters.SyncStatusConverter;
import app.chat.attachment.AttachmentEntity;
import channelinfo.ChannelInfoEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs one prepared message query and returns one MessageWithRelations per row, pairing each row's
 * message columns with an attachment list and two reaction lists keyed by the row's id; call does
 * all of the work.
 */
public final class MessagesLoader implements Callable {
    /**
     * Supplies the RoomDatabase, the converters that turn stored text columns into lists, maps and
     * entities, and the remap methods that fill the relation lists keyed by message id.
     */
    public final MessageRepositoryDatabase dao;
    /**
     * After call returns or throws, release has already been invoked on this query in the inner
     * finally block.
     */
    public final SqlQuery query;

    /**
     * Only stores both references; no database work happens until call runs.
     */
    public MessagesLoader(MessageRepositoryDatabase messageRepositoryDatabase, SqlQuery sqlQuery) {
        this.dao = messageRepositoryDatabase;
        this.query = sqlQuery;
    }

    /**
     * Reads every row in two passes, first to collect ids and then to build results, all inside
     * one transaction so the message rows and the related rows fetched by the remap calls are read
     * together. The result is an ArrayList of MessageWithRelations in cursor order, empty when the
     * query yields no rows. Any exception, including the converter null checks, skips
     * setTransactionSuccessful, so the transaction ends without being marked successful and no
     * list is returned.
     */
    @Override
    @NonNull
    public final Object call() throws Exception {
        SqlQuery query = this.query;
        MessageRepositoryDatabase dao = this.dao;
        RoomDatabase roomDatabase = dao.db;
        StringMapConverter attachmentConverter = dao.attachmentConverter;
        StringListConverter reactionConverter = dao.reactionConverter;
        // The transaction opens before the query runs, and its endTransaction sits in the outer
        // finally so it is reached even when the query itself throws.
        roomDatabase.beginTransaction();
        try {
            // The inner try guarantees the cursor is closed and the query released before the
            // outer finally ends the transaction.
            Cursor cursor = DbUtil.query(roomDatabase, query, true);
            try {
                // Indexes are looked up once by column name so the loops do not depend on the
                // select's column order; the names starting with channel_info belong to the
                // embedded channel info read further down.
                int idIndex = ColumnUtil.getColumnIndex(cursor, "id");
                int cidIndex = ColumnUtil.getColumnIndex(cursor, "cid");
                int userIdIndex = ColumnUtil.getColumnIndex(cursor, "userId");
                int textIndex = ColumnUtil.getColumnIndex(cursor, "text");
                int htmlIndex = ColumnUtil.getColumnIndex(cursor, "html");
                int typeIndex = ColumnUtil.getColumnIndex(cursor, "type");
                int syncStatusIndex = ColumnUtil.getColumnIndex(cursor, "syncStatus");
                int replyCountIndex = ColumnUtil.getColumnIndex(cursor, "replyCount");
                int deletedReplyCountIndex = ColumnUtil.getColumnIndex(cursor, "deletedReplyCount");
                int createdAtIndex = ColumnUtil.getColumnIndex(cursor, "createdAt");
                int createdLocallyAtIndex = ColumnUtil.getColumnIndex(cursor, "createdLocallyAt");
                int updatedAtIndex = ColumnUtil.getColumnIndex(cursor, "updatedAt");
                int updatedLocallyAtIndex = ColumnUtil.getColumnIndex(cursor, "updatedLocallyAt");
                int deletedAtIndex = ColumnUtil.getColumnIndex(cursor, "deletedAt");
                int remoteMentionedUserIdsIndex = ColumnUtil.getColumnIndex(cursor, "remoteMentionedUserIds");
                int mentionedUsersIdIndex = ColumnUtil.getColumnIndex(cursor, "mentionedUsersId");
                int reactionCountsIndex = ColumnUtil.getColumnIndex(cursor, "reactionCounts");
                int reactionScoresIndex = ColumnUtil.getColumnIndex(cursor, "reactionScores");
                int reactionGroupsIndex = ColumnUtil.getColumnIndex(cursor, "reactionGroups");
                int parentIdIndex = ColumnUtil.getColumnIndex(cursor, "parentId");
                int commandIndex = ColumnUtil.getColumnIndex(cursor, "command");
                int shadowedIndex = ColumnUtil.getColumnIndex(cursor, "shadowed");
                int i18nIndex = ColumnUtil.getColumnIndex(cursor, "i18n");
                int showInChannelIndex = ColumnUtil.getColumnIndex(cursor, "showInChannel");
                int silentIndex = ColumnUtil.getColumnIndex(cursor, "silent");
                int extraDataIndex = ColumnUtil.getColumnIndex(cursor, "extraData");
                int replyToIdIndex = ColumnUtil.getColumnIndex(cursor, "replyToId");
                int pinnedIndex = ColumnUtil.getColumnIndex(cursor, "pinned");
                int pinnedAtIndex = ColumnUtil.getColumnIndex(cursor, "pinnedAt");
                int pinExpiresIndex = ColumnUtil.getColumnIndex(cursor, "pinExpires");
                int pinnedByUserIdIndex = ColumnUtil.getColumnIndex(cursor, "pinnedByUserId");
                int threadParticipantsIdsIndex = ColumnUtil.getColumnIndex(cursor, "threadParticipantsIds");
                int skipPushNotificationIndex = ColumnUtil.getColumnIndex(cursor, "skipPushNotification");
                int skipEnrichUrlIndex = ColumnUtil.getColumnIndex(cursor, "skipEnrichUrl");
                int moderationDetailsIndex = ColumnUtil.getColumnIndex(cursor, "moderationDetails");
                int moderationIndex = ColumnUtil.getColumnIndex(cursor, "moderation");
                int messageTextUpdatedAtIndex = ColumnUtil.getColumnIndex(cursor, "messageTextUpdatedAt");
                int pollIdIndex = ColumnUtil.getColumnIndex(cursor, "pollId");
                int restrictedVisibilityIndex = ColumnUtil.getColumnIndex(cursor, "restrictedVisibility");
                int reminderIndex = ColumnUtil.getColumnIndex(cursor, "reminder");
                int sharedLocationIndex = ColumnUtil.getColumnIndex(cursor, "sharedLocation");
                int channelRoleIndex = ColumnUtil.getColumnIndex(cursor, "channelRole");
                int deletedForMeIndex = ColumnUtil.getColumnIndex(cursor, "deletedForMe");
                int channelInfoCidIndex = ColumnUtil.getColumnIndex(cursor, "channel_infocid");
                int channelInfoIdIndex = ColumnUtil.getColumnIndex(cursor, "channel_infoid");
                int channelInfoTypeIndex = ColumnUtil.getColumnIndex(cursor, "channel_infotype");
                int channelInfoMemberCountIndex = ColumnUtil.getColumnIndex(cursor, "channel_infomemberCount");
                int channelInfoNameIndex = ColumnUtil.getColumnIndex(cursor, "channel_infoname");
                // Three maps keyed by message id: the first gathers attachments and the other two
                // gather reactions. Each starts with an empty list per id and is then handed to a
                // remap call, which fills those lists.
                ActionEvent<String, ArrayList<AttachmentEntity>> actionEvent = new ActionEvent<>();
                ActionEvent<String, ArrayList<ReactionEntity>> actionEvent2 = new ActionEvent<>();
                ActionEvent<String, ArrayList<ReactionEntity>> actionEvent3 = new ActionEvent<>();
                // Collect the message ids first so related rows can be loaded in bulk
                while (cursor.moveToNext()) {
                    // The containsKey checks keep one list per id, so ids read as a, b, a leave
                    // two keys, and the rows with id a later share the same list objects.
                    String string = cursor.getString(idIndex);
                    if (!actionEvent.containsKey(string)) {
                        actionEvent.put(string, new ArrayList<>());
                    }
                    String string2 = cursor.getString(idIndex);
                    if (!actionEvent2.containsKey(string2)) {
                        actionEvent2.put(string2, new ArrayList<>());
                    }
                    String string3 = cursor.getString(idIndex);
                    if (!actionEvent3.containsKey(string3)) {
                        actionEvent3.put(string3, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row; without it the second loop's first moveToNext
                // would return false and the result would be empty.
                cursor.moveToPosition(-1);
                // The remap calls run only after the first pass, so they see the complete set of
                // ids; the lists read back per row are whatever these calls leave under each key.
                dao.remapAttachment(actionEvent);
                dao.remapReaction(actionEvent2);
                // The second and third maps go through the same remapReaction method but hold
                // separate list objects, so each result gets two distinct reaction lists.
                dao.remapReaction(actionEvent3);
                // Presized to the row count because the second loop adds exactly one entry per
                // row.
                ArrayList<MessageWithRelations> arrayList5 = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String cid = cursor.getString(cidIndex);
                    String userId = cursor.getString(userIdIndex);
                    String text = cursor.getString(textIndex);
                    String html = cursor.getString(htmlIndex);
                    String type = cursor.getString(typeIndex);
                    // The stored integer is mapped back to a SyncStatus by the converter.
                    SyncStatus syncStatusOf = SyncStatusConverter.syncStatusOf(cursor.getInt(syncStatusIndex));
                    int replyCount = cursor.getInt(replyCountIndex);
                    int deletedReplyCount = cursor.getInt(deletedReplyCountIndex);
                    // Declared inside the loop so every row starts at null; it is set only when
                    // channel info exists and its name column is not NULL.
                    String channelInfoName = null;
                    // The isNull checks pass a NULL column to millisToDate as a null Long instead
                    // of reading it with getLong; the same pattern covers every nullable date
                    // below.
                    Date millisToDate = DateConverter.millisToDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                    Date millisToDate2 = DateConverter.millisToDate(cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex)));
                    Date millisToDate3 = DateConverter.millisToDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                    Date millisToDate4 = DateConverter.millisToDate(cursor.isNull(updatedLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(updatedLocallyAtIndex)));
                    Date millisToDate5 = DateConverter.millisToDate(cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex)));
                    String remoteMentionedUserIds = cursor.isNull(remoteMentionedUserIdsIndex) ? null : cursor.getString(remoteMentionedUserIdsIndex);
                    // Each converted list or map must come back non-null, or an
                    // IllegalStateException aborts the whole load and the transaction. A NULL
                    // column is still handed to the converter, so whether it passes depends on
                    // what the converter returns for null.
                    List<String> list = reactionConverter.convertStringToList(remoteMentionedUserIds);
                    if (list == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String mentionedUsersId = cursor.isNull(mentionedUsersIdIndex) ? null : cursor.getString(mentionedUsersIdIndex);
                    // Mentioned user ids go through the same string-list converter and the same
                    // non-null rule as the remote mentions above.
                    List<String> list2 = reactionConverter.convertStringToList(mentionedUsersId);
                    if (list2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String reactionCounts = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                    // Reaction counts and scores both become string-to-integer maps through
                    // attachmentConverter, and each is checked separately.
                    Map<String, Integer> stringIntMap = attachmentConverter.toStringIntMap(reactionCounts);
                    if (stringIntMap == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    }
                    String reactionScores = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                    Map<String, Integer> stringIntMap2 = attachmentConverter.toStringIntMap(reactionScores);
                    if (stringIntMap2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    }
                    String reactionGroups = cursor.isNull(reactionGroupsIndex) ? null : cursor.getString(reactionGroupsIndex);
                    // Reaction groups are decoded by syncConverter into a map of
                    // ReactionGroupEntity, under the same non-null rule.
                    Map<String, ReactionGroupEntity> map = dao.syncConverter.toReactionGroupMap(reactionGroups);
                    if (map == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                    }
                    String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                    String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                    // Flags are stored as integers and any non-zero value counts as true, so 1 or
                    // 2 give true and 0 gives false; the same test is used for every boolean
                    // below.
                    boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                    String i18n = cursor.isNull(i18nIndex) ? null : cursor.getString(i18nIndex);
                    // The i18n column also goes through attachmentConverter, here into a
                    // string-to-string map.
                    Map<String, String> stringStringMap = attachmentConverter.toStringStringMap(i18n);
                    if (stringStringMap == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                    }
                    boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                    boolean silent = cursor.getInt(silentIndex) != 0;
                    String extraData = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                    // Extra data is decoded by mapConverter into a map of arbitrary values, under
                    // the same non-null rule.
                    Map<String, Object> objectMap = dao.mapConverter.toObjectMap(extraData);
                    if (objectMap == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                    }
                    String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                    boolean pinned = cursor.getInt(pinnedIndex) != 0;
                    Date millisToDate6 = DateConverter.millisToDate(cursor.isNull(pinnedAtIndex) ? null : Long.valueOf(cursor.getLong(pinnedAtIndex)));
                    Date millisToDate7 = DateConverter.millisToDate(cursor.isNull(pinExpiresIndex) ? null : Long.valueOf(cursor.getLong(pinExpiresIndex)));
                    String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                    String threadParticipantsIds = cursor.isNull(threadParticipantsIdsIndex) ? null : cursor.getString(threadParticipantsIdsIndex);
                    // Thread participant ids use the shared string-list converter and must not
                    // come back null.
                    List<String> list3 = reactionConverter.convertStringToList(threadParticipantsIds);
                    if (list3 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    boolean skipPushNotification = cursor.getInt(skipPushNotificationIndex) != 0;
                    boolean skipEnrichUrl = cursor.getInt(skipEnrichUrlIndex) != 0;
                    String moderationDetailsJson = cursor.isNull(moderationDetailsIndex) ? null : cursor.getString(moderationDetailsIndex);
                    // Unlike the lists and maps, the moderation details, moderation, reminder and
                    // location results are not checked, so null values pass straight into
                    // MessageData.
                    ModerationDetailsEntity moderationDetails = dao.draftConverter.toModerationDetails(moderationDetailsJson);
                    String moderationJson = cursor.isNull(moderationIndex) ? null : cursor.getString(moderationIndex);
                    ModerationEntity moderation = dao.pollConverter.toModeration(moderationJson);
                    Date millisToDate8 = DateConverter.millisToDate(cursor.isNull(messageTextUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAtIndex)));
                    String pollId = cursor.isNull(pollIdIndex) ? null : cursor.getString(pollIdIndex);
                    String restrictedVisibility = cursor.isNull(restrictedVisibilityIndex) ? null : cursor.getString(restrictedVisibilityIndex);
                    // Restricted visibility is the last list column and follows the same non-null
                    // rule.
                    List<String> list4 = reactionConverter.convertStringToList(restrictedVisibility);
                    if (list4 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String reminderJson = cursor.isNull(reminderIndex) ? null : cursor.getString(reminderIndex);
                    ReminderInfoEntity reminder = dao.userConverter.toReminderInfo(reminderJson);
                    String sharedLocation = cursor.isNull(sharedLocationIndex) ? null : cursor.getString(sharedLocationIndex);
                    LocationEntity location = dao.channelConverter.toLocation(sharedLocation);
                    String channelRole = cursor.isNull(channelRoleIndex) ? null : cursor.getString(channelRoleIndex);
                    boolean deletedForMe = cursor.getInt(deletedForMeIndex) != 0;
                    // The embedded channel info is absent only when all of its columns are null
                    ChannelInfoEntity channelInfo;
                    // Channel info is null only when all five columns are NULL; a row with a NULL
                    // cid but an id of x still builds an entity, with null for cid.
                    if (cursor.isNull(channelInfoCidIndex) && (cursor.isNull(channelInfoIdIndex)
                            && (cursor.isNull(channelInfoTypeIndex) && (cursor.isNull(channelInfoMemberCountIndex) && cursor.isNull(channelInfoNameIndex))))) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(channelInfoCidIndex) ? null : cursor.getString(channelInfoCidIndex);
                        String channelInfoId = cursor.isNull(channelInfoIdIndex) ? null : cursor.getString(channelInfoIdIndex);
                        String channelInfoType = cursor.isNull(channelInfoTypeIndex) ? null : cursor.getString(channelInfoTypeIndex);
                        // Member count is boxed so that a NULL column stays null instead of
                        // becoming 0.
                        Integer memberCount = cursor.isNull(channelInfoMemberCountIndex) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCountIndex));
                        if (!cursor.isNull(channelInfoNameIndex)) {
                            channelInfoName = cursor.getString(channelInfoNameIndex);
                        }
                        // The constructor takes member count first, ahead of cid, id, type and
                        // name, unlike the order the columns are read in.
                        channelInfo = new ChannelInfoEntity(memberCount, channelInfoCid, channelInfoId, channelInfoType, channelInfoName);
                    }
                    // Arguments are passed by position, for example channelInfo between
                    // showInChannel and silent; swapping two arguments of the same type would
                    // still compile, so the order must follow the MessageData constructor.
                    MessageData messageData = new MessageData(id, cid, userId, text, html, type, syncStatusOf, replyCount,
                            deletedReplyCount, millisToDate, millisToDate2, millisToDate3, millisToDate4, millisToDate5, list,
                            list2, stringIntMap, stringIntMap2, map, parentId, command, shadowed, stringStringMap, showInChannel,
                            channelInfo, silent, objectMap, replyToId, pinned, millisToDate6, millisToDate7, pinnedByUserId, list3,
                            skipPushNotification, skipEnrichUrl, moderationDetails, moderation, millisToDate8, pollId, list4,
                            reminder, location, channelRole, deletedForMe);
                    // Each lookup reads the row's id again, so rows that share an id receive the
                    // same list objects collected in the first pass.
                    ArrayList<AttachmentEntity> attachments = actionEvent.get(cursor.getString(idIndex));
                    ArrayList<ReactionEntity> reactions = actionEvent2.get(cursor.getString(idIndex));
                    ArrayList<ReactionEntity> reactions2 = actionEvent3.get(cursor.getString(idIndex));
                    arrayList5.add(new MessageWithRelations(messageData, attachments, reactions, reactions2));
                }
                // Marked successful only after every row has been converted, so a failure on any
                // row leaves the transaction unmarked.
                roomDatabase.setTransactionSuccessful();
                return arrayList5;
            } finally {
                cursor.close();
                // Release runs in finally, so it happens whether the loops finish or throw.
                query.release();
            }
        } finally {
            // Ends the transaction opened at the top; Room commits only when
            // setTransactionSuccessful was reached, otherwise the transaction is rolled back.
            roomDatabase.endTransaction();
        }
    }
}
