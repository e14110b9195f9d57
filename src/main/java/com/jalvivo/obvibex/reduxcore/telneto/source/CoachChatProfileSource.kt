package com.jalvivo.obvibex.reduxcore.telneto.source

/**
 * Where the coach's profile was opened from in the coach chat.
 */
enum class CoachChatProfileSource {
    AVATAR,
    INFO,
    MESSAGE,
    DEEP_LINK
}
