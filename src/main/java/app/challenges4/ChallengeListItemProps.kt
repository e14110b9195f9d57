/*
 * Immutable data for one challenge list item: display fields, with a nullable displayPrice, plus
 * three ActionFlow fields of suspend callbacks for join, info and image clicks.
 */
package app.challenges4

import actions.ActionFlow
import challenge.ChallengeId

data class ChallengeListItemProps(
    val challengeId: ChallengeId,
    val name: String,
    val imageUrl: String,
    val displayPrice: String?,
    val durationInDays: Int,
    val participantsCount: Int,
    val joinClicked: ActionFlow<suspend () -> Unit>,
    val infoClicked: ActionFlow<suspend () -> Unit>,
    val imageClicked: ActionFlow<suspend () -> Unit>,
)
