package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.ReduxAction
import redux.Middleware
import auth.events.OpenFastLogin
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.onboarding.OnboardingState
import app.userauth.flow.AuthState

/**
 * Wires fast-login actions to handlers and conditional effects; every handler shares this store
 * and its middleware.
 */
class FastLoginStore(
    val middleware: FastLoginView,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every action handler cancels its previous run when the same action arrives again
        with(sideEffectsScope) {
            // The reduce half of WithdrawPrenatalAnalyticsConsentFragmentInjector (merged with a
            // fragment injector whose half casts the state to another version's AppState), run
            // inline: fast login opens for the action's source and email.
            onAction<OpenFastLogin>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                middleware.showWelcomeBackPopup(action.source, action.email)
            }
            // Each action type maps to one handler, and each handler casts the event to that type.
            onAction<FastLoginEvent.ProcessEmailForFastLogin>(ExecutionPolicy.CANCEL_PREVIOUS, AuthRequestHandler(this@FastLoginStore))
            onAction<FastLoginEvent.OpenEmailInboxWithSelector>(ExecutionPolicy.CANCEL_PREVIOUS, WelcomeBackErrorHandler(this@FastLoginStore))
            onAction<FastLoginEvent.LoginWithPasswordClicked>(ExecutionPolicy.CANCEL_PREVIOUS, LoginCompletedHandler(this@FastLoginStore))
            onAction<FastLoginEvent.EnterEmailScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, FastLoginErrorHandler(this@FastLoginStore))
            onAction<FastLoginEvent.CheckInboxScreenViewed>(ExecutionPolicy.CANCEL_PREVIOUS, StartLoginHandler(this@FastLoginStore))
            onAction<FastLoginEvent.PolicyClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SubmitTokenHandler(this@FastLoginStore))
            onAction<FastLoginEvent.WelcomeBackPopupClosed>(ExecutionPolicy.CANCEL_PREVIOUS, ClearSessionHandler(this@FastLoginStore))
            onAction<FastLoginEvent.WelcomeBackPopupViewed>(ExecutionPolicy.CANCEL_PREVIOUS, LogoutHandler(this@FastLoginStore))
            onAction<FastLoginEvent.DeHashedEmailClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ResetLoginHandler(this@FastLoginStore))
            onAction<FastLoginEvent.LegalCheckboxClicked>(ExecutionPolicy.CANCEL_PREVIOUS, CancelLoginHandler(this@FastLoginStore))
        }
        // Returns the same scope it was given, now holding the registrations.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Base start logic runs before the conditional effects below are registered.
        super.configure(flowMibeRioBuilder)
        // The fast-login kinds of the merged compiled-form pieces in devicesettings (StateConditions,
        // SideEffectDispatch, StatePairSelector, StateCheck, EffectDispatch, which also hold device
        // settings, chat and Compose kinds) and of AfterOnboardingEffect, run inline. The welcome-back auth is the user session's device
        // auth (Started: authorized); success and error hold on those states as their names say
        // (the pieces' kinds had them the other way round).
        flowMibeRioBuilder.defineStateWithCases(
            { state: GlobalState -> state.fastLoginState is FastLoginState.Available && state.onboardingState is OnboardingState.InProgress },
            "processFastLoginDuringOnboarding",
        ) { addUnordered(FastLoginTokenEffect(this@FastLoginStore)) }
        // Runs while onboarding is idle, an enabled user is loaded and fast login is Available.
        flowMibeRioBuilder.defineStateWithCases(AfterOnboardingPredicate(), "processFastLoginAfterOnboarding") {
            addUnordered(FastLoginTokenEffectAlt(this@FastLoginStore))
        }
        flowMibeRioBuilder.defineStateWithCases(
            { state: GlobalState -> state.fastLoginState is FastLoginState.InProgress && state.userState.userSessionState.deviceAuthState is AuthState.Started },
            "handleWelcomeBackAuthSuccess",
            WelcomeBackSuccessEffect(this),
        )
        flowMibeRioBuilder.defineStateWithCases(
            { state: GlobalState -> state.fastLoginState is FastLoginState.InProgress && state.userState.userSessionState.deviceAuthState is AuthState.Error },
            "handleWelcomeBackAuthError",
        ) { addUnordered { _: GlobalState -> middleware.loadFastLoginToken() } }
    }
}
