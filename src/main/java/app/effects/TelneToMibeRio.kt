package app.effects

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.premium.view.TelneToInteractor
import app.premium.view.TelneToView
import app.premium.view.TelneToViewModel
import app.premium.view.UserProfileDataSource
import redux.Middleware
import redux.ReduxAction
import app.redux.SideEffectMode
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.timepicker.SemanticsCallbacks
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Bundles the four collaborators that handlers reach through their store reference. Each handler
 * receives the whole store, not a single collaborator.
 */
@Suppress("LongParameterList")
class TelneToMibeRio(
    val telneToMiddleware: TelneToViewModel,
    val telneToCoachMiddleware: UserProfileDataSource,
    val telneToAnalyticsMiddleware: TelneToView,
    val dailyActivitySyncMiddleware: TelneToInteractor
) : Middleware {

    /**
     * Registers one handler per action type. Each handler casts the action to the exact type it
     * was registered for, so moving a handler to a different onActionInState entry makes that cast
     * throw.
     */
    @Suppress("LongMethod")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<
            GlobalState, GlobalState,
            ReduxAction
            >
    ): InStateBuilderBlock<
                GlobalState, GlobalState,
                ReduxAction
                > = with(sideEffectsScope) {
        // Every entry here sets CANCEL_PREVIOUS the same way, so the policy is uniform across this
        // store's actions.
        onActionInState<TelneToAction.EvtaVikClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(RefreshEffect2(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.UpdateMeasurementsClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(LoadEffect2(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.UserMeasurementsComposedAndReady> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(CloseEffect(this@TelneToMibeRio))
        }
        // TelneToScreenSourceHandler reads the screen source from state when it runs, not from
        // this action.
        onActionInState<TelneToAction.CloseClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(TelneToScreenSourceHandler(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.BackClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ClearEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.UpdatedMeasurementsSaveClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ResolveUnitEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.SaveMeasurements> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(UpdateMeasurementsEffect2(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.SaveCompletedWorkoutDate> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SyncPlanEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ProgressInfoClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(RefreshEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.SaveRequiredMeasurementDate> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ApplyFilterEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.IncreaseMeasurementStep> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SaveEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.DecreaseMeasurementStep> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(CleanupEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ChangeMetrics> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SettingsSyncEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.SendCoachMessage> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(LoadOptionsEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.AddYourMealToChatClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ItemAddEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.SentMessageToChat> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ItemUpdateEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.CloseChat> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(FocusEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ChatScreenViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(CoachChatEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.OpenChatScreen> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(UpdateMeasurementsEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.CoachProfileOpen> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SaveMeasurementsEffect(this@TelneToMibeRio))
        }
        // DeepLinkAction.Loaded is not a TelneToAction; it can be registered here because the
        // scope is typed on ReduxAction.
        onActionInState<DeepLinkAction.Loaded> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SaveTelneToEffect(this@TelneToMibeRio))
        }
        // Deep-link coach opening goes through TelneToSettingsHandler, which passes only chat
        // and personal-coach state on.
        onActionInState<TelneToAction.CoachProfileOpenFromDeepLink> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(TelneToSettingsHandler(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.StreamChatOpen> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SaveSettingsEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.SendCoachScaleMeasureMessage> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SubmitLocaleEffect(this@TelneToMibeRio))
        }
        // ConsentAction and ConsentDialogAction declare the same three action names. The type
        // argument must name the right nested class, or the other flow's handler runs.
        onActionInState<TelneToAction.ConsentAction.AcceptConsentClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(LoadEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ConsentAction.DeclineConsentClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(RequestEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ConsentAction.ProvideConsentScreenViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ResetEffect3(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ConsentAction.PrivacyPolicyClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ResetEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ConsentDialogAction.AcceptConsentClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(FetchAccountEffect(this@TelneToMibeRio))
        }
        // TelneToStateHandler casts to ConsentDialogAction.DeclineConsentClicked, so it must
        // stay under this entry and not under the ConsentAction.DeclineConsentClicked entry above.
        onActionInState<TelneToAction.ConsentDialogAction.DeclineConsentClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(TelneToStateHandler(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ConsentDialogAction.PrivacyPolicyClicked> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ResetPurchaseEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.MyProgressScreenViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(DeleteEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ErrorScreenViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ClearUpdateErrorEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.UpdateToTelneToErrorViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ErrorEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.SaleScreenScroll> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(DeleteEntryEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.TelneToUpgradeErrorReceived> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(SelectEffect(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.UpdateToTelneToDialogViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(ResetEffect2(this@TelneToMibeRio))
        }
        onActionInState<TelneToAction.ChatListScreenViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(LinkEffect(this@TelneToMibeRio))
        }
        // TelneToAccessHandler takes coachId and coachName from this action, so the action
        // must carry both.
        onActionInState<TelneToAction.CoachProfileScreenViewed> {
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            ReduceHandler(TelneToAccessHandler(this@TelneToMibeRio))
        }
        // Returns the same scope that was received, now holding all the registrations above.
        this
    }

    /**
     * Each definition below pairs a predicate, a name string and an effect built with this store.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {
        // Base configuration runs first, before this store adds its own states.
        super.configureStore(flowMibeRioBuilder)
        // Only the defineState calls take this mode; the defineStateWithCases calls receive none.
        val mode = SideEffectMode.EXPLICIT
        with(flowMibeRioBuilder) {
            defineState(
                IsPremiumActivePredicate(),
                "loadInitialTelneToSettings",
                mode,
                OpenPaywallEffect(this@TelneToMibeRio)
            )
            defineStateWithCases(
                IsAwaitingPredicate(),
                "setupDailyActivitySyncs",
                ChangeConnectionEffect(this@TelneToMibeRio)
            )
            defineStateWithCases(
                FlagPredicate(0),
                "observeUpdateEvents",
                InStateConditionAction(this@TelneToMibeRio)
            )
            defineStateWithCases(
                HasPremiumChatPredicate(),
                "getUnreadMessagesCount",
                BundleArgumentFunction(0, this@TelneToMibeRio)
            )
            defineState(
                CanSubmitPredicate(),
                "startDailyActivitySync",
                mode,
                SemanticsCallbacks(2, this@TelneToMibeRio)
            )
            defineState(
                IsResultPredicate(),
                "observeActionsWhileDailyActivitySyncWorkerIsStarted",
                mode,
                EffectsRegistrar(this@TelneToMibeRio)
            )
        }
    }

}
