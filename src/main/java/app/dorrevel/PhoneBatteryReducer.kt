/*
 * A pure reducer for battery state: a level-changed action copies its level in as is, and a
 * request action returns the state untouched.
 */
package app.dorrevel

internal object PhoneBatteryReducer : (PhoneBatteryLevelState, PhoneBatteryAction) -> PhoneBatteryLevelState {
    override fun invoke(
        state: PhoneBatteryLevelState,
        action: PhoneBatteryAction,
    ): PhoneBatteryLevelState = when (action) {
        is PhoneBatteryAction.PhoneBatteryLevelChanged ->
            state.copy(level = action.level)

        else -> state
    }
}
