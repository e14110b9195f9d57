/*
 * Records, with one Boolean per channel-row aspect, which parts changed, such as name, users,
 * typing users or draft.
 */
package app.channellist

internal data class ChannelListPayloadDiff(

    val nameChanged: Boolean,
    val avatarViewChanged: Boolean,
    val usersChanged: Boolean,
    val lastMessageChanged: Boolean,
    val readStateChanged: Boolean,
    val unreadCountChanged: Boolean,
    val extraDataChanged: Boolean,
    val typingUsersChanged: Boolean,
    val draftMessageChanged: Boolean,
)
