/*
 * Callback that opens the system settings page for this app, using the fragment's context.
 */
package bracelets.welcome;

import app.util2.ContextUtilsKt;

import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppSettingsAction implements Function0 {
    public final WelcomeBraceletsFragment fragment;

    public OpenAppSettingsAction(WelcomeBraceletsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only run while it is.
        ContextUtilsKt.openAppSettings(fragment.requireContext());
        return Unit.INSTANCE;
    }
}
