package challenges

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.navigation4.PurchaseFlowAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReducerBuilder
import reduxdsl.SideEffectsBuilderScope

/**
 * Wires challenge, deep-link and purchase actions to the four challenge middlewares. Each handler
 * only forwards to one of them with the dispatcher, so the real work and any follow-up actions
 * come from those calls.
 */
@Suppress("UseExpressionBody")
public class ChallengesSideEffects(
    val syriTec: ChallengeMiddleware,
    val actionDispatcher: ActionDispatcher,
    val challengesDebugMiddleware: ChallengesDebugMiddleware,
    val welreRioMiddleware: WelreRioMiddleware,
    val welreRioDebugMiddleware: WelreRioDebugMiddleware,
) : Middleware {

    /**
     * Registers everything on the given scope and returns that same scope through apply, so
     * callers can keep chaining registrations on it.
     */
    override fun registerSideEffects(
        sideEffectsScope: SideEffectsBuilderScope<GlobalState, GlobalState, ReduxAction>
    ): SideEffectsBuilderScope<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {

            onAction<ChallengeAction.ChallengesFlowOpened> { action, _ ->
                syriTec.doOnOpen(action, dispatch)
            }

            onAction<ChallengeAction.StartChallengesFlow> { action, _ ->
                syriTec.doOnFlowStarted(action.objectId, action, dispatch)
            }

            onAction<ChallengeAction.ChallengesLoad.Load> { action, _ ->
                syriTec.doOnContentLoad(action, dispatch)
            }

            // loadProgress takes both the challenge id and the current weekday from the action.
            onAction<ChallengeAction.ChallengeProgressAction.ProgressLoad> { action, _ ->
                welreRioMiddleware.loadProgress(action.challengeId, action.currentWeekday, action, dispatch)
            }

            // Saving progress needs the current GlobalState as well as the action, so the state
            // argument is forwarded here.
            onAction<ChallengeAction.ChallengeProgressAction.Update> { action, state ->
                welreRioMiddleware.saveProgress(state, action, dispatch)
            }

            onAction<ChallengeAction.ChallengeProgressAction.Updated> { action, _ ->
                welreRioMiddleware.updateFilter(action.objectId, action, dispatch)
            }

            // Completion is given objectId, the state and the action together, so the middleware
            // can work with the current progress.
            onAction<ChallengeAction.ChallengeProgressAction.Finished> { action, state ->
                welreRioMiddleware.completeChallenge(action.objectId, state, action, dispatch)
            }

            // This handler is keyed on state.locale rather than on an action type, and it is
            // registered under the name "ChallengesContentReload". Content is reloaded through
            // reloadContent without any triggering action being passed in.
            addKeyedHandler(
                { state -> state.locale },
                "ChallengesContentReload"
            ) {
                syriTec.reloadContent(dispatch)
            }

            onAction<ChallengeAction.BackClicked> { action, _ ->
                syriTec.doOnBackClicked(action.objectId, action, dispatch)
            }

            onAction<DeepLinkAction.Loaded> { action, _ ->
                syriTec.doOnDeepLinkLoaded(action, dispatch)
            }

            onAction<ChallengeAction.StartChallengesFlowByDeeplink> { action, _ ->
                syriTec.doOnFlowStartedByDeepLink(action, dispatch)
            }

            onAction<ChallengeAction.ChallengePreviewViewed> { action, _ ->
                syriTec.doOnPreviewChallenge(action.objectId, action, dispatch)
            }

            onAction<PurchaseFlowAction.PurchaseFailed> { _, _ ->
                syriTec.doOnPurchaseFailure(dispatch)
            }

            onAction<PurchaseFlowAction.StartBillingFlow> { action, _ ->
                syriTec.doOnStartBillingFlow(action.objectId, action, dispatch)
            }

            onAction<ChallengeAction.StartChallengeConfirmed> { action, _ ->
                syriTec.doOnStartChallengeConfirmed(action, dispatch)
            }

            onAction<ChallengeAction.StartChallengeDeclined> { action, _ ->
                syriTec.doOnStartChallengeDeclined(action.objectId, action, dispatch)
            }

            onAction<PurchaseFlowAction.PurchaseFlowFinished> { action, _ ->
                challengesDebugMiddleware.doOnPurchaseFinished(action, dispatch)
            }

            onAction<ChallengeAction.JoinClicked> { action, _ ->
                syriTec.doOnJoin(action.objectId, action, dispatch)
            }

            onAction<ChallengeAction.ReloadChallengesDataRequested> { _, _ ->
                syriTec.doOnReloadDataRequested(dispatch)
            }

            onAction<ChallengeAction.DiscoverChallengeClicked> { action, _ ->
                syriTec.doOnDiscoverChallenge(action.objectId, dispatch)
            }

            onAction<ChallengeAction.OwnedChallengeClicked> { action, _ ->
                syriTec.doOnOwnedChallenge(action.objectId, action, dispatch)
            }

            onAction<ChallengeAction.ErrorWorkoutScreenViewed> { action, _ ->
                syriTec.doOnErrorScreenViewed(action, dispatch)
            }

            onAction<ChallengeAction.ErrorWorkoutReloadTap> { _, _ ->
                syriTec.doOnErrorReloadTap(dispatch)
            }

            onAction<ChallengeAction.SetupIntercom> { _, _ ->
                syriTec.doOnSetupIntercom(dispatch)
            }

            // Keyed on state.intercomState. It is paired with the SetupIntercom action above, so
            // setup is action-driven while the later data handling follows this state slice.
            addKeyedHandler(
                { state -> state.intercomState },
                "ChallengesIntercomDataChanged"
            ) {
                syriTec.doOnIntercomDataChanged(dispatch)
            }

            onAction<ChallengeAction.LoadChallengesSkuDetails> { action, _ ->
                challengesDebugMiddleware.doLoadChallengesSkuDetails(action.objectId, action, dispatch)
            }

            onAction<ChallengeAction.NavigateWithDeeplinkArgs> { action, _ ->
                syriTec.doOnNavigateWithDeeplinkArgs(action, dispatch)
            }

            // The day id is taken from action.original, not from the action itself.
            onAction<ChallengeAction.UpdateChallengeDayStatus> { action, _ ->
                welreRioMiddleware.updateDayState(action.original.dayId, action, dispatch)
            }

            onAction<ChallengeAction.CoachSupportRequested> { action, _ ->
                welreRioDebugMiddleware.doOnReloadCoachSupport(action, dispatch)
            }

            onAction<ChallengeAction.VideoAction.StartVideoClicked> { action, _ ->
                welreRioMiddleware.doOnPlayVideoClicked(action.objectId, dispatch)
            }

            onAction<ChallengeAction.MockStateAction.AddDaysToChallengeProgress> { action, _ ->
                welreRioDebugMiddleware.doDispatchAddDaysToChallengeProgress(action.objectId, dispatch)
            }

            onAction<AuthScaleViewStateMapper> { action, _ ->
                syriTec.handleApplyLoadChallengeActions(action, dispatch)
            }

            onAction<GoogleBillingClient> { action, _ ->
                challengesDebugMiddleware.handleDismissLoadChallengeActions(action, dispatch)
            }

            onAction<RulesClicked> { action, state ->
                welreRioMiddleware.handleDisplayWorkoutErrorState(action, state, dispatch)
            }

            // Each call to addChallengeUpdateEffect adds another onAction handler for
            // ChallengesListViewed on this scope.
            addChallengeUpdateEffect()

            onAction<ChallengeAction.ChallengeShareClicked> { action, _ ->
                welreRioMiddleware.handleTrackChallengeRestartTap(action, dispatch)
            }

            onAction<ChallengeAction.ChallengeFinishConfirmed> { action, _ ->
                welreRioMiddleware.handleLoadChallengeFinishSuccess(action, dispatch)
            }

            onAction<ChallengeAction.LorraVioViewed> { action, _ ->
                welreRioMiddleware.doOnLorraVio(action, dispatch)
            }

            onAction<ChallengeAction.CheckIfLorraVio> { action, _ ->
                challengesDebugMiddleware.handleApplyLoadChallengeSuccess(action, dispatch)
            }

            onAction<ChallengeAction.StartChallengeClicked> { action, state ->
                welreRioMiddleware.handleDisplayDisabledPlayButtonMessage(
                    action,
                    state,
                    dispatch
                )
            }

            onAction<ChallengeAction.VideoAction.CloseVideoClicked> { _, _ ->
                welreRioMiddleware.handleLoadWorkoutStateSuccess(dispatch)
            }

            // This is a second call to addChallengeUpdateEffect on the same scope, so it registers
            // the ChallengesListViewed handler again.
            addChallengeUpdateEffect()

            onAction<ChallengeAction.ChallengeDetailsViewed> { action, _ ->
                welreRioMiddleware.handleDisplayChallenge(action.objectId, action, dispatch)
            }

            onAction<ChallengeAction.ChallengeFutureDayClicked> { _, _ ->
                welreRioMiddleware.handleToggleMuteVideoPlayer(dispatch)
            }

            onAction<ChallengeAction.ChangeAnswerClicked> { _, _ ->
                challengesDebugMiddleware.handleDisplayUnavailableWorkoutError(dispatch)
            }

            onAction<ScreenViewed> { action, state ->
                welreRioMiddleware.handleTrackCoachSupportTap(state, action, dispatch)
            }

            onAction<Started> { action, state ->
                syriTec.handleApplyLoadChallenges(state, action, action.objectId, dispatch)
            }

            onAction<StartClicked> { action, _ ->
                syriTec.handleTrackCoachSupportOpenedClick(action, dispatch)
            }

            // This is the only handler that passes no dispatcher, so this call cannot dispatch
            // follow-up actions through it.
            onAction<ErrorScreenShown> { _, _ ->
                challengesDebugMiddleware.handleErrorScreenShown()
            }

            onAction<ReloadChallengesRequested> { _, _ ->
                syriTec.handleRequestApplyLoadChallenges(dispatch)
            }

            // This handler uses only state, with no action fields, to run the progress check.
            onAction<ChallengeAction.CheckChallengeWarningOnLogin> { _, state ->
                welreRioMiddleware.handleCheckProgressIsAlive(state, dispatch)
            }
        }

    /**
     * Binds three slices of challengesState to named loaders. Each selector picks the state slice,
     * and the string names that definition.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            // Unlike the other two loaders, this one receives the incoming action and the
            // triggeredActions builder itself, not just state.
            defineStateWithCases(
                { state -> state.challengesState.skuDetails },
                "loadChallengesSkuDetails"
            ) { action, _ ->
                syriTec.loadSkuDetails(action, triggeredActions)
            }

            defineStateWithCases(
                { state -> state.challengesState.unreadMessages },
                "loadUnreadMessagesCount"
            ) { _, state ->
                syriTec.loadUnreadMessagesCount(state)
            }

            // preloadContent gets the list from triggeredActions.actions() rather than the
            // builder, plus the current state.
            defineStateWithCases(
                { state -> state.challengesState.content },
                "loadChallengesContent"
            ) { _, state ->
                syriTec.preloadContent(state, triggeredActions.actions())
            }
        }
    }

    /** Loads the challenges list whenever it is viewed. */
    fun SideEffectsBuilderScope<GlobalState, GlobalState, ReduxAction>.addChallengeUpdateEffect() {
        // Only source and tab are forwarded, with no dispatcher, so any follow-up actions must
        // come from loadChallenges itself.
        onAction<ChallengeAction.ChallengesListViewed> { action, _ ->
            syriTec.loadChallenges(action.source, action.tab)
        }
    }
}
