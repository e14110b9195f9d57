/*
 * Carries one user as stored offline: plain text identity fields, optional timestamps and
 * settings, and non-null collections for mutes, teams, team roles and extra data.
 */
package chat.offline.user

import io.getstream.chat.android.offline.repository.domain.push.internal.PushPreferenceEntity
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity
import io.getstream.chat.android.offline.repository.domain.user.internal.UserMuteEntity
import java.util.Date

/**
 * As a data class its equality and hashCode cover all seventeen properties, list and map contents
 * included.
 */
public data class UserEntity(
    val id: String,
    val originalId: String,
    val name: String,
    val image: String,
    val role: String,
    val createdAt: Date?,
    val updatedAt: Date?,
    val lastActive: Date?,
    val invisible: Boolean,
    val privacySettings: PrivacySettingsEntity?,
    val banned: Boolean,
    val mutes: List<UserMuteEntity>,
    val teams: List<String>,
    val teamsRole: Map<String, String>,
    val extraData: Map<String, Any?>,
    val avgResponseTime: Long?,
    val pushPreference: PushPreferenceEntity?,
)
