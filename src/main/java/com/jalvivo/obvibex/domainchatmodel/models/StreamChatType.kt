package com.jalvivo.obvibex.domainchatmodel.models

/**
 * Which offer a stream chat belongs to.
 */
enum class StreamChatType {
    BUSINESS,
    PREMIUM_PACK,
    AI_COMPANION,
}
