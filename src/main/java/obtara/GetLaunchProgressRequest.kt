/*
 * Carries the entity id whose user launch progress is requested.
 */
package obtara

import lg2.EntityId

data class GetLaunchProgressRequest(
    val id: EntityId
)
