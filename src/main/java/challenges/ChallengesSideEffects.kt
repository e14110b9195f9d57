/*
 * Wires the challenges feature into a redux-style store as a Middleware. install registers one
 * handler per action type on the side-effects scope, plus two handlers keyed on values derived
 * from state. configure adds effects that are tied to conditions on the challenges content state.
 * Most handlers are separate effect objects built with a reference to this instance. A few short
 * handlers are inline lambdas that call the ChallengesView, the VideoPlayerController or the
 * ChallengeService held in the constructor properties.
 */
package challenges

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.navigation4.PurchaseFlowAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import devicesettings.LocaleSettingsState

/**
 * The constructor properties are the state shared by all handlers. syriTec is used by
 * addChallengeUpdateEffect, welreRioMiddleware by the RulesClicked and ScreenViewed handlers, and
 * welreRioDebugMiddleware by the GoogleBillingClient handler. The other properties are only
 * reachable through the this@ChallengesSideEffects reference passed to each effect object.
 */
@Suppress("UseExpressionBody")
public class ChallengesSideEffects(
    val syriTec: ChallengeService,
    val actionDispatcher: ActionDispatcher,
    val challengesDebugMiddleware: ChallengesDebugMiddleware,
    val welreRioMiddleware: ChallengesView,
    val welreRioDebugMiddleware: VideoPlayerController,
) : Middleware {

    /**
     * Registers every handler on the given scope through apply, then returns that same scope, so
     * the caller can keep chaining on the builder it passed in.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {

            // Each registration pairs an action type, given as the type argument, with an effect
            // object. Every effect object gets this middleware instance, not the individual
            // dependencies.
            onAction<ChallengeAction.ChallengesFlowOpened>(ChallengeChatAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.StartChallengesFlow>(ChallengeRetryEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengesLoad.Load>(RefreshEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengeProgressAction.ProgressLoad>(ReloadEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengeProgressAction.Update>(SaveProgressEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengeProgressAction.Updated>(UpdateFilterEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengeProgressAction.Finished>(ChallengeCompleteEffect(this@ChallengesSideEffects))

            // Keyed on the locale computed by LocaleSettingsState.toLocale from the device locale
            // settings, under the name "ChallengesContentReload". LocaleChangeAction is tied to
            // that derived locale value rather than to a specific action type.
            addKeyedHandler(
                { state -> LocaleSettingsState.toLocale(state.deviceSettingsState.localeSettingsState) },
                "ChallengesContentReload",
                LocaleChangeAction(this@ChallengesSideEffects)
            )

            onAction<ChallengeAction.BackClicked>(ChallengeLoadAction(this@ChallengesSideEffects))

            onAction<DeepLinkAction.Loaded>(ChallengeFetchEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.StartChallengesFlowByDeeplink>(ChallengeShareEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengePreviewViewed>(ChallengeSubmitAction(this@ChallengesSideEffects))

            onAction<PurchaseFlowAction.PurchaseFailed>(ChallengeRefreshAction(this@ChallengesSideEffects))

            onAction<PurchaseFlowAction.StartBillingFlow>(ChallengeDismissEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.StartChallengeConfirmed>(ChallengeSelectEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.StartChallengeDeclined>(ChallengeNavigateEffect(this@ChallengesSideEffects))

            onAction<PurchaseFlowAction.PurchaseFlowFinished>(ChallengeDebugAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.JoinClicked>(ChallengeOpenEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ReloadChallengesDataRequested>(ChallengeMessageAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.DiscoverChallengeClicked>(ChallengeResetEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.OwnedChallengeClicked>(ChallengeDayAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.ErrorWorkoutScreenViewed>(ApplyChallengeEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.ErrorWorkoutReloadTap>(DismissEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.SetupIntercom>(ChallengeSyncEffect(this@ChallengesSideEffects))

            // The key is a list of five state slices: user properties, pridaTroState, purchase
            // state, challenges content and challenges progress. Kotlin lists compare element by
            // element, so two keys are equal only when all five slices are equal.
            addKeyedHandler(
                { state ->
                    listOf(
                        state.userState.userPropertiesState,
                        state.pridaTroState,
                        state.billingState.purchaseState,
                        state.challengesState.challengesContentState,
                        state.challengesState.challengesProgressState,
                    )
                },
                "ChallengesIntercomDataChanged",
                EllaTixEffect(this@ChallengesSideEffects)
            )

            onAction<ChallengeAction.LoadChallengesSkuDetails>(FetchFilteredEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.NavigateWithDeeplinkArgs>(ChallengeSaveEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.UpdateChallengeDayStatus>(SubmitEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.CoachSupportRequested>(ChallengeRefreshEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.VideoAction.StartVideoClicked>(ProgressEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.MockStateAction.AddDaysToChallengeProgress>(DispatchActionEffect(this@ChallengesSideEffects))

            onAction<AuthScaleViewStateMapper>(ChallengeExitAction(this@ChallengesSideEffects))

            // This handler ignores both the action and the state and only pauses
            // welreRioDebugMiddleware.
            onAction<GoogleBillingClient> { _, _ ->
                welreRioDebugMiddleware.pause()
            }

            // Passes pridaTroState from the current state to welreRioMiddleware.showMessage. The
            // action itself is ignored.
            onAction<RulesClicked> { _, state ->
                welreRioMiddleware.showMessage(state.pridaTroState)
            }

            // Calls the extension defined below on this scope, which adds the ChallengesListViewed
            // handler here.
            addChallengeUpdateEffect()

            onAction<ChallengeAction.ChallengeShareClicked>(ChallengeShareAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengeFinishConfirmed>(ChallengeUpdateAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.LorraVioViewed>(ChallengeCompleteAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.CheckIfLorraVio>(ChallengeLoadedEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.StartChallengeClicked>(ChallengeTrackEffect(this@ChallengesSideEffects))

            onAction<ChallengeAction.VideoAction.CloseVideoClicked>(ChallengeActionEffect(this@ChallengesSideEffects))

            // Calls addChallengeUpdateEffect again, making a second registration of the same
            // ChallengesListViewed handler on this scope.
            addChallengeUpdateEffect()

            onAction<ChallengeAction.ChallengeDetailsViewed>(ChallengeSelectAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChallengeFutureDayClicked>(ChallengeRetryAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.ChangeAnswerClicked>(ChallengeUpdateEffect(this@ChallengesSideEffects))

            // Forwards the action's isFinished flag straight to welreRioMiddleware.setLoading. The
            // state is not read.
            onAction<ScreenViewed> { action, _ ->
                welreRioMiddleware.setLoading(action.isFinished)
            }

            onAction<Started>(ChallengeFetchAction(this@ChallengesSideEffects))

            onAction<StartClicked>(ChallengeDialogEffect(this@ChallengesSideEffects))

            onAction<ErrorScreenShown>(ShowErrorAction(this@ChallengesSideEffects))

            onAction<ReloadChallengesRequested>(ReportErrorAction(this@ChallengesSideEffects))

            onAction<ChallengeAction.CheckChallengeWarningOnLogin>(ChallengeProgressEffect(this@ChallengesSideEffects))
        }

    /**
     * Defines three condition blocks on the reducer builder. Each has a predicate over
     * challengesContentState and a name. The first two share the same Loaded predicate, and the
     * third uses Initial.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            defineStateWithCases(
                { state -> state.challengesState.challengesContentState is ContentState.Loaded },
                "loadChallengesSkuDetails"
            ) {
                // Adds FetchChallengeEffect as an unordered effect under the
                // "loadChallengesSkuDetails" condition, which is active when content is Loaded.
                addUnordered(FetchChallengeEffect(this@ChallengesSideEffects))
            }

            defineStateWithCases(
                { state -> state.challengesState.challengesContentState is ContentState.Loaded },
                "loadUnreadMessagesCount"
            ) {
                // Unlike the other two blocks, this one invokes ChallengeEnterAction directly with
                // the block's receiver. ChallengeEnterAction then decides what to register,
                // instead of being passed to addUnordered.
                ChallengeEnterAction(this@ChallengesSideEffects).invoke(this)
            }

            defineStateWithCases(
                { state -> state.challengesState.challengesContentState is ContentState.Initial },
                "loadChallengesContent"
            ) {
                // Under the Initial content state, adds LoadChallengeEffect as an unordered effect
                // named "loadChallengesContent".
                addUnordered(LoadChallengeEffect(this@ChallengesSideEffects))
            }
        }
    }

    /** Loads the challenges list whenever it is viewed. */
    fun InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.addChallengeUpdateEffect() {
        // Written as an extension on the builder scope so it can be called from inside install's
        // apply block. It passes the action's availableChallengesIds and startedChallengesIds to
        // syriTec.updateChallenges and ignores the state.
        onAction<ChallengeAction.ChallengesListViewed> { action, _ ->
            syriTec.updateChallenges(action.availableChallengesIds, action.startedChallengesIds)
        }
    }
}
