package companion.api

import app.companion.session.CreateSessionResponse
import app.companion.session.PriviZaSession
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import usecase.Result

/**
 * The AI companion's sessions on the back end, as PriviZaRepositoryImpl implements them. The use
 * cases call them in their own forms (changeCompanionType, updateCompanionName,
 * getActiveCompanion).
 */
interface CompanionRepository {
    suspend fun getPriviZaSessions(): Result<List<PriviZaSession>>

    suspend fun resetPriviZaSession(name: String): Result<Unit>

    suspend fun createPriviZaSession(companionType: CompanionType): Result<CreateSessionResponse>

    /** Starts a session with the given companion. */
    suspend fun changeCompanionType(companionType: CompanionType) = createPriviZaSession(companionType)

    /** Resets the session of this id. */
    suspend fun updateCompanionName(sessionId: String) = resetPriviZaSession(sessionId)

    /** The user's companion sessions. */
    suspend fun getActiveCompanion() = getPriviZaSessions()
}
