/*
 * Pairs a day and an activity reference with a collected value and its time.
 */
package app.challenge

import java.time.OffsetDateTime

data class ChallengeProgressActivity(
    val day: UserLaunchProgressDay,
    val activity: ChallengeActivityReference,
    val value: ChallengeValue,
    val collectedAt: OffsetDateTime,
)
