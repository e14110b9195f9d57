package data.aicompanion

import app.companion.session.PriviZaSession
import com.jalvivo.obvibex.dataaicompanion.rest.models.CompanionTypeModel
import com.jalvivo.obvibex.dataaicompanion.rest.models.GetSessionsResponseModel
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState

/**
 * Maps the AI companion's rest models to its domain models.
 */
internal class CompanionMappers {

    fun toDomainSessions(model: GetSessionsResponseModel): List<PriviZaSession> =
        model.sessions.map {
            PriviZaSession(
                sessionId = it.sessionId,
                companionType = toDomainCompanionType(it.companionType),
                channelId = it.channelId,
                state = toSessionState(it.state),
                startedAt = it.startedAt,
                endedAt = it.endedAt,
            )
        }

    // The domain knows no UNKNOWN companion; such sessions are read as BETTER_MIND, the one the
    // app creates.
    fun toDomainCompanionType(model: CompanionTypeModel): CompanionType = when (model) {
        CompanionTypeModel.BETTER_HEALTH -> CompanionType.BETTER_HEALTH
        CompanionTypeModel.BETTER_MIND,
        CompanionTypeModel.UNKNOWN -> CompanionType.BETTER_MIND
    }

    // Any state other than "active" keeps the session closed to messages.
    fun toSessionState(state: String): SessionState =
        if (state.equals("active", ignoreCase = true)) SessionState.ACTIVE else SessionState.BLOCKED
}
