/*
 * Holds the suspending back action the policy screen invokes.
 */
package policies

import actions.ActionFlow

data class PoliciesViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
)
