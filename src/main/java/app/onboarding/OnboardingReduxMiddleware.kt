package app.onboarding

import app.chat.factory.GlobalState
import app.home.middleware.HomeAction
import app.logging4.MibeRioSpec
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import auth.events.NewWelcomeScreenViewed
import auth.events.PrefillEmailNewWelcomeScreen
import auth.events.StartSignInWelcomeFlow
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import onboarding.autologin.OnboardingAction as AutoLoginOnboardingAction
import profilesync.UserAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

/**
 * Registers onboarding side effects and two state definitions in the Redux store. Each handler is
 * given this instance and calls its internal onboardingMiddleware, so handlers must stay in the
 * same module.
 */
class OnboardingReduxMiddleware constructor(
    internal val onboardingMiddleware: OnboardingEffects,
    private val actionDispatcher: ActionDispatcher
) : Middleware, MibeRioSpec {
    /**
     * The with-lambda is labelled so that return@sideEffectsScope returns from it. Every builder
     * is appended to the scope's own actionList in place, in the order written, and that list
     * order is the only order this method imposes.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = with(sideEffectsScope) sideEffectsScope@ {
        // Read once and shared, so every side effect below uses the same isInState predicate,
        // scope and errorClassifier.
        var sideEffectsScopeIsInState = isInState
        var sideEffectsScopeActionList = actionList
        // NewPhaseStarted is registered twice, here and for PhaseSelectHandler below. The list
        // accepts the duplicate, so removing one entry leaves the other active.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.NewPhaseStarted::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                HeightPhaseHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.UpdateMeasurementSystem::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ConsentAnswerHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.MoveToNextPhase::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                PhaseCompleteHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // This is the second handler for NewPhaseStarted. Each entry carries its own policy, so
        // changing one entry's policy leaves the other on CANCEL_PREVIOUS.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.NewPhaseStarted::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                PhaseSelectHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.StartSignInFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                CompleteNowHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.StartSignUpFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                StartHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.OpenPrivacyPolicy::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                PolicyHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.OpenThirdPartySolutions::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                VersionHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // SkipWebPurchaseFlow and BackOnWebPurchaseFlow come from
        // onboarding.autologin.OnboardingAction, imported under an alias so it does not clash with
        // this package's OnboardingAction.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                AutoLoginOnboardingAction.SkipWebPurchaseFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                CloseHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.BackClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                SelectPhaseHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                AutoLoginOnboardingAction.BackOnWebPurchaseFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetStateHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.SkipCurrentPhase::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                CompleteLaterHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.GrantNotificationPermission::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                GoalHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // Unlike the other entries, consent accept and revoke use ExecutionPolicy.ORDERED.
        // Switching them to CANCEL_PREVIOUS would change how overlapping consent events are run.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                ConsentsAction.ConsentAcceptSuccess::class,
                ExecutionPolicy.ORDERED,
                ConsentEmailHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                ConsentsAction.ConsentRevokeSuccess::class,
                ExecutionPolicy.ORDERED,
                ConsentTypeHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.UpdateUserParams::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                PhaseStartHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // PhaseSyncEffect and ErrorEffect cast to exactly these UserAction classes. If a key class
        // changes here without the matching cast, the handler throws.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                UserAction.UserUpdated::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                PhaseSyncEffect(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // On the failure path, the whole onboardingState goes to handleUserUpdateFailed whether or
        // not it is InProgress.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                UserAction.UserUpdateFailed::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ErrorEffect(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.PersonalizePlanAgreeClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                SubmitHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.PersonalizePlanNotNowClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ContinueHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.HealthDataProcessingScreenClose::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                BackHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.HealthDataProcessingScreenAgreed::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                PhaseSyncHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.HealthDataProcessingInfoTap::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // These three keys are auth.events classes, not OnboardingAction, but they share the same
        // isInState as every other entry.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                StartSignInWelcomeFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                RetryHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.StartForgotPasswordFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ProgressHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                NewWelcomeScreenViewed::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                StateLoadHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                PrefillEmailNewWelcomeScreen::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                SupertypeLookupHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // Keyed to HomeAction.OpenHomeFlow from the home package, so this onboarding handler
        // reacts to a home action.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                HomeAction.OpenHomeFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ScreenEventHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.LowBmiPopupClosed::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                DismissHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // ConsentSaveEffect, EmailConsentEffect and StateSyncEffect cast to these exact action
        // classes, so each key and its cast must change together.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.DisabledButtonTap::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ConsentSaveEffect(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.LegalCheckboxChecked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                EmailConsentEffect(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.LimitationsConsentCheckboxClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                NotifyEffect(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // The action's hasAnalytics and hasPersonalization reach onLimitationsConsentAgreeClicked
        // by position; see StateSyncEffect.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.LimitationsConsentAgreeClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                StateSyncEffect(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.LimitationsConsentBackClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ContainerSaveEffect(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.WelcomeScreenLoaderClicked::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ActionInvoker(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.WelcomeScreenLoaderViewed::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                LoaderViewTimeHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.WelcomeScreenLoaderSendViewTime::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                AuthLoaderStatusHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.OpenWelcomeBackFlow::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ItemHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.OnboardingParameterSelected::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ParametersHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                OnboardingAction.OnboardingParameterRemoved::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                SessionStateHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // These three classes are unqualified and not imported, so they resolve from the
        // app.onboarding package itself.
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                AiFeedbackBannerDefaults::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                RefreshHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                ConsentsShown::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                ResetStateHandler2(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        sideEffectsScopeActionList.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScopeIsInState,
                AuthScaleViewed::class,
                ExecutionPolicy.CANCEL_PREVIOUS,
                FlowHandler(this@OnboardingReduxMiddleware),
                scope,
                errorClassifier
            )
        )
        // Returns the receiver itself, now holding the added builders; no new block is created.
        var sideEffectsScopeReturn: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope
        return@sideEffectsScope sideEffectsScopeReturn
    }

    /**
     * The MibeRioSpec default runs first, and then the two state definitions are added to the
     * same builder.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configureStore(flowMibeRioBuilder)
        // topLevelBinding values are plain string literals, so renaming a state or handler does
        // not update them.
        ReducerBuilder.defineStateWithCases(
            builder = flowMibeRioBuilder,
            state = IsWelcomeReady(),
            topLevelBinding = "continueLoginWhenUserCreated",
            stateActionHandler = LoaderViewedHandler(this@OnboardingReduxMiddleware),
        )
        // The second definition on the same builder pairs StateCondition with StateEffectHandler,
        // which is also given this middleware.
        ReducerBuilder.defineStateWithCases(
            builder = flowMibeRioBuilder,
            state = StateCondition(),
            topLevelBinding = "performEnqueuedJaldeRenAcceptance",
            stateActionHandler = StateEffectHandler(this@OnboardingReduxMiddleware),
        )
    }
}
