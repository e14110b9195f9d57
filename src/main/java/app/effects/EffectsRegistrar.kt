/*
 * Wires fourteen reduce handlers into a GlobalState builder block, each bound to one action type
 * and registered with ExecutionPolicy.CANCEL_PREVIOUS. Every handler receives the same store, so
 * all of them reach the same middlewares. Each call goes through the private onActionInState
 * helper. That helper forwards to onAction with the action type taken from its type argument,
 * which is inferred from the handler wherever it is not written out.
 */
package app.effects

import app.chat.factory.GlobalState
import app.chat.effects.ChatAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction
import redux.ReduxAction
import workers.sync.WorkerAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class EffectsRegistrar(private val store: TelneToMibeRio) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(host: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // No type argument is written here, so SubAction is inferred from the handler;
        // ObserveSessionEffect fixes it to HardwareAction.Loaded.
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
            DataFetchEffect(store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ProfileFetchEffect(store),
        )
        // ComputeProgressEffect and the following LoadMetricsEffect both take
        // StepsAction.StepsLoaded, so that one action type has two separate registrations.
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ComputeProgressEffect(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            LoadMetricsEffect(store = store),
        )
        // From here on the action type is written out explicitly; for CheckSubscriptionEffect it
        // is ChatAction.AuthorizedSuccessfully, the same type that handler declares.
        host.onActionInState<StepsAction.NotSupported>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DailyActivitySyncStopHandler(store = store),
        )
        host.onActionInState(
            ExecutionPolicy.CANCEL_PREVIOUS,
            QueryEffect(store),
        )
        host.onActionInState<ChatAction.ChatLoadingFailure>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DailyActivitySyncHandler(store = store),
        )
        host.onActionInState<ChatAction.AuthorizedSuccessfully>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            CheckSubscriptionEffect(store = store),
        )
        host.onActionInState<ChatAction.AuthorizationFailure>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            RemoteFetchEffect(store),
        )
        host.onActionInState<WorkerAction.DailyActivitySyncAction.SendDailyActivityMessage>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            SaveSettingsEffect2(store = store),
        )
    }
}

/** The registrations' form here: onAction for the handler's action under [executionPolicy]. */
private inline fun <reified SubAction : ReduxAction> InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.onActionInState(
    executionPolicy: ExecutionPolicy,
    handler: ReduceHandler<SubAction, GlobalState, ReduxAction>,
) = onAction<SubAction>(executionPolicy, handler)
