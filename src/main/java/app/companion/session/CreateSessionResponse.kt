package app.companion.session

import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import java.time.OffsetDateTime

/**
 * Same fields as PriviZaSession except endedAt, so no end time is carried.
 */
data class CreateSessionResponse(
    val sessionId: String,
    val companionType: CompanionType,
    val channelId: String,
    val state: SessionState,
    val startedAt: OffsetDateTime
)
