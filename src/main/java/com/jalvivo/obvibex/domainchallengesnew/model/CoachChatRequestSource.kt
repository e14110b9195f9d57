package com.jalvivo.obvibex.domainchallengesnew.model

/**
 * Where the chat with a challenge's coach was asked for.
 */
enum class CoachChatRequestSource {
    COACH_HEADER,
    UNSUCCESSFUL_DAY_POPUP,
}
