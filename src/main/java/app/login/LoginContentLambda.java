/*
 * Composable body that renders the login screen with the view model taken from the fragment's
 * viewModel holder, or skips the group when nothing changed.
 */
package app.login;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.emailauth.screens.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class LoginContentLambda implements Function2 {
    public final LoginFragment LoginViewModelV1;

    public LoginContentLambda(LoginFragment fragment) {
        this.LoginViewModelV1 = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Rendering is skipped only when the low two bits of the change flags equal 2 and the
        // composer is skipping; for example changed 6 gives 6 & 3 = 2, while changed 0 always
        // renders.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            LoginScreenKt.LoginScreen(
                    (com.jalvivo.obvibex.emailauth.screens.login.LoginViewModel) LoginViewModelV1.viewModel.getValue(),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
