package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.ReduxAction

/**
 * While the sync worker runs: an established connection starts the sync, and a failed connection,
 * a failed sync or a finished sync ends the worker's run.
 */
class ObserveBraceletsActionsHandler(
    private val feature: BandDataSyncFeature,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        block.onAction<BandAction2.ConnectionAction.Established>(policy, ManagerStepZero<BandAction2.ConnectionAction.Established, GlobalState, ReduxAction>(feature))
        block.onAction<BandAction2.ConnectionAction.FailedToConnect>(policy, ManagerStepI0<BandAction2.ConnectionAction.FailedToConnect, GlobalState, ReduxAction>(feature))
        block.onAction<BandAction2.SyncProgress.SyncFailed>(policy, ActivateEffectHandler<GlobalState, GlobalState, ReduxAction>(feature))
        block.onAction<BandAction2.SyncProgress.SyncFinished>(policy, StartEffectHandler<GlobalState, GlobalState, ReduxAction>(feature))
    }
}
