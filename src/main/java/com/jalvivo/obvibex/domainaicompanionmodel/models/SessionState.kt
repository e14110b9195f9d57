package com.jalvivo.obvibex.domainaicompanionmodel.models

/**
 * The state of an AI companion session: open for messages, or blocked.
 */
enum class SessionState {
    ACTIVE,
    BLOCKED,
}
