/*
 * Screen state for the question: Initial while onboarding is idle, then Loaded with the option
 * list, the stored answer if there is one, and suspend actions for viewed, back and next.
 */
package app.help

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight

sealed class IdealWeightState {

    object Initial : IdealWeightState()

    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val back: ActionFlow<suspend (LastTimeIdealWeight?) -> Unit>,
        val next: ActionFlow<suspend (LastTimeIdealWeight) -> Unit>,
        val items: List<IdealWeightItem>,
        val selectedIdealWeight: LastTimeIdealWeight?
    ) : IdealWeightState()
}
