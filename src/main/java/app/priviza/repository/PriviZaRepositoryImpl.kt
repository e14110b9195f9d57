/*
 * Adapts the companion REST API to the CompanionRepository contract. Each operation calls
 * restStore.restApi, converts the response into domain types through CompanionMappers, and wraps
 * the outcome in Result. An exception thrown by the call or by the mapping is caught by
 * runCatching and returned as Result.Failure rather than propagated.
 */
package app.priviza.repository

import com.jalvivo.obvibex.dataaicompanion.rest.models.CompanionTypeModel
import com.jalvivo.obvibex.dataaicompanion.rest.models.CreateSessionRequestModel
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import companion.api.CompanionRepository
import data.aicompanion.CompanionMappers
import app.companion.session.PriviZaSession as CompanionSession
import app.companion.session.CreateSessionResponse
import app.priviza.data.PriviZaRestDataSource
import usecase.Result

internal class PriviZaRepositoryImpl(
    private val mapper: CompanionMappers,
    private val restStore: PriviZaRestDataSource,
) : CompanionRepository {

    override suspend fun getPriviZaSessions(): Result<List<CompanionSession>> {
        val result = runCatching { mapper.toDomainSessions(restStore.restApi.getSessions()) }
        val error = result.exceptionOrNull()
        // exceptionOrNull is null exactly when the block succeeded, so getOrThrow cannot throw
        // here. The other two methods repeat the same split.
        return if (error == null) Result.Success(result.getOrThrow()) else Result.Failure(error)
    }

    override suspend fun resetPriviZaSession(name: String): Result<Unit> {
        val result = runCatching {
            restStore.restApi.resetSession(name)
            // The explicit Unit makes the block's value Unit whatever resetSession returns.
            Unit
        }
        val error = result.exceptionOrNull()
        return if (error == null) Result.Success(result.getOrThrow()) else Result.Failure(error)
    }

    override suspend fun createPriviZaSession(companionType: CompanionType): Result<CreateSessionResponse> {
        val result = runCatching {
            // This when is used as a value, so it must be exhaustive. A new CompanionType value
            // will not compile until it is mapped here.
            val typeModel = when (companionType) {
                CompanionType.BETTER_MIND -> CompanionTypeModel.BETTER_MIND
                CompanionType.BETTER_HEALTH -> CompanionTypeModel.BETTER_HEALTH
            }
            val created = restStore.restApi.createSession(
                CreateSessionRequestModel(typeModel)
            )
            // Id, channel and start time are copied as they are. Only the companion type and the
            // state go through the mapper.
            CreateSessionResponse(
                sessionId = created.id,
                companionType = mapper.toDomainCompanionType(created.companionType),
                channelId = created.channelId,
                state = mapper.toSessionState(created.state),
                startedAt = created.startedAt,
            )
        }
        val error = result.exceptionOrNull()
        return if (error == null) Result.Success(result.getOrThrow()) else Result.Failure(error)
    }
}
