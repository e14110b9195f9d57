/*
 * Copies the public injectedValue field into the fragment's router on inject; the field must be
 * set before inject runs, or router becomes null.
 */
package app.injection;

import app.debugpanel.SwitchFactory;
import com.jalvivo.obvibex.bracelets.screen.activation.ActivationSucceedFragment;
import dagger.android.AndroidInjector;

public final class ActivationSucceedMembersInjector implements AndroidInjector {
    public SwitchFactory injectedValue;

    @Override
    public void inject(Object obj) {
        ((ActivationSucceedFragment) obj).router = this.injectedValue;
    }
}
