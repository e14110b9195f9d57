package com.jalvivo.obvibex.domainchatmodel.models

/**
 * The kind of chat channel: a messaging channel with a coach, or the AI bot's channel.
 */
enum class ChatType {
    MESSAGING,
    AI_BOT,
}
