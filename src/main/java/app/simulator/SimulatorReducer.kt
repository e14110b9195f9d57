/*
 * Reducer for the purchase simulator's status. Enabled holds an ordered list of MiriLorConfig
 * entries, one per simulated purchase. Setting a purchase either fills the first unset slot or
 * appends a new config, and a scenario update changes one config by index. Both leave any status
 * other than Enabled unchanged. Mode switches move between Enabled and Disabled, and
 * ClearSimulatedPurchases returns the status untouched here.
 */
package app.simulator

import format.replaceValue
import purchases.simulator.PurchasesInfoResult
import purchases.simulator.MiriLorConfig
import purchases.simulator.SimulatorStatus
import purchases.simulator.SkuItem

/**
 * Managing simulation state of purchases
 */
object SimulatorReducer : (SimulatorStatus, SimulatorAction) -> SimulatorStatus {
    override fun invoke(state: SimulatorStatus, action: SimulatorAction): SimulatorStatus {
        when (action) {
            is SimulatorAction.NoopAction -> throw NullPointerException()
            is SimulatorAction.SetPurchaseToSimulate -> {
                val purchaseConfig = action.defaultPurchaseConfig
                val configs = when (state) {
                    is SimulatorStatus.Enabled -> {
                        // Only the first config whose skuItem is NotSet is reused. For example,
                        // with configs [NotSet, Available("a")] and productId "b", entry 0 becomes
                        // Available("b") and the list keeps two entries.
                        val configToReplace: MiriLorConfig? =
                            state.configs
                                .find { it.skuItem is SkuItem.NotSet }
                        if (configToReplace != null) {
                            val products = SkuItem.Available(action.productId)
                            // The reused config keeps its validation result. It also keeps its
                            // purchasesInfoResult unless that is Found, in which case the default
                            // config's result takes its place.
                            val validationResult = configToReplace.validationResult
                            // A Success result is replaced by the default config's result
                            val newValidationResult =
                                if (configToReplace.purchasesInfoResult !is PurchasesInfoResult.Found) configToReplace.purchasesInfoResult
                                else purchaseConfig.purchasesInfoResult
                            replaceValue(
                                oldValue = configToReplace,
                                newValue = configToReplace.copy(
                                    skuItem = products,
                                    validationResult = validationResult,
                                    purchasesInfoResult = newValidationResult
                                ),
                                list = state.configs
                            )
                        } else {
                            // When no slot is unset, a new config is appended, built from the
                            // default's validation, purchases-info and billing-flow results, so
                            // two configs become three.
                            state.configs + MiriLorConfig(
                                skuItem = SkuItem.Available(action.productId),
                                validationResult = purchaseConfig.validationResult,
                                purchasesInfoResult = purchaseConfig.purchasesInfoResult,
                                billingFlowResult = purchaseConfig.billingFlowResult,
                            )
                        }
                    }

                    else -> return state
                }
                // Only an Enabled status gets here, because every other status has already
                // returned itself, so setting a purchase never turns the simulator on.
                return SimulatorStatus.Enabled(configs = configs)
            }

            is SimulatorAction.UpdateSimulationScenarioResult -> {
                return when (state) {
                    is SimulatorStatus.Enabled -> {
                        // getOrNull guards the index. With two configs, purchaseNumber 2 or -1
                        // gives null and the state comes back unchanged.
                        val configToReplace: MiriLorConfig =
                            state.configs.getOrNull(action.purchaseNumber) ?: return state
                        // Only purchasesInfoResult changes; copy carries over the target config's
                        // other fields.
                        SimulatorStatus.Enabled(
                            configs = replaceValue(
                                oldValue = configToReplace,
                                newValue = configToReplace.copy(
                                    purchasesInfoResult = action.newPurchasesInfoResult
                                ),
                                list = state.configs
                            )
                        )
                    }

                    else -> state
                }
            }

            is SimulatorAction.SwitchSimulatorMode -> {
                return if (action.isEnabled) {
                    // Enabling an already Enabled status keeps its configs, while any other status
                    // starts over with an empty list.
                    when (state) {
                        is SimulatorStatus.Enabled -> state
                        else -> SimulatorStatus.Enabled(emptyList())
                    }
                } else {
                    // Disabling drops every config, so enabling again starts from empty.
                    SimulatorStatus.Disabled
                }
            }

            is SimulatorAction.ClearSimulatedPurchases -> return state
        }
    }
}
