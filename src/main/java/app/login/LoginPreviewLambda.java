/*
 * Composable callback that renders the login content for a fixed loaded state.
 */
package app.login;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class LoginPreviewLambda implements Function2 {
    final public LoginScreenState.LoadedState navigator;

    public LoginPreviewLambda(LoginScreenState.LoadedState loadedState, int changed) {
        this.navigator = loadedState;
    }

    final public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are not used; the flags passed on are derived from the constant 1
        // through the runtime's updateChangedFlags helper.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoginScreenKt.LoginContent(navigator, composer, flags);
        return Unit.INSTANCE;
    }
}
