package fastlogin

import app.chat.factory.GlobalState
import app.injection.WithdrawPrenatalAnalyticsConsentFragmentInjector
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.ui.compose10.AfterOnboardingEffect
import redux.ReduxAction
import redux.Middleware
import auth.events.OpenFastLogin
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import devicesettings.EffectDispatch
import devicesettings.SideEffectDispatch
import devicesettings.StateCheck
import devicesettings.StateConditions
import devicesettings.StatePairSelector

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
        val openFastLoginHandler = WithdrawPrenatalAnalyticsConsentFragmentInjector()
        // The store is assigned before registration, so it is set by the time OpenFastLogin
        // arrives.
        openFastLoginHandler.store = this
        with(sideEffectsScope) {
            onAction<OpenFastLogin>(ExecutionPolicy.CANCEL_PREVIOUS, openFastLoginHandler)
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
        flowMibeRioBuilder.defineStateWithCases(StateConditions(2), "processFastLoginDuringOnboarding", SideEffectDispatch(1, this))
        // Runs while onboarding is idle, an enabled user is loaded and fast login is Available.
        flowMibeRioBuilder.defineStateWithCases(AfterOnboardingPredicate(), "processFastLoginAfterOnboarding", AfterOnboardingEffect(1, this))
        flowMibeRioBuilder.defineStateWithCases(StatePairSelector(1), "handleWelcomeBackAuthSuccess", WelcomeBackSuccessEffect(this))
        flowMibeRioBuilder.defineStateWithCases(StateCheck(1), "handleWelcomeBackAuthError", EffectDispatch(3, this))
    }
}
