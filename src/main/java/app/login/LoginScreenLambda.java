/*
 * Composable callback that renders the login screen for the view model captured at construction.
 */
package app.login;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class LoginScreenLambda implements Function2 {
    final public com.jalvivo.obvibex.emailauth.screens.login.LoginViewModel state;

    public LoginScreenLambda(com.jalvivo.obvibex.emailauth.screens.login.LoginViewModel loginViewModel, int changed) {
        this.state = loginViewModel;
    }

    final public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags for the nested call come from the constant 1 via updateChangedFlags, not from
        // changedArg, which is only dereferenced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoginScreenKt.LoginScreen(state, composer, flags);
        return Unit.INSTANCE;
    }
}
