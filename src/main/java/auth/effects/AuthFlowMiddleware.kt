/*
 * Registers side-effect handlers for seventeen action types on a shared scope and adds one named
 * state case to a reducer builder. install attaches each action type to a new handler instance
 * with ExecutionPolicy.CANCEL_PREVIOUS, and every handler receives this middleware as its owner.
 * Through that owner, the shown handlers reach the AuthMiddleware and the ActionDispatcher.
 * configure lets the base Middleware set up the builder first. It then defines the
 * "navigateAfterLoginAndSync" state, tested by PaywallVisibilityCheck and run by
 * StateConditionInvoker.
 */
package auth.effects

import app.chat.factory.GlobalState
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
 * Both constructor properties are public vals that handlers read through their owner reference.
 * For example, SyncAccountEffect calls middleware and AuthStateEffect calls actionDispatcher.
 */
internal class AuthFlowMiddleware(
    val middleware: AuthMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    /**
     * Uses apply, so it returns the very scope it was given, now holding the registrations below,
     * rather than a new scope.
     */
    @Suppress("UseCheckOrError")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Every registration below has this shape: one action type, CANCEL_PREVIOUS, and one
        // handler created once per install call with this middleware as owner.
        onAction<OpenLogin>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = OpenAuthScreenEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<OpenRegistration>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = CloseAuthEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<ContinueLogin>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = RegistrationEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<AuthAction.LoginWithOneTimeToken>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = EmailVerificationEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<AuthAction.FastLoginWithOneTimeToken>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SocialLoginEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<ContinueRegistration>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = PurchaseRestoreEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<BackClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ClearSessionEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        // FastLoginEvent.BackClicked is a separate type from the BackClicked imported from
        // auth.events and registered above, so each has its own handler.
        onAction<FastLoginEvent.BackClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ChangePasswordEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<SignInScreenEmptyViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ClearAuthStateEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<SignInScreenViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SetAuthSourceEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<SignUpScreenEmptyViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ResetAuthFlowEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<SignUpScreenViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = TrackAuthEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<OpenCreateAccountLogInScreen>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ShowErrorEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<OpenLogInRegistrationScreen>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ResendEmailEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        onAction<OpenLogInEmailSentScreen>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SendCodeEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        // SyncAccountEffect ignores the action's fields and passes state.permissionsState to
        // middleware.restorePurchases.
        onAction<RefreshPersonalizedDataOnAuth>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = SyncAccountEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
        // AuthStateEffect turns the action's email into a new OpenWelcomeBackFlow dispatched
        // through actionDispatcher.
        onAction<StartWelcomeBackFlow>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = AuthStateEffect<GlobalState, GlobalState, ReduxAction>(this@AuthFlowMiddleware),
        )
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The base configuration runs before the state case is defined, so anything the base
        // Middleware puts on the builder comes first.
        super.configure(flowMibeRioBuilder)
        // PaywallVisibilityCheck decides when the builder counts as being in this named state.
        // StateConditionInvoker, built with this middleware, supplies the block that runs in it.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = PaywallVisibilityCheck(),
            name = "navigateAfterLoginAndSync",
            block = StateConditionInvoker(this),
        )
    }
}
