/*
 * Draws the e-mail registration screen for the fragment's view model as the fragment's Compose
 * content, skipping the redraw when Compose reports nothing changed.
 */
package emailregistration;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content of the e-mail registration fragment: draws the registration screen for the
 * fragment's view model.
 */
public final class RegistrationContent implements Function2 {
    public final RegistrationFragment fragment;

    public RegistrationContent(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only when the low two bits of the change flags equal 2 and the composer is skipping is
        // the group skipped; any other value redraws the screen.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            emailauth.registration.RegistrationScreenKt.RegistrationScreen(fragment.getViewModel(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
