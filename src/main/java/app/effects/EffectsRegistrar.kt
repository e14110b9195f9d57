package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import workers.sync.WorkerAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class EffectsRegistrar(private val store: TelneToMibeRio) :
    (InStateBuilderBlock<GlobalState, GlobalStateSelection<*>, Action>) -> Unit {
    /**
     * Every handler here runs under CANCEL_PREVIOUS. Two handlers react to the same
     * StepsAction.StepsLoaded, and each is registered separately.
     */
    override fun invoke(host: InStateBuilderBlock<GlobalState, GlobalStateSelection<*>, Action>) {
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ObserveSessionEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ClearCacheEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ResetDraftEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ResetProgressEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DataFetchEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ProfileFetchEffect(store = store),
        )
        // ComputeProgressEffect and LoadMetricsEffect below both handle StepsLoaded, and each is
        // registered with its own policy.
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ComputeProgressEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            LoadMetricsEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DailyActivitySyncStopHandler(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            QueryEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DailyActivitySyncHandler(store = store),
        )
        // The last three registrations spell out the action type as a type argument instead of
        // leaving it to inference from the handler.
        host.onActionInState<SessionAction.ChatLoaded>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            CheckSubscriptionEffect(store = store),
        )
        host.onActionInState<SessionAction.AuthenticationSuccess>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            RemoteFetchEffect(store = store),
        )
        host.onActionInState<WorkerAction.UpdateCachedTotalScoreAction>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            SaveSettingsEffect2(store = store),
        )
    }
}
