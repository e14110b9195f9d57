/*
 * Copies the hardware bond status into FitnessTrackerState.bondingState and leaves every other
 * field as it was.
 */
package app.factories7

import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus

object BondReducer : (FitnessTrackerState, BondAction) -> FitnessTrackerState {
    override fun invoke(state: FitnessTrackerState, action: BondAction): FitnessTrackerState = reduce(state, action)

    @JvmStatic
    fun reduce(state: FitnessTrackerState, action: BondAction) =
        when (action) {
            is BondAction.BondStateChanged ->
                state.copy(
                    bondingState =
                        when (action.status) {
                            // This when is used as a value and has no else branch, so any new
                            // BleBondStatus value must be mapped here before the code compiles.
                            BleBondStatus.NotBonded -> BondState.NotBonded
                            BleBondStatus.Bonding -> BondState.Bonding
                            BleBondStatus.Bonded -> BondState.Bonded
                        },
                )
        }
}
