/*
 * Registers four recovery-password actions on the side-effects scope. Each handler receives this
 * instance and reaches the AuthNavigator through middleware. All four share one execution policy,
 * and the same scope object is returned after the registrations.
 */
package auth.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.Middleware
import redux.ReduxAction
import auth.events.OpenRecoveryEmailSent
import auth.events.OpenRecoveryPassword
import auth.events.RecoveryPasswordScreenViewed
import auth.events.SendRecoveryPasswordEmail
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

internal class AuthSideEffects(
    val middleware: AuthNavigator,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One value serves every registration below, so changing it changes how all four actions
        // run.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.onAction<OpenRecoveryPassword>(
            policy,
            NavigateEffect<GlobalState, GlobalState, ReduxAction>(this)
        )
        sideEffectsScope.onAction<OpenRecoveryEmailSent>(
            policy,
            ClearSessionEffect2<GlobalState, GlobalState, ReduxAction>(this)
        )

        sideEffectsScope.onAction<SendRecoveryPasswordEmail>(
            policy,
            UserDataEffect<GlobalState, GlobalState, ReduxAction>(this)
        )

        // This handler only acts when authState is an EmailLoginState.
        sideEffectsScope.onAction<RecoveryPasswordScreenViewed>(
            policy,
            EmailStateEffect<GlobalState, GlobalState, ReduxAction>(this)
        )
        return sideEffectsScope
    }
}
