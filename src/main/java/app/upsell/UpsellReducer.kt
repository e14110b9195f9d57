/*
 * Reduces UpsellState: it stores a loaded impression count or adds one to it, and returns the
 * previous state unchanged for every other upsell action.
 */
package app.upsell

/**
 * Implementing the function type lets an instance be passed wherever a (state, action) -> state
 * function is expected.
 */
class UpsellReducer : (UpsellState, UpsellAction) -> UpsellState {
    fun reduce(lastState: UpsellState, action: UpsellAction): UpsellState {
        return when (action) {
            is UpsellAction.UpsellImpressionsLoaded -> lastState.copy(
                impressionsCount = action.count
            )
            is UpsellAction.IncreaseUpsellImpressionsCount -> {
                // No upper bound is checked, so each increment adds one, e.g. a count of 3 becomes
                // 4.
                val newCount = with(lastState) { impressionsCount + 1 }
                lastState.copy(impressionsCount = newCount)
            }

            else -> lastState
        }
    }

    /**
     * Delegates to reduce so both call styles give the same result.
     */
    override fun invoke(lastState: UpsellState, action: UpsellAction): UpsellState =
        reduce(lastState, action)
}
