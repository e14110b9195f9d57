/*
 * Runs a Room query on the database held by MessageRepositoryDatabase and builds a List of
 * PriviZaChatScreenState, one per cursor row. Column positions are looked up by name once. A first
 * pass then seeds one empty list per message id in three ArrayMaps, and the database's bulk
 * loaders fill those maps. A second pass decodes each row into a MessageEntityWithReferences,
 * using the converters the database holds, and takes the relation lists from the maps by id. The
 * cursor is closed and the query released in finally, whether decoding succeeds or throws.
 */
package app.chat.repository;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.chat.attachment.AttachmentEntity;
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
import reaction.UserRefEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the given query and turns each row into an PriviZaChatScreenState that pairs the
 * decoded message with its attachments, reactions and latest reactions. The cursor is read twice:
 * once to collect message ids, once to build the results.
 */
public final class MessageRelationsQuery
        implements Callable {

    /**
     * Supplies the RoomDatabase, the column converters and the relation loaders that call uses. It
     * is only read here and is never replaced.
     */
    public final MessageRepositoryDatabase database;

    /**
     * The query to execute. call releases it in finally, so each instance supports a single run of
     * call.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public MessageRelationsQuery(
            MessageRepositoryDatabase database,
            androidx.room.RoomSQLiteQuery query
    ) {
        this.database = database;
        this.query = query;
    }

    /**
     * Returns the List typed as Object to fit the raw Callable. The main query and the relation
     * loads are separate reads, and no transaction is opened here.
     */
    @NonNull
    @Override
    public final Object call() throws Exception {
        // attachmentConverter (a StringMapConverter) decodes reactionCounts, reactionScores and
        // i18n below. reactionConverter (a StringListConverter) decodes the
        // remoteMentionedUserIds, mentionedUsersId, threadParticipantsIds and restrictedVisibility
        // lists.
        StringMapConverter attachmentConverter = database.stringMapConverter;
        StringListConverter reactionConverter = database.stringListConverter;
        // Executes the query on the RoomDatabase. The returned cursor has to be closed, which the
        // finally block does.
        Cursor cursor = DBUtil.query(
                database.database,
                query,
                true
        );
        // Everything after the query sits inside try. A missing column or a null converter result
        // therefore still closes the cursor and releases the query.
        try {
            // Each index is resolved by column name rather than by position, so the query's column
            // order does not matter. Every name listed has to be present, or getColumnIndexOrThrow
            // throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int htmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "html");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
            int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
            int deletedReplyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedReplyCount");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int createdLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int updatedLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            int remoteMentionedUserIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
            int mentionedUsersIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
            int reactionCountsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
            int reactionScoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
            int reactionGroupsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionGroups");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int commandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "command");
            int shadowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
            int i18nIndex = CursorUtil.getColumnIndexOrThrow(cursor, "i18n");
            int showInChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
            int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
            int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
            int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
            int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
            int pinnedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
            int pinExpiresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
            int pinnedByUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
            int threadParticipantsIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
            int skipPushNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
            int skipEnrichUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
            int moderationDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moderationDetails");
            int moderationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moderation");
            int messageTextUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageTextUpdatedAt");
            int pollIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollId");
            int restrictedVisibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restrictedVisibility");
            int reminderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            int sharedLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharedLocation");
            int channelRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelRole");
            int deletedForMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedForMe");
            // Columns with the channel_info prefix belong to the embedded ChannelInfoEntity. They
            // are checked together further down to decide whether that object exists at all.
            int channelInfocidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
            int channelInfoidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
            int channelInfotypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
            int channelInfomemberCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
            int channelInfonameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
            // One map per relation, keyed by message id. The lists put here are the same objects
            // later read back by id, so whatever they contain after the load calls is what each
            // result receives.
            androidx.collection.ArrayMap<String, ArrayList<AttachmentEntity>> attachmentsCollection = new androidx.collection.ArrayMap<>();
            androidx.collection.ArrayMap<String, ArrayList<UserRefEntity>> reactionsCollection = new androidx.collection.ArrayMap<>();
            androidx.collection.ArrayMap<String, ArrayList<UserRefEntity>> latestReactionsCollection = new androidx.collection.ArrayMap<>();
            // Prepare an empty relation list per message id, then load all relations in bulk.
            while (cursor.moveToNext()) {
                // The containsKey check keeps the first list when the query returns the same id on
                // several rows. For ids a, b, a each map gets two keys, and both rows with id a
                // later share one list.
                String tmpKey = cursor.getString(idIndex);
                if (!attachmentsCollection.containsKey(tmpKey)) {
                    attachmentsCollection.put(tmpKey, new ArrayList<>());
                }
                String tmpKey_1 = cursor.getString(idIndex);
                if (!reactionsCollection.containsKey(tmpKey_1)) {
                    reactionsCollection.put(tmpKey_1, new ArrayList<>());
                }
                String tmpKey_2 = cursor.getString(idIndex);
                if (!latestReactionsCollection.containsKey(tmpKey_2)) {
                    latestReactionsCollection.put(tmpKey_2, new ArrayList<>());
                }
            }
            // Rewinds to before the first row, so the first moveToNext of the second loop lands on
            // row 0 again. Without this the second loop would see no rows.
            cursor.moveToPosition(-1);
            // All relations are loaded in bulk for every collected id before any row is decoded.
            // Decoding then needs only a map get per relation.
            database.loadAttachmentsByMessageIds(attachmentsCollection);
            database.loadReactionsByMessageIds(reactionsCollection);
            database.loadReactionsByMessageIds(latestReactionsCollection);
            // Presized to the row count, since each row adds exactly one result.
            List<PriviZaChatScreenState> result = new ArrayList<>(cursor.getCount());
            // Second pass over the same rows, decoding every column of each row. Anything thrown
            // here means no list is returned, but finally still runs.
            while (cursor.moveToNext()) {
                MessageEntityWithReferences _item;
                final String _tmp;
                // Each column is read into its own temporary. The numbering only tracks the order
                // of the MessageEntityWithReferences constructor arguments and carries no meaning.
                _tmp = cursor.getString(idIndex);
                final String _tmp_1;
                _tmp_1 = cursor.getString(cidIndex);
                final String _tmp_2;
                _tmp_2 = cursor.getString(userIdIndex);
                final String _tmp_3;
                _tmp_3 = cursor.getString(textIndex);
                final String _tmp_4;
                _tmp_4 = cursor.getString(htmlIndex);
                final String _tmp_5;
                _tmp_5 = cursor.getString(typeIndex);
                final SyncStatus _tmp_6;
                // The stored integer is turned back into a SyncStatus. ReactionInsertStatement
                // writes such codes with the same converter's statusCode.
                _tmp_6 = SyncStatusConverter.syncStatusOf(cursor.getInt(syncStatusIndex));
                final int _tmp_7;
                _tmp_7 = cursor.getInt(replyCountIndex);
                final int _tmp_8;
                _tmp_8 = cursor.getInt(deletedReplyCountIndex);
                final Long _tmp_9;
                // Nullable timestamps are read as a boxed Long so that SQL NULL stays null rather
                // than becoming 0. The value is then passed as is to millisToDate for the Date.
                if (cursor.isNull(createdAtIndex)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getLong(createdAtIndex);
                }
                final Date _tmp_10;
                _tmp_10 = DateConverter.millisToDate(_tmp_9);
                final Long _tmp_11;
                if (cursor.isNull(createdLocallyAtIndex)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getLong(createdLocallyAtIndex);
                }
                final Date _tmp_12;
                _tmp_12 = DateConverter.millisToDate(_tmp_11);
                final Long _tmp_13;
                if (cursor.isNull(updatedAtIndex)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = cursor.getLong(updatedAtIndex);
                }
                final Date _tmp_14;
                _tmp_14 = DateConverter.millisToDate(_tmp_13);
                final Long _tmp_15;
                if (cursor.isNull(updatedLocallyAtIndex)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = cursor.getLong(updatedLocallyAtIndex);
                }
                final Date _tmp_16;
                _tmp_16 = DateConverter.millisToDate(_tmp_15);
                final Long _tmp_17;
                if (cursor.isNull(deletedAtIndex)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = cursor.getLong(deletedAtIndex);
                }
                final Date _tmp_18;
                _tmp_18 = DateConverter.millisToDate(_tmp_17);
                final List<String> _tmp_19;
                final String _tmp_20;
                // List columns are read first as a nullable string, so the converter receives null
                // when the column is NULL. Whether the converter turns that into a list decides
                // whether the check below throws.
                if (cursor.isNull(remoteMentionedUserIdsIndex)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = cursor.getString(remoteMentionedUserIdsIndex);
                }
                // A null result from the converter throws IllegalStateException. That aborts the
                // whole call, so one undecodable row fails the entire list.
                _tmp_19 = reactionConverter.fromString(_tmp_20);
                if (_tmp_19 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final List<String> _tmp_21;
                final String _tmp_22;
                if (cursor.isNull(mentionedUsersIdIndex)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = cursor.getString(mentionedUsersIdIndex);
                }
                _tmp_21 = reactionConverter.fromString(_tmp_22);
                if (_tmp_21 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final Map<String, Integer> _tmp_23;
                final String _tmp_24;
                if (cursor.isNull(reactionCountsIndex)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = cursor.getString(reactionCountsIndex);
                }
                // reactionCounts and reactionScores both decode through toIntMap into a Map of
                // String to Integer. Like the lists, they must not come back null.
                _tmp_23 = attachmentConverter.toIntMap(_tmp_24);
                if (_tmp_23 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                }
                final Map<String, Integer> _tmp_25;
                final String _tmp_26;
                if (cursor.isNull(reactionScoresIndex)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = cursor.getString(reactionScoresIndex);
                }
                _tmp_25 = attachmentConverter.toIntMap(_tmp_26);
                if (_tmp_25 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                }
                final Map<String, ReactionGroupEntity> _tmp_27;
                final String _tmp_28;
                if (cursor.isNull(reactionGroupsIndex)) {
                    _tmp_28 = null;
                } else {
                    _tmp_28 = cursor.getString(reactionGroupsIndex);
                }
                // Reaction groups decode through syncConverter into a map of ReactionGroupEntity,
                // under the same non-null rule.
                _tmp_27 = database.syncConverter.fromString(_tmp_28);
                if (_tmp_27 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                }
                final String _tmp_29;
                // Optional strings such as parentId and command keep null when the column is NULL.
                // The strings read earlier (id, cid, userId, text, html, type) are taken with
                // getString and no null check.
                if (cursor.isNull(parentIdIndex)) {
                    _tmp_29 = null;
                } else {
                    _tmp_29 = cursor.getString(parentIdIndex);
                }
                final String _tmp_30;
                if (cursor.isNull(commandIndex)) {
                    _tmp_30 = null;
                } else {
                    _tmp_30 = cursor.getString(commandIndex);
                }
                final boolean _tmp_31;
                // Booleans are stored as integers and any non-zero value reads as true. So 1 and 2
                // both give true, and only 0 gives false.
                _tmp_31 = cursor.getInt(shadowedIndex) != 0;
                final Map<String, String> _tmp_32;
                final String _tmp_33;
                if (cursor.isNull(i18nIndex)) {
                    _tmp_33 = null;
                } else {
                    _tmp_33 = cursor.getString(i18nIndex);
                }
                // i18n decodes through toStringMap into a Map of String to String and must not be
                // null.
                _tmp_32 = attachmentConverter.toStringMap(_tmp_33);
                if (_tmp_32 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                }
                final boolean _tmp_34;
                _tmp_34 = cursor.getInt(showInChannelIndex) != 0;
                final boolean _tmp_35;
                _tmp_35 = cursor.getInt(silentIndex) != 0;
                final Map<String, Object> _tmp_36;
                final String _tmp_37;
                if (cursor.isNull(extraDataIndex)) {
                    _tmp_37 = null;
                } else {
                    _tmp_37 = cursor.getString(extraDataIndex);
                }
                // extraData decodes through mapConverter into a Map of String to Object.
                // ReactionInsertStatement writes its own extraData with the same converter's
                // toJson.
                _tmp_36 = database.mapConverter.toMap(_tmp_37);
                if (_tmp_36 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                }
                final String _tmp_38;
                if (cursor.isNull(replyToIdIndex)) {
                    _tmp_38 = null;
                } else {
                    _tmp_38 = cursor.getString(replyToIdIndex);
                }
                final boolean _tmp_39;
                _tmp_39 = cursor.getInt(pinnedIndex) != 0;
                final Long _tmp_40;
                if (cursor.isNull(pinnedAtIndex)) {
                    _tmp_40 = null;
                } else {
                    _tmp_40 = cursor.getLong(pinnedAtIndex);
                }
                final Date _tmp_41;
                _tmp_41 = DateConverter.millisToDate(_tmp_40);
                final Long _tmp_42;
                if (cursor.isNull(pinExpiresIndex)) {
                    _tmp_42 = null;
                } else {
                    _tmp_42 = cursor.getLong(pinExpiresIndex);
                }
                final Date _tmp_43;
                _tmp_43 = DateConverter.millisToDate(_tmp_42);
                final String _tmp_44;
                if (cursor.isNull(pinnedByUserIdIndex)) {
                    _tmp_44 = null;
                } else {
                    _tmp_44 = cursor.getString(pinnedByUserIdIndex);
                }
                final List<String> _tmp_45;
                final String _tmp_46;
                if (cursor.isNull(threadParticipantsIdsIndex)) {
                    _tmp_46 = null;
                } else {
                    _tmp_46 = cursor.getString(threadParticipantsIdsIndex);
                }
                _tmp_45 = reactionConverter.fromString(_tmp_46);
                if (_tmp_45 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final boolean _tmp_47;
                _tmp_47 = cursor.getInt(skipPushNotificationIndex) != 0;
                final boolean _tmp_48;
                _tmp_48 = cursor.getInt(skipEnrichUrlIndex) != 0;
                final ModerationDetailsEntity _tmp_49;
                final String _tmp_50;
                if (cursor.isNull(moderationDetailsIndex)) {
                    _tmp_50 = null;
                } else {
                    _tmp_50 = cursor.getString(moderationDetailsIndex);
                }
                // From here on, the decoded moderation details, moderation, reminder and shared
                // location get no null check. A null from these converters is passed into
                // MessageEntityWithReferences instead of throwing.
                _tmp_49 = database.draftConverter.fromString(_tmp_50);
                final ModerationEntity _tmp_51;
                final String _tmp_52;
                if (cursor.isNull(moderationIndex)) {
                    _tmp_52 = null;
                } else {
                    _tmp_52 = cursor.getString(moderationIndex);
                }
                // moderation decodes through pollConverter into a ModerationEntity.
                _tmp_51 = database.pollConverter.fromString(_tmp_52);
                final Long _tmp_53;
                if (cursor.isNull(messageTextUpdatedAtIndex)) {
                    _tmp_53 = null;
                } else {
                    _tmp_53 = cursor.getLong(messageTextUpdatedAtIndex);
                }
                final Date _tmp_54;
                _tmp_54 = DateConverter.millisToDate(_tmp_53);
                final String _tmp_55;
                if (cursor.isNull(pollIdIndex)) {
                    _tmp_55 = null;
                } else {
                    _tmp_55 = cursor.getString(pollIdIndex);
                }
                final List<String> _tmp_56;
                final String _tmp_57;
                if (cursor.isNull(restrictedVisibilityIndex)) {
                    _tmp_57 = null;
                } else {
                    _tmp_57 = cursor.getString(restrictedVisibilityIndex);
                }
                _tmp_56 = reactionConverter.fromString(_tmp_57);
                if (_tmp_56 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final ReminderInfoEntity _tmp_58;
                final String _tmp_59;
                if (cursor.isNull(reminderIndex)) {
                    _tmp_59 = null;
                } else {
                    _tmp_59 = cursor.getString(reminderIndex);
                }
                // reminder decodes through userConverter into a ReminderInfoEntity, and
                // sharedLocation just below decodes through channelConverter into a
                // LocationEntity.
                _tmp_58 = database.userConverter.fromString(_tmp_59);
                final LocationEntity _tmp_60;
                final String _tmp_61;
                if (cursor.isNull(sharedLocationIndex)) {
                    _tmp_61 = null;
                } else {
                    _tmp_61 = cursor.getString(sharedLocationIndex);
                }
                _tmp_60 = database.channelConverter.fromString(_tmp_61);
                final String _tmp_62;
                if (cursor.isNull(channelRoleIndex)) {
                    _tmp_62 = null;
                } else {
                    _tmp_62 = cursor.getString(channelRoleIndex);
                }
                final boolean _tmp_63;
                // deletedForMe is another integer flag where non-zero means true.
                _tmp_63 = cursor.getInt(deletedForMeIndex) != 0;
                final ChannelInfoEntity _tmp_64;
                // The embedded channel info is only absent when all of its columns are null.
                final boolean _tmp_65;
                // Take a row where only channel_infoname is set: it still builds a
                // ChannelInfoEntity with that name and four null fields. A row with all five
                // columns NULL gets null.
                _tmp_65 = cursor.isNull(channelInfocidIndex) && cursor.isNull(channelInfoidIndex) && cursor.isNull(channelInfotypeIndex) && cursor.isNull(channelInfomemberCountIndex) && cursor.isNull(channelInfonameIndex);
                if (_tmp_65) {
                    _tmp_64 = null;
                } else {
                    final String _tmp_66;
                    if (cursor.isNull(channelInfocidIndex)) {
                        _tmp_66 = null;
                    } else {
                        _tmp_66 = cursor.getString(channelInfocidIndex);
                    }
                    final String _tmp_67;
                    if (cursor.isNull(channelInfoidIndex)) {
                        _tmp_67 = null;
                    } else {
                        _tmp_67 = cursor.getString(channelInfoidIndex);
                    }
                    final String _tmp_68;
                    if (cursor.isNull(channelInfotypeIndex)) {
                        _tmp_68 = null;
                    } else {
                        _tmp_68 = cursor.getString(channelInfotypeIndex);
                    }
                    // memberCount is read as a boxed Integer, so a NULL column stays null instead
                    // of 0.
                    final Integer _tmp_69;
                    if (cursor.isNull(channelInfomemberCountIndex)) {
                        _tmp_69 = null;
                    } else {
                        _tmp_69 = cursor.getInt(channelInfomemberCountIndex);
                    }
                    final String _tmp_70;
                    if (cursor.isNull(channelInfonameIndex)) {
                        _tmp_70 = null;
                    } else {
                        _tmp_70 = cursor.getString(channelInfonameIndex);
                    }
                    // The constructor order differs from the column order: memberCount comes
                    // first, then cid, id, type and name. Four of the arguments are Strings, so
                    // swapping any of them still compiles but mixes up the fields.
                    _tmp_64 = new ChannelInfoEntity(_tmp_69, _tmp_66, _tmp_67, _tmp_68, _tmp_70);
                }
                // All 44 values are passed by position, and the embedded channel info sits between
                // showInChannel and silent. Adding or moving a column therefore means changing
                // both the reads above and this argument list in step.
                _item = new MessageEntityWithReferences(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_10, _tmp_12, _tmp_14, _tmp_16, _tmp_18, _tmp_19, _tmp_21, _tmp_23, _tmp_25, _tmp_27, _tmp_29, _tmp_30, _tmp_31, _tmp_32, _tmp_34, _tmp_64, _tmp_35, _tmp_36, _tmp_38, _tmp_39, _tmp_41, _tmp_43, _tmp_44, _tmp_45, _tmp_47, _tmp_48, _tmp_49, _tmp_51, _tmp_54, _tmp_55, _tmp_56, _tmp_58, _tmp_60, _tmp_62, _tmp_63);
                final ArrayList<AttachmentEntity> _tmpAttachmentsEntityList;
                final String _tmpKey_3;
                _tmpKey_3 = cursor.getString(idIndex);
                // The first pass put a list in each map for every id the cursor holds. Since both
                // passes walk the same rows, each of these lookups finds an entry.
                _tmpAttachmentsEntityList = attachmentsCollection.get(_tmpKey_3);
                final ArrayList<UserRefEntity> _tmpReactionsEntityList;
                final String _tmpKey_4;
                _tmpKey_4 = cursor.getString(idIndex);
                _tmpReactionsEntityList = reactionsCollection.get(_tmpKey_4);
                final ArrayList<UserRefEntity> _tmpLatestReactionsEntityList;
                final String _tmpKey_5;
                _tmpKey_5 = cursor.getString(idIndex);
                _tmpLatestReactionsEntityList = latestReactionsCollection.get(_tmpKey_5);
                // Each result pairs the decoded message with its attachment, reaction and latest
                // reaction lists, in that order.
                result.add(new PriviZaChatScreenState(_item, _tmpAttachmentsEntityList, _tmpReactionsEntityList, _tmpLatestReactionsEntityList));
            }
            return result;
        } finally {
            // Both steps run on every exit, including exceptions from column lookup or decoding.
            // release hands the RoomSQLiteQuery back to Room for reuse.
            cursor.close();
            query.release();
        }
    }
}
