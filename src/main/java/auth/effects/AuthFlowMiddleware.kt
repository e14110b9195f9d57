package auth.effects

import app.chat.factory.GlobalState
import app.logging4.MibeRioSpec
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import auth.events.BackClicked
import auth.events.AuthAction
import auth.events.ContinueLogin
import auth.events.ContinueRegistration
import auth.events.OpenCreateAccountLogInScreen
import auth.events.OpenLogInEmailSentScreen
import auth.events.OpenLogInRegistrationScreen
import auth.events.OpenLogin
import auth.events.OpenRegistration
import auth.events.RefreshPersonalizedDataOnAuth
import auth.events.SignInScreenEmptyViewed
import auth.events.SignInScreenViewed
import auth.events.SignUpScreenEmptyViewed
import auth.events.SignUpScreenViewed
import auth.events.StartWelcomeBackFlow
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import fastlogin.FastLoginEvent
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction

/**
 * Owns the shared dependencies: each registered handler gets this middleware as owner and reaches
 * middleware and actionDispatcher through it.
 */
internal class AuthFlowMiddleware(
    val middleware: AuthMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware, MibeRioSpec {

    @Suppress("UseCheckOrError")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope {
        // Every action type here is registered with CANCEL_PREVIOUS; a handler added with a
        // different policy would be the only exception.
        on<OpenLogin>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = OpenAuthScreenEffect(this@AuthFlowMiddleware),
        )
        on<OpenRegistration>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = CloseAuthEffect(this@AuthFlowMiddleware),
        )
        on<ContinueLogin>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = RegistrationEffect(this@AuthFlowMiddleware),
        )
        // The one-time-token login and the fast-login variant are separate action types, so each
        // needs its own registration.
        on<AuthAction.LoginWithOneTimeToken>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = EmailVerificationEffect(this@AuthFlowMiddleware),
        )
        on<AuthAction.FastLoginWithOneTimeToken>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = SocialLoginEffect(this@AuthFlowMiddleware),
        )
        on<ContinueRegistration>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = PurchaseRestoreEffect(this@AuthFlowMiddleware),
        )
        on<BackClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = ClearSessionEffect(this@AuthFlowMiddleware),
        )
        // This BackClicked comes from fastlogin and is a different type from the imported
        // auth.events.BackClicked above, so both get handlers.
        on<FastLoginEvent.BackClicked>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = ChangePasswordEffect(this@AuthFlowMiddleware),
        )
        on<SignInScreenEmptyViewed>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = ClearAuthStateEffect(this@AuthFlowMiddleware),
        )
        on<SignInScreenViewed>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = SetAuthSourceEffect(this@AuthFlowMiddleware),
        )
        on<SignUpScreenEmptyViewed>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = ResetAuthFlowEffect(this@AuthFlowMiddleware),
        )
        on<SignUpScreenViewed>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = TrackAuthEffect(this@AuthFlowMiddleware),
        )
        on<OpenCreateAccountLogInScreen>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = ShowErrorEffect(this@AuthFlowMiddleware),
        )
        on<OpenLogInRegistrationScreen>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = ResendEmailEffect(this@AuthFlowMiddleware),
        )
        on<OpenLogInEmailSentScreen>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = SendCodeEffect(this@AuthFlowMiddleware),
        )
        on<RefreshPersonalizedDataOnAuth>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = SyncAccountEffect(this@AuthFlowMiddleware),
        )
        on<StartWelcomeBackFlow>(
            policy = ExecutionPolicy.CANCEL_PREVIOUS,
            reduce = AuthStateEffect(this@AuthFlowMiddleware),
        )
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The inherited configuration runs before the extra state case is defined.
        super.configure(flowMibeRioBuilder)
        // Adds a case named navigateAfterLoginAndSync, matched by PaywallVisibilityCheck and run
        // through a StateConditionInvoker bound to this middleware.
        flowMibeRioBuilder.defineStateWithCases(
            matcher = PaywallVisibilityCheck(),
            endpointName = "navigateAfterLoginAndSync",
            stateInvoker = StateConditionInvoker(this),
        )
    }
}
