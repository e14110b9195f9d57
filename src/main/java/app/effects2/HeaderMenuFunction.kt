/*
 * Combines two mappings chosen by kind. Kind 0 reads heart-rate-variability read and write
 * permissions from the global state, and any other kind calls d() on a HeaderMenuItem.
 */
package app.effects2

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.d

// kind selects which of the two functions this instance performs
class HeaderMenuFunction(val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            // The safe cast yields null unless fitness permissions are Prepared.Initialized, so
            // any other state ends in a null result.
            val permissionsState =
                (
                    ((p1 as GlobalState).healthMetricsState.fitnessPermissionsState as? FitnessPermissionsUiState.Prepared.Initialized)
                        ?.permissionsState
                )
            val heartRateVariability = permissionsState?.heartRateVariability
            // For example, readAllowed true and writeAllowed false give Pair(true, false). A
            // missing variability entry gives null.
            if (heartRateVariability != null) {
                (
                    heartRateVariability.readAllowed to
                        heartRateVariability.writeAllowed
                    )
            } else {
                null
            }
        }
        else -> (p1 as HeaderMenuItem).d()
    }
}
