package session.data

import app.domain.model.TimeProvider

/**
 * Holds a single TimeProvider, exposed publicly as timeProvider, and nothing else.
 */
class SessionTimeHolder(
    val timeProvider: TimeProvider
)
