/*
 * Identifies a launch's progress by its id together with a version id.
 */
package app.challenge

import lg2.EntityId

data class LaunchProgressReference(
    val id: EntityId,
    val version: EntityId,
)
