/*
 * Runs a message query and turns each returned row into a PriviZaChatScreenState. Each result
 * pairs the row's fields, built into an EmptyLambda, with lists of attachments, reactions and
 * latest reactions for that row's message id. The cursor is walked twice inside one database
 * transaction. The first pass creates an empty list per message id in three id-keyed maps, the dao
 * then loads related rows into those maps in bulk, and the second pass reads every column,
 * converts stored text through the dao's converters and looks up the lists again by id.
 * Conversions that must not yield null throw, and the finally blocks always close the cursor,
 * release the query and end the transaction.
 */
package app.chat.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.arrays.ActionEvent;
import app.chat.attachment.AttachmentEntity;
import channelinfo.ChannelInfoEntity;
import app.chat.reaction.ReactionEntity;
import app.room.support.SqlQuery;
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
import io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Raw Callable; call returns an ArrayList of PriviZaChatScreenState, typed as Object.
 */
public final class MessageEntitiesCallable implements Callable {

    /**
     * Supplies the database, the column converters and the two bulk loaders that call uses.
     */
    public final MessageRepositoryDatabase dao;

    /**
     * The query to run; call releases it in its inner finally once the cursor is closed, whether
     * the read succeeded or threw.
     */
    public final SqlQuery query;

    public MessageEntitiesCallable(final MessageRepositoryDatabase dao, final SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Each invocation opens and closes its own cursor and its own transaction.
     */
    @Override
    @NonNull
    public final Object call() throws Exception {
        // The two converters used for several columns per row are read once into locals.
        // attachmentConverter serves as the StringMapConverter for the count, score and i18n maps,
        // and reactionConverter as the StringListConverter for the id lists.
        final StringMapConverter __stringMapConverter = dao.attachmentConverter;
        final StringListConverter __stringListConverter = dao.reactionConverter;
        // The transaction spans the main query and the related-row loads, so message rows and
        // their attachments and reactions are all read within one transaction. It is ended in the
        // outermost finally.
        dao.database.beginTransaction();
        try {
            // Opens the cursor over the caller's query; all reads below come from it, up to the
            // close in the inner finally.
            final Cursor _cursor = CoroutineBuilders.query(dao.database, query, true);
            try {
                // Each lookup throws IllegalArgumentException when its column is missing, so a
                // query that does not return every name below fails before any row is read. The
                // indexes found here are then reused for every row.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
                final int _cursorIndexOfDeletedReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedReplyCount");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                final int _cursorIndexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                final int _cursorIndexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt");
                final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                final int _cursorIndexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds");
                final int _cursorIndexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId");
                final int _cursorIndexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCounts");
                final int _cursorIndexOfReactionScores = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionScores");
                final int _cursorIndexOfReactionGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionGroups");
                final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
                final int _cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed");
                final int _cursorIndexOfI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n");
                final int _cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel");
                final int _cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "silent");
                final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
                final int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
                final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                final int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt");
                final int _cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires");
                final int _cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId");
                final int _cursorIndexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds");
                final int _cursorIndexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "skipPushNotification");
                final int _cursorIndexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skipEnrichUrl");
                final int _cursorIndexOfModerationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationDetails");
                final int _cursorIndexOfModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderation");
                final int _cursorIndexOfMessageTextUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTextUpdatedAt");
                final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
                final int _cursorIndexOfRestrictedVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedVisibility");
                final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
                final int _cursorIndexOfSharedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedLocation");
                final int _cursorIndexOfChannelRole = CursorUtil.getColumnIndexOrThrow(_cursor, "channelRole");
                final int _cursorIndexOfDeletedForMe = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedForMe");
                // The embedded channel info columns carry the channel_info prefix, so
                // channel_infocid and channel_infoid are separate from the message's own cid and
                // id columns.
                final int _cursorIndexOfCid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid");
                final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid");
                final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype");
                final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname");
                // Three maps keyed by message id, each value being the list that ends up on the
                // matching result. ActionEvent is used here only through containsKey, put and get.
                final ActionEvent<String, ArrayList<AttachmentEntity>> _collectionAttachmentInnerEntity = new ActionEvent<>();
                final ActionEvent<String, ArrayList<ReactionEntity>> _collectionReactionInnerEntity = new ActionEvent<>();
                final ActionEvent<String, ArrayList<ReactionEntity>> _collectionLatestReactionsInnerEntity = new ActionEvent<>();
                // First pass: collect message ids so related rows can be loaded in bulk
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    // The containsKey check gives each distinct id exactly one list. If two rows
                    // carried the same id, say m1, both results would share that single list
                    // instead of the second put replacing the first.
                    if (!_collectionAttachmentInnerEntity.containsKey(_tmpKey)) {
                        _collectionAttachmentInnerEntity.put(_tmpKey, new ArrayList<AttachmentEntity>());
                    }
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionReactionInnerEntity.containsKey(_tmpKey_1)) {
                        _collectionReactionInnerEntity.put(_tmpKey_1, new ArrayList<ReactionEntity>());
                    }
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionLatestReactionsInnerEntity.containsKey(_tmpKey_2)) {
                        _collectionLatestReactionsInnerEntity.put(_tmpKey_2, new ArrayList<ReactionEntity>());
                    }
                }
                // Rewinds to before the first row. Without it, the second loop's first moveToNext
                // would fail at the end of the cursor and the result would be empty.
                _cursor.moveToPosition(-1);
                // The loaders receive the same map objects that the second pass reads with get, so
                // whatever they add to the list under an id is what the result for that id
                // carries.
                dao.loadAttachmentsByMessageIds(_collectionAttachmentInnerEntity);
                dao.loadReactionsByMessageIds(_collectionReactionInnerEntity);
                dao.loadReactionsByMessageIds(_collectionLatestReactionsInnerEntity);
                // Pre-sized to the cursor's row count, which is also the number of results, one
                // per row.
                final ArrayList<PriviZaChatScreenState> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final EmptyLambda _item;
                    final String _tmpId;
                    // The id, cid, userId, text, html and type columns are read with no isNull
                    // branch, unlike the nullable columns handled below.
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpCid;
                    _tmpCid = _cursor.getString(_cursorIndexOfCid);
                    final String _tmpUserId;
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    final String _tmpText;
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                    final String _tmpHtml;
                    _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
                    final String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    final SyncStatus _tmpSyncStatus;
                    final int _tmp;
                    // syncStatus is stored as an int and mapped back through
                    // SyncStatusConverter.syncStatusOf.
                    _tmp = _cursor.getInt(_cursorIndexOfSyncStatus);
                    _tmpSyncStatus = SyncStatusConverter.syncStatusOf(_tmp);
                    final int _tmpReplyCount;
                    _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount);
                    final int _tmpDeletedReplyCount;
                    _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount);
                    final Date _tmpCreatedAt;
                    final Long _tmp_1;
                    // Date columns are stored as longs and converted by millisToDate. The isNull
                    // check hands null rather than a number to the converter, so a missing date
                    // stays distinct from a stored 0.
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _tmpCreatedAt = DateConverter.millisToDate(_tmp_1);
                    final Date _tmpCreatedLocallyAt;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt);
                    }
                    _tmpCreatedLocallyAt = DateConverter.millisToDate(_tmp_2);
                    final Date _tmpUpdatedAt;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _tmpUpdatedAt = DateConverter.millisToDate(_tmp_3);
                    final Date _tmpUpdatedLocallyAt;
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt);
                    }
                    _tmpUpdatedLocallyAt = DateConverter.millisToDate(_tmp_4);
                    final Date _tmpDeletedAt;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
                    }
                    _tmpDeletedAt = DateConverter.millisToDate(_tmp_5);
                    final List<String> _tmpRemoteMentionedUserIds;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds);
                    }
                    // A NULL column still reaches the converter, as null. If the converter returns
                    // null, the row is rejected with IllegalStateException, which aborts the whole
                    // call: the finally blocks close the cursor, release the query and end the
                    // transaction without marking it successful, and no partial list is returned.
                    final List<String> _tmp_7 = __stringListConverter.toList(_tmp_6);
                    if (_tmp_7 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    } else {
                        _tmpRemoteMentionedUserIds = _tmp_7;
                    }
                    final List<String> _tmpMentionedUsersId;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfMentionedUsersId);
                    }
                    // mentionedUsersId takes the same path: NULL or text goes to toList, and a
                    // null result throws.
                    final List<String> _tmp_9 = __stringListConverter.toList(_tmp_8);
                    if (_tmp_9 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    } else {
                        _tmpMentionedUsersId = _tmp_9;
                    }
                    final Map<String, Integer> _tmpReactionCounts;
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfReactionCounts)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfReactionCounts);
                    }
                    // reactionCounts and reactionScores both go through toIntMap and, like the
                    // lists above, must convert to a non-null map.
                    final Map<String, Integer> _tmp_11 = __stringMapConverter.toIntMap(_tmp_10);
                    if (_tmp_11 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    } else {
                        _tmpReactionCounts = _tmp_11;
                    }
                    final Map<String, Integer> _tmpReactionScores;
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfReactionScores)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfReactionScores);
                    }
                    final Map<String, Integer> _tmp_13 = __stringMapConverter.toIntMap(_tmp_12);
                    if (_tmp_13 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.");
                    } else {
                        _tmpReactionScores = _tmp_13;
                    }
                    final Map<String, ReactionGroupEntity> _tmpReactionGroups;
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfReactionGroups)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfReactionGroups);
                    }
                    // Reaction groups use the dao's syncConverter rather than the local map
                    // converter, under the same non-null rule.
                    final Map<String, ReactionGroupEntity> _tmp_15 = dao.syncConverter.toReactionGroups(_tmp_14);
                    if (_tmp_15 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>', but it was NULL.");
                    } else {
                        _tmpReactionGroups = _tmp_15;
                    }
                    final String _tmpParentId;
                    // parentId, command, replyToId, pinnedByUserId, pollId and channelRole are
                    // nullable strings, copied as read, with NULL kept as null.
                    if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                    }
                    final String _tmpCommand;
                    if (_cursor.isNull(_cursorIndexOfCommand)) {
                        _tmpCommand = null;
                    } else {
                        _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
                    }
                    final boolean _tmpShadowed;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfShadowed);
                    // Booleans are stored as integers, and any nonzero value reads as true: 1 or 2
                    // gives true, and only 0 gives false.
                    _tmpShadowed = _tmp_16 != 0;
                    final Map<String, String> _tmpI18n;
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfI18n)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfI18n);
                    }
                    // i18n goes through toStringMap, the string-valued variant of the same map
                    // converter, and must also be non-null.
                    final Map<String, String> _tmp_18 = __stringMapConverter.toStringMap(_tmp_17);
                    if (_tmp_18 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                    } else {
                        _tmpI18n = _tmp_18;
                    }
                    final boolean _tmpShowInChannel;
                    final int _tmp_19;
                    _tmp_19 = _cursor.getInt(_cursorIndexOfShowInChannel);
                    _tmpShowInChannel = _tmp_19 != 0;
                    final boolean _tmpSilent;
                    final int _tmp_20;
                    _tmp_20 = _cursor.getInt(_cursorIndexOfSilent);
                    _tmpSilent = _tmp_20 != 0;
                    final Map<String, Object> _tmpExtraData;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfExtraData);
                    }
                    // extraData is JSON text read through the dao's mapConverter, the same field
                    // whose toJson writes attachment extraData in
                    // AttachmentInnerEntityInsertionAdapter.
                    final Map<String, Object> _tmp_22 = dao.mapConverter.fromJson(_tmp_21);
                    if (_tmp_22 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                    } else {
                        _tmpExtraData = _tmp_22;
                    }
                    final String _tmpReplyToId;
                    if (_cursor.isNull(_cursorIndexOfReplyToId)) {
                        _tmpReplyToId = null;
                    } else {
                        _tmpReplyToId = _cursor.getString(_cursorIndexOfReplyToId);
                    }
                    final boolean _tmpPinned;
                    final int _tmp_23;
                    _tmp_23 = _cursor.getInt(_cursorIndexOfPinned);
                    _tmpPinned = _tmp_23 != 0;
                    final Date _tmpPinnedAt;
                    final Long _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getLong(_cursorIndexOfPinnedAt);
                    }
                    _tmpPinnedAt = DateConverter.millisToDate(_tmp_24);
                    final Date _tmpPinExpires;
                    final Long _tmp_25;
                    if (_cursor.isNull(_cursorIndexOfPinExpires)) {
                        _tmp_25 = null;
                    } else {
                        _tmp_25 = _cursor.getLong(_cursorIndexOfPinExpires);
                    }
                    _tmpPinExpires = DateConverter.millisToDate(_tmp_25);
                    final String _tmpPinnedByUserId;
                    if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                        _tmpPinnedByUserId = null;
                    } else {
                        _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId);
                    }
                    final List<String> _tmpThreadParticipantsIds;
                    final String _tmp_26;
                    if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                        _tmp_26 = null;
                    } else {
                        _tmp_26 = _cursor.getString(_cursorIndexOfThreadParticipantsIds);
                    }
                    // threadParticipantsIds is converted like the mention lists, and a null result
                    // throws.
                    final List<String> _tmp_27 = __stringListConverter.toList(_tmp_26);
                    if (_tmp_27 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    } else {
                        _tmpThreadParticipantsIds = _tmp_27;
                    }
                    final boolean _tmpSkipPushNotification;
                    final int _tmp_28;
                    _tmp_28 = _cursor.getInt(_cursorIndexOfSkipPushNotification);
                    _tmpSkipPushNotification = _tmp_28 != 0;
                    final boolean _tmpSkipEnrichUrl;
                    final int _tmp_29;
                    _tmp_29 = _cursor.getInt(_cursorIndexOfSkipEnrichUrl);
                    _tmpSkipEnrichUrl = _tmp_29 != 0;
                    final ModerationDetailsEntity _tmpModerationDetails;
                    final String _tmp_30;
                    if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
                        _tmp_30 = null;
                    } else {
                        _tmp_30 = _cursor.getString(_cursorIndexOfModerationDetails);
                    }
                    // Moderation details, moderation, reminder and shared location are converted
                    // without a null check, so a null converter result is passed into the item as
                    // it is.
                    _tmpModerationDetails = dao.draftConverter.toModerationDetails(_tmp_30);
                    final ModerationEntity _tmpModeration;
                    final String _tmp_31;
                    if (_cursor.isNull(_cursorIndexOfModeration)) {
                        _tmp_31 = null;
                    } else {
                        _tmp_31 = _cursor.getString(_cursorIndexOfModeration);
                    }
                    _tmpModeration = dao.pollConverter.toModeration(_tmp_31);
                    final Date _tmpMessageTextUpdatedAt;
                    final Long _tmp_32;
                    if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
                        _tmp_32 = null;
                    } else {
                        _tmp_32 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt);
                    }
                    _tmpMessageTextUpdatedAt = DateConverter.millisToDate(_tmp_32);
                    final String _tmpPollId;
                    if (_cursor.isNull(_cursorIndexOfPollId)) {
                        _tmpPollId = null;
                    } else {
                        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
                    }
                    final List<String> _tmpRestrictedVisibility;
                    final String _tmp_33;
                    if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                        _tmp_33 = null;
                    } else {
                        _tmp_33 = _cursor.getString(_cursorIndexOfRestrictedVisibility);
                    }
                    // restrictedVisibility follows the same non-null list rule as the mention
                    // lists.
                    final List<String> _tmp_34 = __stringListConverter.toList(_tmp_33);
                    if (_tmp_34 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    } else {
                        _tmpRestrictedVisibility = _tmp_34;
                    }
                    final ReminderInfoEntity _tmpReminder;
                    final String _tmp_35;
                    if (_cursor.isNull(_cursorIndexOfReminder)) {
                        _tmp_35 = null;
                    } else {
                        _tmp_35 = _cursor.getString(_cursorIndexOfReminder);
                    }
                    _tmpReminder = dao.userConverter.toReminderInfo(_tmp_35);
                    final LocationEntity _tmpSharedLocation;
                    final String _tmp_36;
                    if (_cursor.isNull(_cursorIndexOfSharedLocation)) {
                        _tmp_36 = null;
                    } else {
                        _tmp_36 = _cursor.getString(_cursorIndexOfSharedLocation);
                    }
                    _tmpSharedLocation = dao.channelConverter.toLocation(_tmp_36);
                    final String _tmpChannelRole;
                    if (_cursor.isNull(_cursorIndexOfChannelRole)) {
                        _tmpChannelRole = null;
                    } else {
                        _tmpChannelRole = _cursor.getString(_cursorIndexOfChannelRole);
                    }
                    final boolean _tmpDeletedForMe;
                    final int _tmp_37;
                    _tmp_37 = _cursor.getInt(_cursorIndexOfDeletedForMe);
                    _tmpDeletedForMe = _tmp_37 != 0;
                    final ChannelInfoEntity _tmpChannelInfo;
                    // The embedded channel info is absent when all of its columns are null
                    if (_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName)) {
                        _tmpChannelInfo = null;
                    } else {
                        // Once any one of the five columns is set, the object is built and the
                        // others stay null. For example, a row with only channel_infoname set
                        // yields a ChannelInfoEntity whose cid, id, type and member count are all
                        // null.
                        final String _tmpChannelInfoCid;
                        if (_cursor.isNull(_cursorIndexOfCid_1)) {
                            _tmpChannelInfoCid = null;
                        } else {
                            _tmpChannelInfoCid = _cursor.getString(_cursorIndexOfCid_1);
                        }
                        final String _tmpChannelInfoId;
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmpChannelInfoId = null;
                        } else {
                            _tmpChannelInfoId = _cursor.getString(_cursorIndexOfId_1);
                        }
                        final String _tmpChannelInfoType;
                        if (_cursor.isNull(_cursorIndexOfType_1)) {
                            _tmpChannelInfoType = null;
                        } else {
                            _tmpChannelInfoType = _cursor.getString(_cursorIndexOfType_1);
                        }
                        final Integer _tmpChannelInfoMemberCount;
                        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                            _tmpChannelInfoMemberCount = null;
                        } else {
                            // Member count is boxed, so a NULL column stays null instead of
                            // becoming 0.
                            _tmpChannelInfoMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
                        }
                        final String _tmpChannelInfoName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpChannelInfoName = null;
                        } else {
                            _tmpChannelInfoName = _cursor.getString(_cursorIndexOfName);
                        }
                        // Constructor arguments are positional and start with the member count
                        // rather than the cid, so their order differs from the column order above.
                        _tmpChannelInfo = new ChannelInfoEntity(_tmpChannelInfoMemberCount, _tmpChannelInfoCid, _tmpChannelInfoId, _tmpChannelInfoType, _tmpChannelInfoName);
                    }
                    // Also positional: channel info is passed between showInChannel and silent, so
                    // any change to EmptyLambda's parameters has to be mirrored in this argument
                    // list.
                    _item = new EmptyLambda(_tmpId,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,_tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,_tmpReactionCounts,_tmpReactionScores,_tmpReactionGroups,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelInfo,_tmpSilent,_tmpExtraData,_tmpReplyToId,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,_tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpSkipPushNotification,_tmpSkipEnrichUrl,_tmpModerationDetails,_tmpModeration,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder,_tmpSharedLocation,_tmpChannelRole,_tmpDeletedForMe);
                    final ArrayList<AttachmentEntity> _tmpAttachmentsInner;
                    final String _tmpKey_3;
                    // The id is read again to find the row's lists. The first pass put a list
                    // under every id this cursor returns, so each lookup finds the list that was
                    // handed to the loaders.
                    _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                    _tmpAttachmentsInner = _collectionAttachmentInnerEntity.get(_tmpKey_3);
                    final ArrayList<ReactionEntity> _tmpReactionsInner;
                    final String _tmpKey_4;
                    _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                    _tmpReactionsInner = _collectionReactionInnerEntity.get(_tmpKey_4);
                    final ArrayList<ReactionEntity> _tmpLatestReactionsInner;
                    final String _tmpKey_5;
                    _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                    _tmpLatestReactionsInner = _collectionLatestReactionsInnerEntity.get(_tmpKey_5);
                    // One result per row, in cursor order; rows that share an id also share the
                    // same three lists.
                    _result.add(new PriviZaChatScreenState(_item,_tmpAttachmentsInner,_tmpReactionsInner,_tmpLatestReactionsInner));
                }
                // Marked successful only after every row has converted. An exception anywhere
                // above skips this line, and endTransaction then rolls back.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // Closing the cursor and releasing the query happen before the outer finally ends
                // the transaction, and they run even when a conversion threw.
                _cursor.close();
                query.release();
            }
        } finally {
            // Runs last, after the cursor is closed, whether call returned or threw.
            dao.database.endTransaction();
        }
    }
}
