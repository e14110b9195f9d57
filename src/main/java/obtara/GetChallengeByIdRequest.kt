package obtara

import app.core.EntityId

/**
 * Wraps the EntityId that GetChallengeByIdUseCase passes to the repository.
 */
data class GetChallengeByIdRequest(
    val id: EntityId
)
