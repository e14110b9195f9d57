/*
 * Loads at most one user from the database held by __dao by running __query and mapping the first
 * row of the cursor into a UserEntity. call resolves every column index by name first, so a result
 * lacking any expected column fails before a row is read. Scalar columns are read directly,
 * timestamps go through DateConverter, and structured text goes through converters owned by __dao.
 * Whatever happens, the cursor is closed and __query is released in finally.
 */
package chat.offline.user

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import chat.converters.DateConverter
import io.getstream.chat.android.offline.repository.domain.push.internal.PushPreferenceEntity
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity
import io.getstream.chat.android.offline.repository.domain.user.internal.UserMuteEntity
import java.util.Date
import java.util.concurrent.Callable

/**
 * __dao supplies the database and every converter used while mapping; __query is the statement run
 * against it.
 */
class UserQueryCallable(
    @JvmField val __dao: UserDaoImpl,
    @JvmField val __query: RoomSQLiteQuery,
) : Callable<UserEntity?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun call(): UserEntity? {
        // query runs __query on __dao.db and returns an Android Cursor positioned before the first
        // row.
        val _cursor: Cursor = query(__dao.db, __query, false)
        try {
            // Indices are looked up by column name, so the SELECT in __query may order its columns
            // freely, but getColumnIndexOrThrow fails if a name is absent.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfOriginalId: Int = getColumnIndexOrThrow(_cursor, "originalId")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
            val _cursorIndexOfRole: Int = getColumnIndexOrThrow(_cursor, "role")
            val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
            val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfLastActive: Int = getColumnIndexOrThrow(_cursor, "lastActive")
            val _cursorIndexOfInvisible: Int = getColumnIndexOrThrow(_cursor, "invisible")
            val _cursorIndexOfPrivacySettings: Int =
                getColumnIndexOrThrow(_cursor, "privacySettings")
            val _cursorIndexOfBanned: Int = getColumnIndexOrThrow(_cursor, "banned")
            val _cursorIndexOfMutes: Int = getColumnIndexOrThrow(_cursor, "mutes")
            val _cursorIndexOfTeams: Int = getColumnIndexOrThrow(_cursor, "teams")
            val _cursorIndexOfTeamsRole: Int = getColumnIndexOrThrow(_cursor, "teamsRole")
            val _cursorIndexOfExtraData: Int = getColumnIndexOrThrow(_cursor, "extraData")
            val _cursorIndexOfAvgResponseTime: Int =
                getColumnIndexOrThrow(_cursor, "avgResponseTime")
            val _cursorIndexOfPushPreference: Int =
                getColumnIndexOrThrow(_cursor, "pushPreference")
            val _result: UserEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: String
                // The five identity and role strings are read without a null test, as their fields
                // are non-null.
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpOriginalId: String
                _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId)
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpImage: String
                _tmpImage = _cursor.getString(_cursorIndexOfImage)
                val _tmpRole: String
                _tmpRole = _cursor.getString(_cursorIndexOfRole)
                val _tmpCreatedAt: Date?
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
                }
                // Each timestamp column is read as a nullable Long and passed to
                // DateConverter.millisToDate, with the NULL check done here before the value is
                // read.
                _tmpCreatedAt = DateConverter.millisToDate(_tmp)
                val _tmpUpdatedAt: Date?
                val _tmp_1: Long?
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                }
                _tmpUpdatedAt = DateConverter.millisToDate(_tmp_1)
                val _tmpLastActive: Date?
                val _tmp_2: Long?
                if (_cursor.isNull(_cursorIndexOfLastActive)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfLastActive)
                }
                _tmpLastActive = DateConverter.millisToDate(_tmp_2)
                val _tmpInvisible: Boolean
                // Stored integers become booleans by testing for nonzero, so 1 or any other
                // nonzero value means invisible.
                _tmpInvisible = _cursor.getInt(_cursorIndexOfInvisible) != 0
                val _tmpPrivacySettings: PrivacySettingsEntity?
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfPrivacySettings)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPrivacySettings)
                }
                // A NULL column skips the adapter and leaves privacySettings null; any text
                // present is handed to the adapter's fromJson.
                _tmpPrivacySettings = if (_tmp_3 != null) {
                    __dao.privacySettingsConverter.adapter.fromJson(_tmp_3)
                } else {
                    null
                }
                val _tmpBanned: Boolean
                // banned follows the same nonzero rule as invisible.
                _tmpBanned = _cursor.getInt(_cursorIndexOfBanned) != 0
                val _tmpMutes: List<UserMuteEntity>
                val _tmp_4: String?
                if (_cursor.isNull(_cursorIndexOfMutes)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMutes)
                }
                // Missing, empty or "null" text reads as an empty list
                val _tmp_9: List<UserMuteEntity>? =
                    if (_tmp_4 != null && _tmp_4.length != 0 && _tmp_4 != "null") {
                        __dao.userMuteConverter.adapter.fromJson(_tmp_4)
                    } else {
                        emptyList()
                    }
                // Only non-empty text other than "null" can reach this throw, when the adapter
                // parses it to null.
                if (_tmp_9 == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.user.internal.UserMuteEntity>', but it was NULL.")
                }
                _tmpMutes = _tmp_9
                val _tmpTeams: List<String>
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfTeams)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfTeams)
                }
                // teams text is converted by userMuteConverter.toStringList; a null result throws,
                // since the field is a non-null list.
                val _tmp_10: List<String>? = __dao.userMuteConverter.toStringList(_tmp_5)
                if (_tmp_10 == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                }
                _tmpTeams = _tmp_10
                val _tmpTeamsRole: Map<String, String>
                val _tmp_6: String?
                if (_cursor.isNull(_cursorIndexOfTeamsRole)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfTeamsRole)
                }
                // teamsRole is built by mapConverter.toStringMap and must come back non-null.
                val _tmp_11: Map<String, String>? = __dao.mapConverter.toStringMap(_tmp_6)
                if (_tmp_11 == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
                }
                _tmpTeamsRole = _tmp_11
                val _tmpExtraData: Map<String, Any>
                val _tmp_7: String?
                if (_cursor.isNull(_cursorIndexOfExtraData)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfExtraData)
                }
                // extraData is built by roleConverter.toAnyMap; its Map<String, Any> fits the
                // entity's Map<String, Any?> field.
                val _tmp_12: Map<String, Any>? = __dao.roleConverter.toAnyMap(_tmp_7)
                if (_tmp_12 == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
                }
                _tmpExtraData = _tmp_12
                val _tmpAvgResponseTime: Long?
                if (_cursor.isNull(_cursorIndexOfAvgResponseTime)) {
                    _tmpAvgResponseTime = null
                } else {
                    _tmpAvgResponseTime = _cursor.getLong(_cursorIndexOfAvgResponseTime)
                }
                val _tmpPushPreference: PushPreferenceEntity?
                val _tmp_8: String?
                if (_cursor.isNull(_cursorIndexOfPushPreference)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPushPreference)
                }
                // pushPreference follows the same null-skipping rule as privacySettings.
                _tmpPushPreference = if (_tmp_8 != null) {
                    __dao.pushPreferenceConverter.adapter.fromJson(_tmp_8)
                } else {
                    null
                }
                // All seventeen values are passed by name, so the order of UserEntity's
                // constructor parameters does not matter here.
                _result = UserEntity(
                    id = _tmpId,
                    originalId = _tmpOriginalId,
                    name = _tmpName,
                    image = _tmpImage,
                    role = _tmpRole,
                    createdAt = _tmpCreatedAt,
                    updatedAt = _tmpUpdatedAt,
                    lastActive = _tmpLastActive,
                    invisible = _tmpInvisible,
                    privacySettings = _tmpPrivacySettings,
                    banned = _tmpBanned,
                    mutes = _tmpMutes,
                    teams = _tmpTeams,
                    teamsRole = _tmpTeamsRole,
                    extraData = _tmpExtraData,
                    avgResponseTime = _tmpAvgResponseTime,
                    pushPreference = _tmpPushPreference
                )
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing the cursor and then releasing __query runs after a normal return, an empty
            // result, or any exception thrown while mapping; release hands __query back to Room's
            // query pool.
            _cursor.close()
            __query.release()
        }
    }
}
