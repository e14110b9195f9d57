package obtara

import app.core.EntityId

/**
 * Wraps the EntityId that GetLaunchProgressUseCase passes to the repository.
 */
data class GetLaunchProgressRequest(
    val id: EntityId
)
