/*
 * Describes one companion session: its identifiers, companion type, state and timing.
 */
package app.companion.session

import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import java.time.OffsetDateTime

/**
 * endedAt is nullable, so a session may carry no end time.
 */
data class PriviZaSession(
    val sessionId: String,
    val companionType: CompanionType,
    val channelId: String,
    val state: SessionState,
    val startedAt: OffsetDateTime,
    val endedAt: OffsetDateTime?
)
