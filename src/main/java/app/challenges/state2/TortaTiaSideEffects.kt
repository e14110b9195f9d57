/*
 * Wires the challenge screen events to the three middlewares held here. install registers one
 * handler class per event type on the side-effects scope, building each handler with this instance
 * as its owner. For its event, a handler reads ids from the action and slices of GlobalState, then
 * calls one middleware method. List, details and launch events are all registered under one shared
 * execution policy.
 */
package app.challenges.state2

import app.challenges.details.TortaTiaDetailsMiddleware
import app.challenges.progress.TortaTiaMiddleware
import app.chat.factory.GlobalState
import app.chat.messaging.ChatActions
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class TortaTiaSideEffects(
    val tortaTiaListMiddleware: ChatActions,
    val tortaTiaDetailsMiddleware: TortaTiaDetailsMiddleware,
    val tortaTiaProgressMiddleware: TortaTiaMiddleware,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy value is reused for all fifteen registrations, so changing it here changes
        // how every handler is run.
        val p = ExecutionPolicy.CANCEL_PREVIOUS

        // Each onAction call binds the event type given as its type argument to a new handler, and
        // each handler's declared action type is that same event type.
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeListEvent.ChallengeListScreenViewed>(p, ListRetrySideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadRequest>(p, ListFetchSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeListEvent.ActiveChallengeClicked>(p, ListItemSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeListEvent.UpcomingChallengeClicked>(p, ListSaveSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeListEvent.CompletedChallengeClicked>(p, ListLoadSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeDetailEvent.DetailScreenViewed>(p, DetailsUpdateSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest>(p, ProgressUpdateSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinClicked>(p, DetailsRefreshSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeDetailEvent.DetailBackClicked>(p, DetailsLoadSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.LaunchEvent.LaunchScreenViewed>(p, ProgressPairSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.LaunchEvent.ReloadRequested>(p, ProgressRangeSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequest>(p, ProgressLoadSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestSuccess>(p, ProgressSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinSuccess>(p, ProgressFetchSideEffect(this))
        sideEffectsScope.onAction<ChallengeScreenEvent.LaunchEvent.LaunchBackClicked>(p, ListClearSideEffect(this))
        // The same scope object is returned, now carrying these registrations.
        return sideEffectsScope
    }
}
