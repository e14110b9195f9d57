/*
 * Selector 0 tests GlobalState for B2B, loaded hardware and consents. Any other selector builds a
 * key from a group challenge item. The argument is cast to the type each selector expects.
 */
package app.effects2

import app.challenges.state.GroupChallengeListItemProps
import app.chat.factory.GlobalState
import app.livedata.PairFormatter
import hardware.state.AssignedHardwareState
import profilesync.PurchaseStateFilters

// selectorId picks which of the merged selector lambdas runs
@Suppress("UNCHECKED_CAST")
class GlobalStatePredicate(private val selectorId: Int) : ((Any) -> Any) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(s: Any) : Any = when(selectorId) {
        0 -> {
            // The result is true only when the user properties count as B2B, the assigned hardware
            // is LoadedState and the consents list is not empty. An empty list alone makes it
            // false.
            val globalState = s as GlobalState
            (PurchaseStateFilters.isB2bState(globalState.userState.userPropertiesState)) && (globalState.hardwareState.assignedHardware is AssignedHardwareState.LoadedState) && (globalState.consentsState.consents.isNotEmpty())
        }

        else -> {
            val currentGroupChallenge = s as GroupChallengeListItemProps
            // Passes challengeId, the separator "_" and launchId, in that order, to
            // PairFormatter.format.
            PairFormatter.format(currentGroupChallenge.challengeId, "_", currentGroupChallenge.launchId)
        }
    }
}
