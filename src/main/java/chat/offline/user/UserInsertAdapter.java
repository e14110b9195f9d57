/*
 * Insertion adapter that writes one UserEntity per row into stream_chat_user, replacing any
 * existing row that conflicts on a key. bind() maps fields to the 17 parameters in column order.
 * Plain strings and numbers go in directly and booleans as 1 or 0. Nested objects, lists and maps
 * become JSON through the converter instances held by the DAO, and any converted value that comes
 * back null is bound as SQL NULL.
 */
package chat.offline.user;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import chat.converters.DateConverter;
import chat.converters.MapConverter;
import chat.converters.PrivacySettingsConverter;
import chat.converters.PushPreferenceConverter;
import chat.converters.UserMuteConverter;

import io.getstream.chat.android.offline.repository.domain.push.internal.PushPreferenceEntity;
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity;
import io.getstream.chat.android.offline.repository.domain.user.internal.UserMuteEntity;

import java.util.List;
import java.util.Map;

public final class UserInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Kept only to reach the DAO's converter fields during bind().
     */
    public final UserDaoImpl dao;

    public UserInsertAdapter(UserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The column list fixes the parameter indexes used in bind(). id is 1 and pushPreference is
        // 17. Adding or reordering a column means renumbering every bind below.
        return "INSERT OR REPLACE INTO `stream_chat_user`"
                + " (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`privacySettings`,`banned`,`mutes`,`teams`,`teamsRole`,`extraData`,`avgResponseTime`,`pushPreference`)"
                + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        // The base class passes each entity as Object, so anything other than a UserEntity throws
        // ClassCastException here.
        UserEntity userEntity = (UserEntity) value;
        statement.bindString(1, userEntity.id);
        statement.bindString(2, userEntity.originalId);
        statement.bindString(3, userEntity.name);
        statement.bindString(4, userEntity.image);
        statement.bindString(5, userEntity.role);
        UserDaoImpl dao = this.dao;
        // Fetched once because both the mutes and the teams columns use adapters from this one
        // converter.
        UserMuteConverter userMuteConverter = dao.userMuteConverter;
        // Dates go through DateConverter. A null result takes the bindNull branch for that column.
        Long millis = DateConverter.dateToMillis(userEntity.createdAt);
        if (millis == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, millis.longValue());
        }
        Long millis2 = DateConverter.dateToMillis(userEntity.updatedAt);
        if (millis2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, millis2.longValue());
        }
        Long millis3 = DateConverter.dateToMillis(userEntity.lastActive);
        if (millis3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, millis3.longValue());
        }
        // Booleans are stored as integers, so invisible true binds 1 and false binds 0. The banned
        // column below follows the same rule.
        statement.bindLong(9, userEntity.invisible ? 1L : 0L);
        PrivacySettingsConverter privacySettingsConverter = dao.privacySettingsConverter;
        PrivacySettingsEntity privacySettings = userEntity.privacySettings;
        // Starts as null so that a missing pushPreference leaves it null and column 17 is bound as
        // NULL.
        String pushPreferenceJson = null;
        String privacySettingsJson;
        // A null privacySettings never reaches the adapter. In the else branch the getClass()
        // result is discarded and the JSON stays null.
        if (privacySettings != null) {
            privacySettingsJson = privacySettingsConverter.adapter.toJson(privacySettings);
        } else {
            privacySettingsConverter.getClass();
            privacySettingsJson = null;
        }
        if (privacySettingsJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, privacySettingsJson);
        }
        statement.bindLong(11, userEntity.banned ? 1L : 0L);
        List<UserMuteEntity> mutes = userEntity.mutes;
        // Unlike privacySettings and pushPreference, the mutes list goes to the adapter without a
        // null check on the list itself.
        String mutesJson = userMuteConverter.mutesAdapter.toJson(mutes);
        if (mutesJson == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, mutesJson);
        }
        List<String> teams = userEntity.teams;
        // The teams list also goes through userMuteConverter, using its teamsAdapter.
        String teamsJson = userMuteConverter.teamsAdapter.toJson(teams);
        if (teamsJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, teamsJson);
        }
        MapConverter mapConverter = dao.mapConverter;
        Map<String, String> teamsRole = userEntity.teamsRole;
        String teamsRoleJson = mapConverter.adapter.toJson(teamsRole);
        if (teamsRoleJson == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, teamsRoleJson);
        }
        // extraData is converted by the field named roleConverter, through its mapToJson method.
        String extraDataJson = dao.roleConverter.mapToJson(userEntity.extraData);
        if (extraDataJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, extraDataJson);
        }
        // avgResponseTime is a boxed Long. Null binds NULL, and otherwise its value is bound, so
        // 1500 binds the integer 1500.
        Long avgResponseTime = userEntity.avgResponseTime;
        if (avgResponseTime == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, avgResponseTime.longValue());
        }
        PushPreferenceConverter pushPreferenceConverter = dao.pushPreferenceConverter;
        PushPreferenceEntity pushPreference = userEntity.pushPreference;
        if (pushPreference != null) {
            pushPreferenceJson = pushPreferenceConverter.adapter.toJson(pushPreference);
        } else {
            pushPreferenceConverter.getClass();
        }
        if (pushPreferenceJson == null) {
            statement.bindNull(17);
            // Returning here keeps the following bindString from receiving null.
            return;
        }
        statement.bindString(17, pushPreferenceJson);
    }
}
