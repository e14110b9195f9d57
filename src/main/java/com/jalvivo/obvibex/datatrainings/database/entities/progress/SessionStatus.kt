package com.jalvivo.obvibex.datatrainings.database.entities.progress

/** A program progress session's state, stored by name in ProgramProgressSessions.status. */
enum class SessionStatus {
    OPEN,
    CLOSED,
    COMPLETED
}
