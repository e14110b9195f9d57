/*
 * Wires the TelneTo feature's actions and conditional states to their handlers and effects. The
 * class holds four collaborators, and the handlers built here receive this instance and call those
 * collaborators through it, for example TelneToAccessHandler calling
 * telneToMiddleware.submitProfileForm. install maps each action type to exactly one handler.
 * configure then adds six state definitions, each pairing a predicate over GlobalState with a
 * label and the effects it starts. Handlers cast the incoming action to one fixed type, so an
 * onAction entry's type and its handler's cast have to agree.
 */
package app.effects

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.premium.view.TelneToInteractor
import app.premium.view.TelneToView
import app.premium.view.TelneToViewModel
import app.premium.view.UserProfileDataSource
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * The four constructor properties are the only state this class keeps; handlers reach them through
 * their store field, such as store.telneToMiddleware or store.dailyActivitySyncMiddleware.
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
     * was registered for, so moving a handler to a different onAction entry makes that cast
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
        // Inside with(sideEffectsScope) a bare this means the scope, so the qualified
        // this@TelneToMibeRio is needed to hand each handler this middleware. Every entry in
        // install uses ExecutionPolicy.CANCEL_PREVIOUS.
        onAction<TelneToAction.EvtaVikClicked>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshEffect2(this@TelneToMibeRio))
        onAction<TelneToAction.UpdateMeasurementsClicked>(ExecutionPolicy.CANCEL_PREVIOUS, LoadEffect2(this@TelneToMibeRio))
        onAction<TelneToAction.UserMeasurementsComposedAndReady>(ExecutionPolicy.CANCEL_PREVIOUS, CloseEffect(this@TelneToMibeRio))
        // TelneToScreenSourceHandler reads the screen source from state when it runs, not from
        // this action.
        onAction<TelneToAction.CloseClicked>(ExecutionPolicy.CANCEL_PREVIOUS, TelneToScreenSourceHandler(this@TelneToMibeRio))
        onAction<TelneToAction.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ClearEffect(this@TelneToMibeRio))
        onAction<TelneToAction.UpdatedMeasurementsSaveClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ResolveUnitEffect(this@TelneToMibeRio))
        onAction<TelneToAction.SaveMeasurements>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateMeasurementsEffect2(this@TelneToMibeRio))
        onAction<TelneToAction.SaveCompletedWorkoutDate>(ExecutionPolicy.CANCEL_PREVIOUS, SyncPlanEffect(this@TelneToMibeRio))
        onAction<TelneToAction.ProgressInfoClicked>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshEffect(this@TelneToMibeRio))
        onAction<TelneToAction.SaveRequiredMeasurementDate>(ExecutionPolicy.CANCEL_PREVIOUS, ApplyFilterEffect(this@TelneToMibeRio))
        onAction<TelneToAction.IncreaseMeasurementStep>(ExecutionPolicy.CANCEL_PREVIOUS, SaveEffect(this@TelneToMibeRio))
        onAction<TelneToAction.DecreaseMeasurementStep>(ExecutionPolicy.CANCEL_PREVIOUS, CleanupEffect(this@TelneToMibeRio))
        onAction<TelneToAction.ChangeMetrics>(ExecutionPolicy.CANCEL_PREVIOUS, SettingsSyncEffect(this@TelneToMibeRio))
        onAction<TelneToAction.SendCoachMessage>(ExecutionPolicy.CANCEL_PREVIOUS, LoadOptionsEffect(this@TelneToMibeRio))
        onAction<TelneToAction.AddYourMealToChatClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ItemAddEffect(this@TelneToMibeRio))
        onAction<TelneToAction.SentMessageToChat>(ExecutionPolicy.CANCEL_PREVIOUS, ItemUpdateEffect(this@TelneToMibeRio))
        onAction<TelneToAction.CloseChat>(ExecutionPolicy.CANCEL_PREVIOUS, FocusEffect(this@TelneToMibeRio))
        onAction<TelneToAction.ChatScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, CoachChatEffect(this@TelneToMibeRio))
        // OpenChatScreen goes to UpdateMeasurementsEffect while SaveMeasurements goes to
        // UpdateMeasurementsEffect2; these are distinct classes, so swapping the two names moves
        // behaviour from one action to the other.
        onAction<TelneToAction.OpenChatScreen>(ExecutionPolicy.CANCEL_PREVIOUS, UpdateMeasurementsEffect(this@TelneToMibeRio))
        onAction<TelneToAction.CoachProfileOpen>(ExecutionPolicy.CANCEL_PREVIOUS, SaveMeasurementsEffect(this@TelneToMibeRio))
        // DeepLinkAction.Loaded is not a TelneToAction; it can be registered here because the
        // scope is typed on ReduxAction.
        onAction<DeepLinkAction.Loaded>(ExecutionPolicy.CANCEL_PREVIOUS, SaveTelneToEffect(this@TelneToMibeRio))
        // Deep-link coach opening goes through TelneToSettingsHandler, which passes only chat
        // and personal-coach state on.
        onAction<TelneToAction.CoachProfileOpenFromDeepLink>(ExecutionPolicy.CANCEL_PREVIOUS, TelneToSettingsHandler(this@TelneToMibeRio))
        onAction<TelneToAction.StreamChatOpen>(ExecutionPolicy.CANCEL_PREVIOUS, SaveSettingsEffect(this@TelneToMibeRio))
        onAction<TelneToAction.SendCoachScaleMeasureMessage>(ExecutionPolicy.CANCEL_PREVIOUS, SubmitLocaleEffect(this@TelneToMibeRio))
        // ConsentAction and ConsentDialogAction each declare AcceptConsentClicked,
        // DeclineConsentClicked and PrivacyPolicyClicked. Entries are keyed on the nested type, so
        // these six actions are registered separately, each with its own handler.
        onAction<TelneToAction.ConsentAction.AcceptConsentClicked>(ExecutionPolicy.CANCEL_PREVIOUS, LoadEffect(this@TelneToMibeRio))
        onAction<TelneToAction.ConsentAction.DeclineConsentClicked>(ExecutionPolicy.CANCEL_PREVIOUS, RequestEffect(this@TelneToMibeRio))
        onAction<TelneToAction.ConsentAction.ProvideConsentScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ResetEffect3(this@TelneToMibeRio))
        onAction<TelneToAction.ConsentAction.PrivacyPolicyClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ResetEffect(this@TelneToMibeRio))
        onAction<TelneToAction.ConsentDialogAction.AcceptConsentClicked>(ExecutionPolicy.CANCEL_PREVIOUS, FetchAccountEffect(this@TelneToMibeRio))
        // TelneToStateHandler casts to ConsentDialogAction.DeclineConsentClicked, so it must
        // stay under this entry and not under the ConsentAction.DeclineConsentClicked entry above.
        onAction<TelneToAction.ConsentDialogAction.DeclineConsentClicked>(ExecutionPolicy.CANCEL_PREVIOUS, TelneToStateHandler(this@TelneToMibeRio))
        onAction<TelneToAction.ConsentDialogAction.PrivacyPolicyClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ResetPurchaseEffect(this@TelneToMibeRio))
        onAction<TelneToAction.MyProgressScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, DeleteEffect(this@TelneToMibeRio))
        onAction<TelneToAction.ErrorScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ClearUpdateErrorEffect(this@TelneToMibeRio))
        onAction<TelneToAction.UpdateToTelneToErrorViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ErrorEffect(this@TelneToMibeRio))
        onAction<TelneToAction.SaleScreenScroll>(ExecutionPolicy.CANCEL_PREVIOUS, DeleteEntryEffect(this@TelneToMibeRio))
        onAction<TelneToAction.TelneToUpgradeErrorReceived>(ExecutionPolicy.CANCEL_PREVIOUS, SelectEffect(this@TelneToMibeRio))
        onAction<TelneToAction.UpdateToTelneToDialogViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ResetEffect2(this@TelneToMibeRio))
        onAction<TelneToAction.ChatListScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, LinkEffect(this@TelneToMibeRio))
        // TelneToAccessHandler takes coachId and coachName from this action, so the action
        // must carry both.
        onAction<TelneToAction.CoachProfileScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, TelneToAccessHandler(this@TelneToMibeRio))
        // with returns its last expression, so install hands back the same scope it was given, now
        // carrying every registration above.
        this
    }

    /**
     * Runs the Middleware default configure first, then adds six state definitions: three through
     * defineState, which take the shared start mode, and three through defineStateWithCases, which
     * take no mode.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>
    ) {
        super.configure(flowMibeRioBuilder)
        // StartTrigger is referenced once here and the same value goes to all three defineState
        // calls.
        val mode = StartTrigger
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
            // Inline predicate: it is true only when chatState is StreamChatState.Loaded and its
            // authorizationState is Authorized. For any other chatState the safe cast gives null,
            // and null is Authorized is false, so observing update events needs a loaded,
            // authorized chat.
            defineStateWithCases(
                { (it.chatState as? StreamChatState.Loaded)?.authorizationState is AuthorizationState.Authorized },
                "observeUpdateEvents",
                InStateConditionAction(this@TelneToMibeRio)
            )
            // Unlike the two definitions above, which pass an effect object directly, this one
            // adds its effect from an inline block through addUnordered.
            defineStateWithCases(
                HasPremiumChatPredicate(),
                "getUnreadMessagesCount",
                { addUnordered(LoadPurchaseEffect<GlobalState>(this@TelneToMibeRio)) }
            )
            // Uses the same inline addUnordered form, but through defineState with the start mode.
            defineState(
                CanSubmitPredicate(),
                "startDailyActivitySync",
                mode,
                { addUnordered(PridaTroEffect(this@TelneToMibeRio)) }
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
