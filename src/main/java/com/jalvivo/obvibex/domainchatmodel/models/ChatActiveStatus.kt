package com.jalvivo.obvibex.domainchatmodel.models

/**
 * Whether a chat is active; UNDEFINED when it is not known. Analytics send the lowercase name.
 */
enum class ChatActiveStatus {
    ACTIVE,
    UNDEFINED,
}
