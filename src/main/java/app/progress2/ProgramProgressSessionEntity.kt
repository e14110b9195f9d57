/*
 * Immutable session record. copyWithProgram returns a copy pointing at another program key and
 * revision while keeping sessionId, status and createdAt.
 */
package app.progress2

import com.jalvivo.obvibex.datatrainings.database.entities.progress.SessionStatus
import java.time.OffsetDateTime

data class ProgramProgressSessionEntity(
    val sessionId: String,
    val status: SessionStatus,
    val programKey: String,
    val programRevision: String,
    val createdAt: OffsetDateTime
) {
    fun copyWithProgram(programKey: String, programRevision: String): ProgramProgressSessionEntity =
        copy(programKey = programKey, programRevision = programRevision)
}
