/*
 * Runs for WithdrawRecoveryAnalyticsClicked and forwards to the remove-personal-data coordinator's
 * withdrawRecoveryAnalytics. It reads neither the action nor the state.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction as Action

internal class DataExportHandler<InputState : RemovePersonalDataState.WithdrawRecoveryAnalyticsClicked, S : GlobalState, A : Action>(
    private val dependencies: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Returns Unit, so this handler builds no new state itself.
     */
    override suspend fun reduce(action: InputState, state: S) {

        dependencies.removePersonalDataCoordinator.withdrawRecoveryAnalytics()
    }
}
