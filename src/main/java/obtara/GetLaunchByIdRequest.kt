/*
 * Carries the entity id used to look up a single challenge launch.
 */
package obtara

import lg2.EntityId

data class GetLaunchByIdRequest(
    val id: EntityId
)
