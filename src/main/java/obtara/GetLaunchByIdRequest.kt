package obtara

import app.core.EntityId

/**
 * Wraps the EntityId that GetLaunchByIdUseCase passes to the repository.
 */
data class GetLaunchByIdRequest(
    val id: EntityId
)
