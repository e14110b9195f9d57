/*
 * Maps debug mock actions to a DataSourceMode. Adding days selects MockedMode, clearing restores
 * InitialMode, finishing days that are not completed selects DebugMode, and anything else keeps
 * the current mode.
 */
package challenges.debug

import challenges.ChallengeAction.MockStateAction
import challenges.DataSourceMode

class ChallengeDebugStatusReducer : (DataSourceMode, MockStateAction) -> DataSourceMode {

    override fun invoke(state: DataSourceMode, action: MockStateAction) = when (action) {
        is MockStateAction.AddDaysToChallengeProgress -> DataSourceMode.MockedMode
        is MockStateAction.ClearMockState -> DataSourceMode.InitialMode
        is MockStateAction.FinishMultipleDays -> if (action.isCompleted) state else DataSourceMode.DebugMode
        else -> state
    }
}
