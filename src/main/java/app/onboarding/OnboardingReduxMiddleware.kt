/*
 * Wires onboarding side effects into the app's Redux store. install maps each action type to a
 * handler object, and configure adds two state definitions to the reducer builder. Every handler
 * is built with this middleware and reaches the effects through its onboardingMiddleware property.
 * A typical handler casts the action and GlobalState and forwards their fields to one
 * OnboardingEffects call. The actions come from several modules, including user sync, consents,
 * home, auth and the auto-login onboarding actions.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.home.middleware.HomeAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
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
 * Both properties are internal, so handler classes in this module can read them. The constructor
 * takes the OnboardingEffects interface rather than a concrete class, so any implementation can be
 * supplied.
 */
class OnboardingReduxMiddleware constructor(
    internal val onboardingMiddleware: OnboardingEffects,
    internal val actionDispatcher: ActionDispatcher
) : Middleware {
    /**
     * with makes the scope the receiver, so onAction can be called without a qualifier. The
     * sideEffectsScope@ label lets the final statement return a value from the with block.
     * this@OnboardingReduxMiddleware is needed to name the middleware rather than the scope.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = with(sideEffectsScope) sideEffectsScope@ {
        // NewPhaseStarted is registered again below with PhaseSelectHandler, so any change to what
        // happens when a phase starts must take both registrations into account.
        onAction<OnboardingAction.NewPhaseStarted>(ExecutionPolicy.CANCEL_PREVIOUS, HeightPhaseHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.UpdateMeasurementSystem>(ExecutionPolicy.CANCEL_PREVIOUS, ConsentAnswerHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.MoveToNextPhase>(ExecutionPolicy.CANCEL_PREVIOUS, PhaseCompleteHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.NewPhaseStarted>(ExecutionPolicy.CANCEL_PREVIOUS, PhaseSelectHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.StartSignInFlow>(ExecutionPolicy.CANCEL_PREVIOUS, CompleteNowHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.StartSignUpFlow>(ExecutionPolicy.CANCEL_PREVIOUS, StartHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.OpenPrivacyPolicy>(ExecutionPolicy.CANCEL_PREVIOUS, PolicyHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.OpenThirdPartySolutions>(ExecutionPolicy.CANCEL_PREVIOUS, VersionHandler(this@OnboardingReduxMiddleware))
        // AutoLoginOnboardingAction is an import alias for onboarding.autologin.OnboardingAction.
        // It is a different type from app.onboarding's OnboardingAction, even though the simple
        // name is the same.
        onAction<AutoLoginOnboardingAction.SkipWebPurchaseFlow>(ExecutionPolicy.CANCEL_PREVIOUS, CloseHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SelectPhaseHandler(this@OnboardingReduxMiddleware))
        onAction<AutoLoginOnboardingAction.BackOnWebPurchaseFlow>(ExecutionPolicy.CANCEL_PREVIOUS, ResetStateHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.SkipCurrentPhase>(ExecutionPolicy.CANCEL_PREVIOUS, CompleteLaterHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.GrantNotificationPermission>(ExecutionPolicy.CANCEL_PREVIOUS, GoalHandler(this@OnboardingReduxMiddleware))
        // The consent accept and revoke results are the only registrations here that use ORDERED.
        // Every other action, including the inline one, uses CANCEL_PREVIOUS.
        onAction<ConsentsAction.ConsentAcceptSuccess>(ExecutionPolicy.ORDERED, ConsentEmailHandler(this@OnboardingReduxMiddleware))
        onAction<ConsentsAction.ConsentRevokeSuccess>(ExecutionPolicy.ORDERED, ConsentTypeHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.UpdateUserParams>(ExecutionPolicy.CANCEL_PREVIOUS, PhaseStartHandler(this@OnboardingReduxMiddleware))
        // User sync results come from profilesync. A successful update re-runs
        // updateConsentsAndPhase through PhaseSyncEffect, and a failure goes to handleError
        // through ErrorEffect.
        onAction<UserAction.UserUpdated>(ExecutionPolicy.CANCEL_PREVIOUS, PhaseSyncEffect(this@OnboardingReduxMiddleware))
        onAction<UserAction.UserUpdateFailed>(ExecutionPolicy.CANCEL_PREVIOUS, ErrorEffect(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.PersonalizePlanAgreeClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SubmitHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.PersonalizePlanNotNowClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ContinueHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.HealthDataProcessingScreenClose>(ExecutionPolicy.CANCEL_PREVIOUS, BackHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.HealthDataProcessingScreenAgreed>(ExecutionPolicy.CANCEL_PREVIOUS, PhaseSyncHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.HealthDataProcessingInfoTap>(ExecutionPolicy.CANCEL_PREVIOUS, ResetHandler(this@OnboardingReduxMiddleware))
        onAction<StartSignInWelcomeFlow>(ExecutionPolicy.CANCEL_PREVIOUS, RetryHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.StartForgotPasswordFlow>(ExecutionPolicy.CANCEL_PREVIOUS, ProgressHandler(this@OnboardingReduxMiddleware))
        onAction<NewWelcomeScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, StateLoadHandler(this@OnboardingReduxMiddleware))
        // The reduce half of SupertypeLookupHandler (merged with kotlin-reflect's supertype walk,
        // left out), run inline.
        onAction<PrefillEmailNewWelcomeScreen>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> onboardingMiddleware.onBackPressed() }
        onAction<HomeAction.OpenHomeFlow>(ExecutionPolicy.CANCEL_PREVIOUS, ScreenEventHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.LowBmiPopupClosed>(ExecutionPolicy.CANCEL_PREVIOUS, DismissHandler(this@OnboardingReduxMiddleware))
        // ConsentSaveEffect, EmailConsentEffect and StateSyncEffect each cast the incoming action
        // to the type they are registered with. Registering one of them under another action type
        // would therefore fail with ClassCastException.
        onAction<OnboardingAction.DisabledButtonTap>(ExecutionPolicy.CANCEL_PREVIOUS, ConsentSaveEffect(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.LegalCheckboxChecked>(ExecutionPolicy.CANCEL_PREVIOUS, EmailConsentEffect(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.LimitationsConsentCheckboxClicked>(ExecutionPolicy.CANCEL_PREVIOUS, NotifyEffect(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.LimitationsConsentAgreeClicked>(ExecutionPolicy.CANCEL_PREVIOUS, StateSyncEffect(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.LimitationsConsentBackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ContainerSaveEffect(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.WelcomeScreenLoaderClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ActionInvoker(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.WelcomeScreenLoaderViewed>(ExecutionPolicy.CANCEL_PREVIOUS, LoaderViewTimeHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.WelcomeScreenLoaderSendViewTime>(ExecutionPolicy.CANCEL_PREVIOUS, AuthLoaderStatusHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.OpenWelcomeBackFlow>(ExecutionPolicy.CANCEL_PREVIOUS, ItemHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.OnboardingParameterSelected>(ExecutionPolicy.CANCEL_PREVIOUS, ParametersHandler(this@OnboardingReduxMiddleware))
        onAction<OnboardingAction.OnboardingParameterRemoved>(ExecutionPolicy.CANCEL_PREVIOUS, SessionStateHandler(this@OnboardingReduxMiddleware))
        // BackClickedAction, CloseAction and CheckboxClick have no import, so they are resolved in
        // the app.onboarding package.
        onAction<BackClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, RefreshHandler(this@OnboardingReduxMiddleware))
        onAction<CloseAction>(ExecutionPolicy.CANCEL_PREVIOUS, ResetStateHandler2(this@OnboardingReduxMiddleware))
        onAction<CheckboxClick>(ExecutionPolicy.CANCEL_PREVIOUS, FlowHandler(this@OnboardingReduxMiddleware))
        // Returns the same scope object that was passed in, now carrying all registrations, so the
        // caller can keep building on it.
        var sideEffectsScopeReturn: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope
        return@sideEffectsScope sideEffectsScopeReturn
    }

    /**
     * The MibeRioSpec default runs first, and then the two state definitions are added to the
     * same builder.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // IsWelcomeReady() is constructed on each configure call, whereas
        // InProgressAcceptanceCondition below is used without a constructor call.
        // LoaderViewedHandler receives this middleware, like the install handlers.
        flowMibeRioBuilder.defineStateWithCases(
            IsWelcomeReady(),
            "continueLoginWhenUserCreated",
            LoaderViewedHandler(this@OnboardingReduxMiddleware),
        )
        // The second definition on the same builder pairs InProgressAcceptanceCondition with
        // inProgressBlock, which is also given this middleware.
        flowMibeRioBuilder.defineStateWithCases(
            InProgressAcceptanceCondition,
            "performEnqueuedJaldeRenAcceptance",
            inProgressBlock(this@OnboardingReduxMiddleware),
        )
    }
}
