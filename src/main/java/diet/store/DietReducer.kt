/*
 * Computes the next diet state from an action. Loaded replaces the state with both lists,
 * ClearDietTypes resets it to Initial, and any other action, such as Load, returns the last state
 * unchanged.
 */
package diet.store

internal object DietReducer : (DietState, DietAction) -> DietState {
    override fun invoke(lastState: DietState, action: DietAction): DietState {
        return when (action) {
            is DietAction.Loaded -> DietState.Loaded(
                dietTypes = action.dietTypes,
                fallbackDietTypes = action.fallbackDietTypes
            )
            is DietAction.ClearDietTypes -> DietState.Initial
            else -> lastState
        }
    }
}
