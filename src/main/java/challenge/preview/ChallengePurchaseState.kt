/*
 * Models the preview's purchase area as exactly one case: not bought with an optional display
 * price, already owned, or still loading.
 */
package challenge.preview

import actions.ActionFlow

internal sealed interface ChallengePurchaseState {

    data class NotPurchasedChallenge(
        val displayPrice: String?,
        val clicked: ActionFlow<suspend () -> Unit>
    ) : ChallengePurchaseState

    data class OwnChallenge(
        val clicked: ActionFlow<suspend () -> Unit>
    ) : ChallengePurchaseState

    data object Loader : ChallengePurchaseState
}
