/*
 * Latest launch of a challenge with offset-aware start and finish times, a joined flag and a
 * nullable progress reference.
 */
package app.challenge

import java.time.OffsetDateTime
import lg2.EntityId

public data class ChallengeLatestLaunch(
    val id: EntityId,
    val startAt: OffsetDateTime,
    val finishAt: OffsetDateTime,
    val joined: Boolean,
    val progress: LaunchProgressReference?,
)
