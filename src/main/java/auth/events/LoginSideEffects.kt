/*
 * Ties three logout-related actions to LoginMiddleware calls by registering one handler per action
 * on the side-effect scope. Each handler is given this instance and reaches the middleware through
 * its public middleware field, so that field must stay visible to them.
 */
package auth.events

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import auth.logout.ClearAppData
import auth.logout.LogOut
import auth.logout.LogOutOnPersonalDataRemoval
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class LoginSideEffects(val middleware: LoginMiddleware) :
    Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy value serves all three registrations, so changing it here changes it for
        // every handler below.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        val isInState = sideEffectsScope.isInState
        sideEffectsScope.onAction<ClearAppData>(executionPolicy, OpenFastLoginHandler(this))
        sideEffectsScope.onAction<LogOut>(executionPolicy, PasswordRecoveryHandler(this))
        sideEffectsScope.onAction<LogOutOnPersonalDataRemoval>(executionPolicy, OpenLogInEmailSentHandler(this))
        // The same scope that came in is returned, so the caller keeps building on it after this
        // install.
        return sideEffectsScope
    }
}
