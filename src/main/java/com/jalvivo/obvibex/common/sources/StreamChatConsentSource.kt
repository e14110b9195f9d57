package com.jalvivo.obvibex.common.sources

/**
 * Where the stream chat consent screen was opened from; passed as the screen's source argument.
 */
enum class StreamChatConsentSource {
    CHAT, PROFILE
}
