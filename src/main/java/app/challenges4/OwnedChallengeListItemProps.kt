/*
 * Holds the display data for one owned challenge row, including nullable progress and its click
 * action flow.
 */
package app.challenges4

import actions.ActionFlow
import challenge.ChallengeId

internal data class OwnedChallengeListItemProps(
    val challengeId: ChallengeId,
    val name: String,
    val imageUrl: String,
    val progress: ChallengeProgressProps?,
    val displayMessageIndicator: Boolean,
    val itemClicked: ActionFlow<suspend () -> Unit>,
    val challengeType: WelreRioState
)
