package com.jalvivo.obvibex.domainaicompanionmodel.models

/**
 * The kinds of AI companion a chat session can be opened with.
 */
enum class CompanionType {
    BETTER_MIND,
    BETTER_HEALTH,
}
