package chat.channel

typealias ChannelId = String

/**
 * A blank channelId is replaced by "!members-" followed by the joined member ids.
 */
fun resolveChannelId(
    channelId: String,
    memberIds: List<String>,
): ChannelId =
    if (channelId.isNotBlank()) {
        channelId
    } else {
        // With the default ", " separator, members [a, b] give "!members-a, b".
        memberIds.joinToString(prefix = "!members-")
    }
