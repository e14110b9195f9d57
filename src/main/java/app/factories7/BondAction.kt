/*
 * Carries a hardware bond status into the fitness-tracker actions, for BondReducer to read.
 */
package app.factories7

import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus

sealed interface BondAction: FitnessTrackerAction {
    data class BondStateChanged(val status: BleBondStatus) : BondAction
}
