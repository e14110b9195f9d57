/*
 * Bundles the confirm and cancel click actions for the start confirmation sheet.
 */
package challenge.preview

import actions.ActionFlow

internal data class ChallengeStartConfirmationProps(
    val confirmClicked: ActionFlow<suspend () -> Unit>,
    val cancelClicked: ActionFlow<suspend () -> Unit>,
)
