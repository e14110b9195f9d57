/*
 * Carries the entity id used to look up a single challenge.
 */
package obtara

import lg2.EntityId

data class GetChallengeByIdRequest(
    val id: EntityId
)
