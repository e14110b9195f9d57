/*
 * Turns rows of a message query, joined with the columns of an embedded channel-info group, into
 * message entities paired with their attachment and reaction lists. Column positions are resolved
 * by name once per call. Each row is then decoded field by field through converters held by the
 * repository database object, whose batch loaders fill per-id buckets between the two cursor
 * passes. The cursor and statement are released in a finally block, so a failing converter, loader
 * or non-null check still frees them before the exception propagates.
 */
package app.chat.repository;

import static chat.converters.SyncStatusConverter.syncStatusOf;
import static dbutil.ColumnUtil.getColumnIndexOrThrow;
import static dbutil.CoroutineBuilders.query;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.arrays.ActionEvent;
import app.chat.attachment.AttachmentEntity;
import channelinfo.ChannelInfoEntity;
import chat.converters.DateConverter;
import chat.converters.StringListConverter;
import chat.converters.StringMapConverter;
import io.getstream.chat.android.models.SyncStatus;
import reactions.UserRefEntity;
import app.room.support.SqlQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads messages from the given statement and returns one PriviZaChatScreenState per cursor
 * row, in cursor order. Each item holds the row's MessageEntity plus its attachment, reaction and
 * own-reaction lists. The cursor is walked twice: first to collect message ids, then to build the
 * items once the lists have been loaded in batch.
 */
public final class MessagesWithReactionsCallable implements Callable {
    /**
     * Query run by call() and released in its finally block once the result is built or an
     * exception is thrown.
     */
    public final SqlQuery statement;
    /**
     * Source of the RoomDatabase, every column converter and the attachment and reaction batch
     * loaders used during call().
     */
    public final MessageRepositoryDatabase dao;

    public MessagesWithReactionsCallable(MessageRepositoryDatabase dao, SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The list is returned as a raw Object because Callable is implemented here without a type
     * argument, so callers must cast it.
     */
    @Override
    @NonNull
    public final Object call() throws Exception {
        // The database and the two most used converters are copied into locals once, before any
        // row is read; the other converters are read from dao on each row.
        RoomDatabase database = this.dao.database;
        // Decodes the map columns in this method: reactionCounts and reactionScores through
        // parseIntegerMap, and i18n through parseStringMap.
        StringMapConverter attachmentConverter = this.dao.attachmentConverter;
        // Decodes every string-list column in this method: the two mentioned-user id lists, thread
        // participant ids and restricted visibility.
        StringListConverter reactionConverter = this.dao.reactionConverter;
        SqlQuery statement = this.statement;
        // The cursor is rewound with moveToPosition(-1) after the first pass, so it must allow
        // moving back to before the first row.
        Cursor _cursor = query(database, statement, true);
        try {
            // All indexes are looked up by column name before the first row is read, so the
            // per-row code uses only integer positions and the query's column order does not
            // matter.
            int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCid = getColumnIndexOrThrow(_cursor, "cid");
            int _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfHtml = getColumnIndexOrThrow(_cursor, "html");
            int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfSyncStatus = getColumnIndexOrThrow(_cursor, "syncStatus");
            int _cursorIndexOfReplyCount = getColumnIndexOrThrow(_cursor, "replyCount");
            int _cursorIndexOfDeletedReplyCount = getColumnIndexOrThrow(_cursor, "deletedReplyCount");
            int _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfCreatedLocallyAt = getColumnIndexOrThrow(_cursor, "createdLocallyAt");
            int _cursorIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfUpdatedLocallyAt = getColumnIndexOrThrow(_cursor, "updatedLocallyAt");
            int _cursorIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deletedAt");
            int _cursorIndexOfRemoteMentionedUserIds = getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds");
            int _cursorIndexOfMentionedUsersId = getColumnIndexOrThrow(_cursor, "mentionedUsersId");
            int _cursorIndexOfReactionCounts = getColumnIndexOrThrow(_cursor, "reactionCounts");
            int _cursorIndexOfReactionScores = getColumnIndexOrThrow(_cursor, "reactionScores");
            int _cursorIndexOfReactionGroups = getColumnIndexOrThrow(_cursor, "reactionGroups");
            int _cursorIndexOfParentId = getColumnIndexOrThrow(_cursor, "parentId");
            int _cursorIndexOfCommand = getColumnIndexOrThrow(_cursor, "command");
            int _cursorIndexOfShadowed = getColumnIndexOrThrow(_cursor, "shadowed");
            int _cursorIndexOfI18n = getColumnIndexOrThrow(_cursor, "i18n");
            int _cursorIndexOfShowInChannel = getColumnIndexOrThrow(_cursor, "showInChannel");
            int _cursorIndexOfSilent = getColumnIndexOrThrow(_cursor, "silent");
            int _cursorIndexOfExtraData = getColumnIndexOrThrow(_cursor, "extraData");
            int _cursorIndexOfReplyToId = getColumnIndexOrThrow(_cursor, "replyToId");
            int _cursorIndexOfPinned = getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfPinnedAt = getColumnIndexOrThrow(_cursor, "pinnedAt");
            int _cursorIndexOfPinExpires = getColumnIndexOrThrow(_cursor, "pinExpires");
            int _cursorIndexOfPinnedByUserId = getColumnIndexOrThrow(_cursor, "pinnedByUserId");
            int _cursorIndexOfThreadParticipantsIds = getColumnIndexOrThrow(_cursor, "threadParticipantsIds");
            int _cursorIndexOfSkipPushNotification = getColumnIndexOrThrow(_cursor, "skipPushNotification");
            int _cursorIndexOfSkipEnrichUrl = getColumnIndexOrThrow(_cursor, "skipEnrichUrl");
            int _cursorIndexOfModerationDetails = getColumnIndexOrThrow(_cursor, "moderationDetails");
            int _cursorIndexOfModeration = getColumnIndexOrThrow(_cursor, "moderation");
            int _cursorIndexOfMessageTextUpdatedAt = getColumnIndexOrThrow(_cursor, "messageTextUpdatedAt");
            int _cursorIndexOfPollId = getColumnIndexOrThrow(_cursor, "pollId");
            int _cursorIndexOfRestrictedVisibility = getColumnIndexOrThrow(_cursor, "restrictedVisibility");
            int _cursorIndexOfReminder = getColumnIndexOrThrow(_cursor, "reminder");
            int _cursorIndexOfSharedLocation = getColumnIndexOrThrow(_cursor, "sharedLocation");
            int _cursorIndexOfChannelRole = getColumnIndexOrThrow(_cursor, "channelRole");
            int _cursorIndexOfDeletedForMe = getColumnIndexOrThrow(_cursor, "deletedForMe");
            // The embedded channel-info columns are named with the prefix channel_info, so this
            // lookup asks for channel_infocid; it is kept apart from the message's own cid column
            // found above, and the same holds for id and type.
            int _cursorIndexOfCid_1 = getColumnIndexOrThrow(_cursor, "channel_info" + "cid");
            // channel_infoid, channel_infotype, channel_infomemberCount and channel_infoname are
            // resolved the same way, and all five take part in the all-NULL test further down.
            int _cursorIndexOfId_1 = getColumnIndexOrThrow(_cursor, "channel_info" + "id");
            int _cursorIndexOfType_1 = getColumnIndexOrThrow(_cursor, "channel_info" + "type");
            int _cursorIndexOfMemberCount = getColumnIndexOrThrow(_cursor, "channel_info" + "memberCount");
            int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "channel_info" + "name");
            // Three maps keyed by message id, one for each related list, used through containsKey,
            // put and get; each holds one bucket per distinct id.
            ActionEvent<String, ArrayList<AttachmentEntity>> _collectionAttachment = new ActionEvent<>();
            ActionEvent<String, ArrayList<UserRefEntity>> _collectionReactions = new ActionEvent<>();
            ActionEvent<String, ArrayList<UserRefEntity>> _collectionOwnReactions = new ActionEvent<>();
            // One empty bucket per message id, filled in batch by the loads below.
            while (_cursor.moveToNext()) {
                // If two rows carry the same id, the second row finds the key already present and
                // keeps the first bucket, so both rows later receive the same list objects.
                String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if (!_collectionAttachment.containsKey(_tmpKey)) {
                    // Buckets start empty; the loaders fill them, and an id with no matching rows
                    // keeps its empty list.
                    _collectionAttachment.put(_tmpKey, new ArrayList<AttachmentEntity>());
                }
                // The id is read again for each map; all three reads return the same value from
                // the current row, so the three maps end up with identical key sets.
                String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                if (!_collectionReactions.containsKey(_tmpKey_1)) {
                    _collectionReactions.put(_tmpKey_1, new ArrayList<UserRefEntity>());
                }
                String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                if (!_collectionOwnReactions.containsKey(_tmpKey_2)) {
                    _collectionOwnReactions.put(_tmpKey_2, new ArrayList<UserRefEntity>());
                }
            }
            // Moves back to before the first row so that the second loop's first moveToNext lands
            // on row 0 again; without it the second loop would find no rows and return an empty
            // list.
            _cursor.moveToPosition(-1);
            // The loads run only once every id is known, so each kind of related row is fetched in
            // one batch for all messages; the loaders fill the buckets in place and the second
            // pass reads them back by id.
            this.dao.loadAttachmentsByMessageIds(_collectionAttachment);
            this.dao.loadReactionsByMessageIds(_collectionReactions);
            // Own reactions use the same loader and the same id set as the reactions above but
            // fill a separate map, so the two lists held by each item are distinct objects.
            this.dao.loadReactionsByMessageIds(_collectionOwnReactions);
            // Sized to the row count; a query with no rows skips both loops, hands empty maps to
            // the loaders and returns an empty list.
            List<PriviZaChatScreenState> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                String _tmpCid;
                _tmpCid = _cursor.getString(_cursorIndexOfCid);
                String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                String _tmpHtml;
                _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                SyncStatus _tmpSyncStatus;
                // syncStatus is stored as an integer and turned back into a SyncStatus value by
                // syncStatusOf.
                _tmpSyncStatus = syncStatusOf(_cursor.getInt(_cursorIndexOfSyncStatus));
                int _tmpReplyCount;
                // replyCount and deletedReplyCount are read with getInt and no null check, unlike
                // the nullable columns below.
                _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount);
                int _tmpDeletedReplyCount;
                _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount);
                Date _tmpCreatedAt;
                Long _tmp;
                // Timestamps are stored as long values. isNull is tested first so that a NULL
                // column reaches millisToDate as a null Long instead of whatever getLong returns
                // for NULL, and the same pattern repeats for every Date field below.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.millisToDate(_tmp);
                Date _tmpCreatedLocallyAt;
                Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt);
                }
                _tmpCreatedLocallyAt = DateConverter.millisToDate(_tmp_1);
                Date _tmpUpdatedAt;
                Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.millisToDate(_tmp_2);
                Date _tmpUpdatedLocallyAt;
                Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt);
                }
                _tmpUpdatedLocallyAt = DateConverter.millisToDate(_tmp_3);
                Date _tmpDeletedAt;
                Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.millisToDate(_tmp_4);
                List<String> _tmpRemoteMentionedUserIds;
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds);
                }
                // A NULL column is handed to the converter as null; if the converter yields null,
                // the row fails with IllegalStateException and the whole call fails with it, so
                // only non-null lists reach the entity.
                _tmpRemoteMentionedUserIds = reactionConverter.fromString(_tmp_5);
                if (_tmpRemoteMentionedUserIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                List<String> _tmpMentionedUsersId;
                String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfMentionedUsersId);
                }
                _tmpMentionedUsersId = reactionConverter.fromString(_tmp_6);
                if (_tmpMentionedUsersId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                Map<String, Integer> _tmpReactionCounts;
                String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfReactionCounts);
                }
                // reactionCounts and reactionScores both decode through parseIntegerMap into
                // string-to-integer maps, and both must come back non-null.
                _tmpReactionCounts = attachmentConverter.parseIntegerMap(_tmp_7);
                if (_tmpReactionCounts == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                }
                Map<String, Integer> _tmpReactionScores;
                String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfReactionScores)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfReactionScores);
                }
                _tmpReactionScores = attachmentConverter.parseIntegerMap(_tmp_8);
                if (_tmpReactionScores == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                }
                Map<String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity> _tmpReactionGroups;
                String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfReactionGroups);
                }
                // Reaction groups decode through a converter read from dao on every row rather
                // than from a local; a null result fails the call like the other map fields.
                _tmpReactionGroups = this.dao.reactionGroupConverter.parseReactionGroups(_tmp_9);
                if (_tmpReactionGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                }
                String _tmpParentId;
                // parentId, command, replyToId, pinnedByUserId, pollId and channelRole are
                // nullable plain strings: NULL stays null, and no converter or check applies.
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                String _tmpCommand;
                if (_cursor.isNull(_cursorIndexOfCommand)) {
                    _tmpCommand = null;
                } else {
                    _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
                }
                boolean _tmpShadowed;
                int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfShadowed);
                // Booleans are stored as integers and any non-zero value reads as true; for
                // example 1 or 2 gives true and 0 gives false.
                _tmpShadowed = _tmp_10 != 0;
                Map<String, String> _tmpI18n;
                String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfI18n)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfI18n);
                }
                // i18n decodes through parseStringMap of the same converter that decodes the
                // integer maps, and it must also be non-null.
                _tmpI18n = attachmentConverter.parseStringMap(_tmp_11);
                if (_tmpI18n == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                }
                boolean _tmpShowInChannel;
                int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfShowInChannel);
                _tmpShowInChannel = _tmp_12 != 0;
                boolean _tmpSilent;
                int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfSilent);
                _tmpSilent = _tmp_13 != 0;
                Map<String, Object> _tmpExtraData;
                String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfExtraData)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfExtraData);
                }
                // extraData decodes into a string-to-object map through the extraData converter; a
                // null result fails the call.
                _tmpExtraData = this.dao.extraDataConverter.parseObjectMap(_tmp_14);
                if (_tmpExtraData == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                }
                String _tmpReplyToId;
                if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                    _tmpReplyToId = null;
                } else {
                    _tmpReplyToId = _cursor.getString(_cursorIndexOfReplyToId);
                }
                boolean _tmpPinned;
                int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfPinned);
                _tmpPinned = _tmp_15 != 0;
                Date _tmpPinnedAt;
                Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getLong(_cursorIndexOfPinnedAt);
                }
                _tmpPinnedAt = DateConverter.millisToDate(_tmp_16);
                Date _tmpPinExpires;
                Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfPinExpires)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getLong(_cursorIndexOfPinExpires);
                }
                _tmpPinExpires = DateConverter.millisToDate(_tmp_17);
                String _tmpPinnedByUserId;
                if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                    _tmpPinnedByUserId = null;
                } else {
                    _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId);
                }
                List<String> _tmpThreadParticipantsIds;
                String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfThreadParticipantsIds);
                }
                _tmpThreadParticipantsIds = reactionConverter.fromString(_tmp_18);
                if (_tmpThreadParticipantsIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                boolean _tmpSkipPushNotification;
                int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfSkipPushNotification);
                _tmpSkipPushNotification = _tmp_19 != 0;
                boolean _tmpSkipEnrichUrl;
                int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl);
                _tmpSkipEnrichUrl = _tmp_20 != 0;
                io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity _tmpModerationDetails;
                String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfModerationDetails);
                }
                // Moderation details, moderation, reminder and shared location are not
                // null-checked after conversion, so whatever the converter returns for a row, null
                // included, goes to the entity as is.
                _tmpModerationDetails = this.dao.moderationDetailsConverter.parseModerationDetails(_tmp_21);
                io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity _tmpModeration;
                String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfModeration)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfModeration);
                }
                _tmpModeration = this.dao.moderationConverter.parseModeration(_tmp_22);
                Date _tmpMessageTextUpdatedAt;
                Long _tmp_23;
                if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt);
                }
                _tmpMessageTextUpdatedAt = DateConverter.millisToDate(_tmp_23);
                String _tmpPollId;
                if (_cursor.isNull(_cursorIndexOfPollId)) {
                    _tmpPollId = null;
                } else {
                    _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
                }
                List<String> _tmpRestrictedVisibility;
                String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getString(_cursorIndexOfRestrictedVisibility);
                }
                // restrictedVisibility follows the list rule: it is decoded by fromString and
                // rejected with IllegalStateException if the result is null.
                _tmpRestrictedVisibility = reactionConverter.fromString(_tmp_24);
                if (_tmpRestrictedVisibility == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity _tmpReminder;
                String _tmp_25;
                if (_cursor.isNull(_cursorIndexOfReminder)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getString(_cursorIndexOfReminder);
                }
                _tmpReminder = this.dao.reminderConverter.parseReminder(_tmp_25);
                io.getstream.chat.android.offline.repository.domain.message.internal.LocationEntity _tmpSharedLocation;
                String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfSharedLocation);
                }
                _tmpSharedLocation = this.dao.locationConverter.parseLocation(_tmp_26);
                String _tmpChannelRole;
                if (_cursor.isNull(_cursorIndexOfChannelRole)) {
                    _tmpChannelRole = null;
                } else {
                    _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole);
                }
                boolean _tmpDeletedForMe;
                int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfDeletedForMe);
                _tmpDeletedForMe = _tmp_27 != 0;
                // Channel info stays null only when all five channel_info columns are NULL in this
                // row.
                ChannelInfoEntity _tmpChannelInfo = null;
                // The condition negates an all-NULL test; for example, a row with only
                // channel_infocid set still builds an entity, with null id, type, memberCount and
                // name.
                if (!((_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName)))) {
                    String _tmp_29;
                    if (_cursor.isNull(_cursorIndexOfCid_1)) {
                        _tmp_29 = null;
                    } else {
                        _tmp_29 = _cursor.getString(_cursorIndexOfCid_1);
                    }
                    String _tmp_30;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmp_30 = null;
                    } else {
                        _tmp_30 = _cursor.getString(_cursorIndexOfId_1);
                    }
                    String _tmp_31;
                    if (_cursor.isNull(_cursorIndexOfType_1)) {
                        _tmp_31 = null;
                    } else {
                        _tmp_31 = _cursor.getString(_cursorIndexOfType_1);
                    }
                    // memberCount is read into a boxed Integer so that a NULL column stays null
                    // rather than becoming a number.
                    Integer _tmp_32;
                    if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                        _tmp_32 = null;
                    } else {
                        _tmp_32 = _cursor.getInt(_cursorIndexOfMemberCount);
                    }
                    String _tmp_33;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmp_33 = null;
                    } else {
                        _tmp_33 = _cursor.getString(_cursorIndexOfName);
                    }
                    // Constructor arguments run in a different order from the reads: memberCount
                    // first, then cid, id, type and name; because the four string arguments share
                    // one type, a reordering here would swap fields without a compile error.
                    _tmpChannelInfo = new ChannelInfoEntity(_tmp_32, _tmp_29, _tmp_30, _tmp_31, _tmp_33);
                }
                // Arguments follow the entity's constructor order, with channel info placed
                // between showInChannel and silent rather than in column order; any change to that
                // constructor must be mirrored here.
                final MessageEntity _item = new MessageEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpReplyCount, _tmpDeletedReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpReactionGroups, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpI18n, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyToId, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantsIds, _tmpSkipPushNotification, _tmpSkipEnrichUrl, _tmpModerationDetails, _tmpModeration, _tmpMessageTextUpdatedAt, _tmpPollId, _tmpRestrictedVisibility, _tmpReminder, _tmpSharedLocation, _tmpChannelRole, _tmpDeletedForMe);
                final ArrayList<AttachmentEntity> _tmpAttachmentCollection;
                // The first pass put a key for this row's id into each map, so a message with no
                // related rows gets the empty bucket made there, as long as the loader left that
                // entry in place.
                _tmpAttachmentCollection = _collectionAttachment.get(_cursor.getString(_cursorIndexOfId));
                final ArrayList<UserRefEntity> _tmpReactionCollection;
                _tmpReactionCollection = _collectionReactions.get(_cursor.getString(_cursorIndexOfId));
                final ArrayList<UserRefEntity> _tmpOwnReactionCollection;
                _tmpOwnReactionCollection = _collectionOwnReactions.get(_cursor.getString(_cursorIndexOfId));
                // Each item keeps references to the map buckets, so rows sharing an id share the
                // same lists.
                final PriviZaChatScreenState _item_1 = new PriviZaChatScreenState(_item, _tmpAttachmentCollection, _tmpReactionCollection, _tmpOwnReactionCollection);
                // Items are added in cursor order, so the query's row order decides the list
                // order.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Runs on success and on any exception from a converter, null check or loader, closing
            // the cursor first and then releasing the statement.
            _cursor.close();
            statement.release();
        }
    }
}
