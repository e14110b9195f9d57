package com.jalvivo.obvibex.reduxcore.scale.actions

/**
 * Where the scale-data-to-chats consent was asked from: the coach chat, the personal data screen or
 * the Intercom support chat.
 */
enum class ScaleChatsConsentSource {
    STREAM_CHAT,
    MANAGE,
    INTERCOM,
}
