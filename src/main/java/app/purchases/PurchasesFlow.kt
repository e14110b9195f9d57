package app.purchases

import purchases.simulator.SimulatorStatus
import billing.SkuItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * `&&` binds tighter than `||`, so Disabled always passes. Enabled passes only with a non-empty
 * config list whose first sku is Available, and the emptiness check runs before first() so it
 * never throws.
 */
internal class PurchasesFlow(
    private val upstream: Flow<SimulatorStatus>
) : Flow<SimulatorStatus> by upstream.filter(
    predicate = { it is SimulatorStatus.Disabled || it is SimulatorStatus.Enabled && it.configs.isNotEmpty() && it.configs.first().skuItem is SkuItem.Available },
)

// Two statuses count as equal when they are equal or their first configs share an id;
// two Disabled statuses never count as equal.
internal val isSamePurchasesStatus: (SimulatorStatus, SimulatorStatus) -> Boolean = { old, new ->
    !(old is SimulatorStatus.Disabled && new is SimulatorStatus.Disabled) &&
        (old == new ||
            old is SimulatorStatus.Enabled && new is SimulatorStatus.Enabled &&
            old.configs.first().id == new.configs.first().id)
}
