package com.jalvivo.obvibex.domainuser.models

/**
 * Names two chat kinds, BUSINESS and PREMIUM_PACK; the trailing semicolon only closes the list.
 */
enum class StreamChatType {
    BUSINESS,
    PREMIUM_PACK;
}
